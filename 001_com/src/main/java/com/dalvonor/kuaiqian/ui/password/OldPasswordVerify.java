/*
 * Asks for the current login password and checks it with the server before continuing one of two
 * flows chosen by the intent action. The Next button is enabled from 6 characters, and a click
 * sends the verification request. On success, the reset flow opens LoginPasswordEditActivity with
 * the password as an extra. The pay-password flow either sends an identity request or starts
 * real-name authentication, whose OK result for request code 8080 is passed back to this screen's
 * caller. The input is cleared on resume, after success and when forgot-password is chosen.
 */
package com.dalvonor.kuaiqian.ui.password;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.ui.login.LoginUtils.SimpleTextWatcher;
import com.dalvonor.kuaiqian.ui.setting.BackNavigator;
import com.dalvonor.kuaiqian.ui.setting.RealNameAuthFirstActivity;
import com.dalvonor.kuaiqian.ui.setting.callback.PayPasswordCallback;
import com.dalvonor.kuaiqian.utils.RequestSender;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.StepLayout;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;

import lib.analytics.EventTracker;

public class OldPasswordVerify extends BaseToolBarActivity implements
		View.OnClickListener {

	private SafeInputView passwordInput;
	private ImportantButton nextButton;
	private TextView forgetPasswordView;
	private ApiRequest verifyRequest;
	private String action;
	private StepLayout stepLayout;
	private String password;

	@Override
	protected final int getLayoutId() {
		return R.layout.activity_validate_old_password;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Clears any earlier entry each time the screen returns to the foreground, for example
		// after coming back from the next step.
		passwordInput.clear();
	}
	
	@Override
	public final void initViews() {
		setFeatures(Window.FEATURE_NO_TITLE);
		setTitleRes(R.string.title_reset_login_pwd);
		passwordInput = (SafeInputView) findViewById(R.id.siv_password);
		nextButton = (ImportantButton) findViewById(R.id.btn_next);
		forgetPasswordView = (TextView) findViewById(R.id.tv_forget_password);
		stepLayout = (StepLayout) findViewById(R.id.sl_old_login_password);
		passwordInput.setFilters(LoginUtils.InputValidator.passwordFilters());
		View rootView = findViewById(R.id.ll_root_view);
		passwordInput.bindRootView(rootView);
		EventTracker.onConversionEvent(this, "change_pwd_start");
	}

	@Override
	public final void initListeners() {
		nextButton.setOnClickListener(this);
		forgetPasswordView.setOnClickListener(this);
		passwordInput.addTextChangedListener(passwordWatcher);
	}

	@Override
	public final void refreshData() {
		// The action stored here is read by onClick and onTaskSuccess. The step layout is shown
		// only for the pay-password flow.
		hijackCheckEnabled = true;
		action = getIntent().getAction();
		if ("ACTION_RESET_LOGIN_PASSWORD".equals(action)) {
			setTitleRes(R.string.title_reset_login_pwd);
		} else if ("ACTION_RETRIEVE_PAY_PASSWORD".equals(action)) {
			setTitleRes(R.string.title_validate_login_password);
			stepLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_next:
			if ("ACTION_RESET_LOGIN_PASSWORD".equals(action)) {
				EventTracker.onEvent(OldPasswordVerify.this,
						"Denglumima_jiudenglumima_xiayibu");
			} else if ("ACTION_RETRIEVE_PAY_PASSWORD".equals(action)) {
				EventTracker.onEvent(OldPasswordVerify.this,
						"wangjizhifumima_yanzhengdenglumima");
			}
			// The verification request sends the entered password, and every code, ticket and
			// new-password field is empty.
			password = passwordInput.getContent();
			verifyRequest = RequestFactory.createLoginPasswordRequest(
					password, true, "1", "", "", "1", "");
			sendRequest(verifyRequest, this);
			break;
		case R.id.tv_forget_password:
			EventTracker.onEvent(OldPasswordVerify.this, "Denglumima_wangjimima");
			// Opens the forgot-password path and clears the typed password.
			BackNavigator.startForgetPassword(this);
			passwordInput.clear();
			break;
		}
	}

	@Override
	public void onTaskSuccess(BaseResponse response) {
		super.onTaskSuccess(response);
		// Only responses that match the verification request are handled here.
		if (matchesRequest(verifyRequest, response)) {
			if ("ACTION_RESET_LOGIN_PASSWORD".equals(action)) {
				Intent intent = new Intent(this, LoginPasswordEditActivity.class);
				intent.setAction("ACTION_RESET_LOGIN_PASSWORD");
				intent.putExtra("KEY_LOGIN_PASSWORD",
						password);
				// The field is replaced by AppConfig.blankValue() once the password has been
				// copied into the intent extra.
				password = AppConfig.blankValue();
				startActivity(intent);
			} else if ("ACTION_RETRIEVE_PAY_PASSWORD".equals(action)) {			
				// Real-named users go straight to the identity request with the callback; others
				// are sent to real-name authentication with request code 8080.
				PayPasswordCallback callback = new PayPasswordCallback(this);
				if (UserSession.getInstance().isRealNamed()) {
					RequestSender.send(RequestFactory.createIdentityRequest(""), callback);
				} else {
					Bundle bundle = RealNameAuthFirstActivity.createArguments(
							getString(R.string.title_verify_identity_information), "");
					Intent intent = new Intent(this, RealNameAuthFirstActivity.class);
					intent.putExtras(bundle);
					startActivityForResult(intent, 8080);
				}
			}
			passwordInput.clear();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for request 8080 is forwarded: its data goes back to the caller and
		// this screen finishes.
		if (RESULT_OK == resultCode
				&& 8080 == requestCode) {
			setResult(RESULT_OK, data);
			finish();
		}
	}

	@Override
	public void onTaskError(String errorCode, BaseResponse response) {
		// Base error handling runs first; error code "04" on verification is then passed to
		// BackNavigator.handlePasswordError.
		super.onTaskError(errorCode, response);
		if (matchesRequest(verifyRequest, response)) {
			if ("04".equals(errorCode)) {
				BackNavigator.handlePasswordError(this);
			}
		}
	}

	private SimpleTextWatcher passwordWatcher = new SimpleTextWatcher() {
		@Override
		public void afterTextChanged(Editable s) {
			// The threshold here is 6 characters, while the new-password screen requires 8.
			boolean enabled = passwordInput.length() >= 6;
			styleButton(nextButton, enabled);
		}
	};

	@Override
	protected void onDestroy() {
		// The secure keyboard is hidden before the base class tears the activity down.
		passwordInput.hideKeyboard();
		super.onDestroy();
	}

}
