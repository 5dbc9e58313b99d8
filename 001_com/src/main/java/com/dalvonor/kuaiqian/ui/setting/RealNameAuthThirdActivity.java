/*
 * Last step of a bank-card real-name flow: the user enters an SMS code and a six-digit pay
 * password on a custom keyboard, then submits both with the card and token from the launching
 * Intent. Send-code and submit requests are kept in fields so that both response callbacks can
 * match each response to its request. The token goes with each request, and back navigation
 * returns it with result 8086. On success the code updates UserSession and the stored user record.
 * It then either opens RealNameAuthFourthActivity or finishes with RESULT_OK.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.ClientInfo;
import com.dalvonor.kuaiqian.config.realm.RealmUserInfo;
import com.dalvonor.kuaiqian.config.shared.ConfigManager;
import com.dalvonor.kuaiqian.config.shared.UserKeyStore;
import com.dalvonor.kuaiqian.crypto.PasswordEncryptor;
import com.dalvonor.kuaiqian.model.BankCardInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.RealNameSubmitResponse;
import com.dalvonor.kuaiqian.model.response.bindCardErrorResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.DialogFactory;
import com.dalvonor.kuaiqian.utils.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.MaskUtils;
import com.dalvonor.kuaiqian.utils.SMSReceiver;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.DialogUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.StepLayout;
import com.dalvonor.kuaiqian.widget.ValidateCodeView;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import io.realm.ag;
import lib.analytics.EventTracker;

public class RealNameAuthThirdActivity extends BaseActivity implements
		View.OnClickListener, SMSReceiver.SmsCodeListener, ValidateCodeView.ValidateCodeListener {

	// ---------------------control----------------------
	private TextView titleView;
	private Button rightButton;
	private TextView tipView;
	private ValidateCodeView validateCodeView;
	private ImportantButton submitButton;
	private RelativeLayout mainLayout;
	private LinearLayout passwordBoardLayout;
	private ImageView showPasswordIcon;
	private ImageView leftButton;
	/**
	 * Package-visible because KeyboardShowHandler reads it; it stays null until refreshData
	 * creates it.
	 */
	EncryptionKeyboardView keyboardView;
	/**
	 * Created only in onCreate and only when the password board is visible, so onDestroy
	 * null-checks it.
	 */
	private Handler keyboardHandler;
	/**
	 * StepBars控件
	 */
	private StepLayout stepLayout;
	/**
	 * Step count and position for stepLayout, read from the extras; a totalStep above 3 also
	 * selects which analytics events are sent.
	 */
	private int totalStep;
	private int currentStep;

	// ---------------------value----------------------
	private String validateCode;
	/**
	 * Comes from the extras, is replaced by the send-code response when that response is a
	 * bindCardErrorResponse, and is emptied after a successful submit.
	 */
	private String token;
	private boolean codeSent = false;
	/**
	 * Holds the PasswordEncryptor output for the current keyboard content, not the raw digits; it
	 * is set to empty when the keyboard rejects the input.
	 */
	private String password;
	private Dialog errorDialog;
	/**
	 * Comma-separated code list from ConfigManager, read only in onTaskError.
	 */
	private String alertErrorCodes = "";
	private String actionType;
	private String pageTitle;
	/**
	 * A value of 6 makes refreshData show the title extra instead of the default title.
	 */
	private int businessType;
	// ---------------------bean----------------------
	private BankCardInfo bankInfo;

	// ---------------------------Request---------------------
	private ApiRequest verifyCodeRequest;
	/**
	 * Kept, like verifyCodeRequest, so that matchesRequest can tell the two kinds of response
	 * apart.
	 */
	private ApiRequest submitRequest;

	/**
	 * Code strings that onTaskError compares with the code of a submit response.
	 */
	private final String resultCode00 = "00";
	private final String resultCode01 = "01";
	private final String resultCode02 = "02";
	private final String resultCode03 = "03";
	private final String resultCode04 = "04";
	private final String resultCode0000 = "0000";

	private boolean passwordVisible = false;
	private SMSReceiver smsReceiver = null;

	/**
	 * Card id and bank id from bankInfo, sent as the first two values of the submit request.
	 */
	private String bankInfoFirst;
	private String bankInfoSecond;

	/**
	 * The dialog is stored in errorDialog so its own button can dismiss it; when isFinish is true,
	 * that button also finishes the activity.
	 */
	private void showErrorDialog(String msg, final boolean isFinish) {
		errorDialog = DialogFactory.showMessageDialog(this, msg, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				DialogUtils.dismiss(errorDialog);
				if (isFinish){
					finish();
				}
			}
		});
	}

	/**
	 * Enables the submit button only when password is non-empty and 6 characters long and the code
	 * view holds a non-empty code. It runs on code-validity changes and after each keyboard edit
	 * that is accepted.
	 */
	private void showHijackWarning() {
		boolean enabled = InputValidator.isNotEmpty(this.password) && this.password.length() == 6
				&& InputValidator.isNotEmpty(this.validateCodeView.getCode());

		styleButton(this.submitButton, enabled);
	}

	/**
	 * Marks the session user as real-name verified with a pay password set, copying the formatted
	 * holder name and ID number. It needs a non-null bankInfo, which comes from the mbankinfo
	 * extra.
	 */
	private void cancelHijackCheck() {
		UserSession.get().realNameInfo.name = InputValidator.formatName(bankInfo.holderName);
		UserSession.get().realNameInfo.idNumber = InputValidator.formatIdNumber(bankInfo.idNumber);
		UserSession.get().realNameStatus = "1";
		UserSession.get().payPasswordSet = "true";
	}

	@Override
	public void onCodeReceived(String code) {
		// Called by the SMSReceiver registered in initViews to fill in the received code.
		this.validateCodeView.setText(code);
	}

	@Override
	public void onCodeValidChanged(boolean valid) {
		showHijackWarning();
	}

	@Override
	public void initViews() {
		titleView = (TextView) findViewById(R.id.centerTitleId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		leftButton = (ImageView) findViewById(R.id.leftButtonId);
		tipView = (TextView) findViewById(R.id.tv_tip);
		submitButton = (ImportantButton) findViewById(R.id.submit);
		passwordBoardLayout = (LinearLayout) findViewById(R.id.passwordBoardLayout);

		smsReceiver = new SMSReceiver(this);
		// Unregistered in onDestroy.
		registerReceiver(smsReceiver, smsReceiver.filter);

		validateCodeView = (ValidateCodeView) findViewById(R.id.validateView);
		validateCodeView.listener = this;
		// The code view counts down 59 seconds.
		validateCodeView.countDownMillis = 59000;
		validateCodeView.withDefaultInterval();
		mainLayout = (RelativeLayout) findViewById(R.id.mainId);
		showPasswordIcon = (ImageView) findViewById(R.id.show_psw);
		stepLayout = (StepLayout) findViewById(R.id.imageline);
	}

	@Override
	public void initListeners() {
		this.submitButton.setOnClickListener(this);
		this.leftButton.setOnClickListener(this);
		this.showPasswordIcon.setOnClickListener(this);
		this.passwordBoardLayout.setOnClickListener(this);
		// keyboardView only exists after refreshData, so onCreate must call this method after it.
		keyboardView.setOnClickListener(this);
		this.validateCodeView.codeInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// Giving focus to the code field hides the password keyboard, unless the activity
				// is already destroyed.
				if (hasFocus && !RealNameAuthThirdActivity.this.destroyed) {
					RealNameAuthThirdActivity.this.keyboardView.dismissKeyboard();
				}
			}
		});
	}

	@Override
	public void refreshData() {
		showPasswordIcon
				.setImageResource(passwordVisible ? R.drawable.ic_checkbox_on
						: R.drawable.ic_checkbox_off);
		submitButton.setText(getString(R.string.confirm));
		// The keyboard is built here, not in initViews. It uses passwordBoardLayout as its parent
		// and mainLayout as its root, with no scroll view.
		keyboardView = new EncryptionKeyboardView(this, null) {

			@Override
			public ViewGroup getParentViewGroup() {
				return passwordBoardLayout;
			}

			@Override
			public ScrollView getScrollView() {
				return null;
			}

			@Override
			public View getRootView() {
				return mainLayout;
			}

			@Override
			public TextWatcher createLastWatcher() {

				return new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence s, int start,
											  int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {
						// Each edit re-encrypts the whole keyboard content with the client key, so
						// password always follows the current input.
						password = PasswordEncryptor.encrypt(ClientInfo.getEncryptKey(), getContent());
						// Non-empty input whose encrypted form fails isValidPayPassword is cleared
						// and an error toast is shown; any other input refreshes the submit button
						// state.
						if(null != s.toString() && !"".equals(s.toString()) && !InputValidator.isValidPayPassword(password)){
							// The post runs clear() after this watcher returns, instead of
							// changing the text from inside its own callback.
							keyboardView.post(new Runnable() {
								@Override
								public void run() {
									ToastUtils
											.showError(R.string.setting_pay_password_error);
									keyboardView.clear();
									password = "";
								}
							});
						} else{
							showHijackWarning();
						}
					}

					@Override
					public void beforeTextChanged(CharSequence s, int start,
												  int count, int after) {
					}
				};
			}
		};
		passwordBoardLayout.addView(keyboardView);
		this.titleView.setText(getString(R.string.creditcard_name_authenti_title));
		rightButton.setVisibility(View.GONE);// 隐藏右侧按钮
		leftButton.setOnClickListener(this);

		Bundle bundle = getIntent().getExtras();
		// bankInfo is read at once for the masked phone, so these reads expect the mbankinfo extra
		// whenever extras exist.
		if (null != bundle) {
			bankInfo = (BankCardInfo) bundle.getSerializable("mbankinfo");
			actionType = bundle.getString("actiontype");
			tipView.setText(getString(R.string.code_title)
					+ MaskUtils.mask(bankInfo.phone));
			token = bundle.getString("token");
			//卡银行信息
			bankInfoFirst = bankInfo.cardId;
			bankInfoSecond = bankInfo.bankId;
			// 进度条;
			totalStep = bundle.getInt("totalStep");
			currentStep = bundle.getInt("currentstep");
			businessType = bundle.getInt("businessType");
			pageTitle = bundle.getString("title");
		}
		// If there are no extras, this runs with both step values at 0.
		stepLayout.rebuildSteps(totalStep, currentStep);
		if (businessType == 6){
			this.titleView.setText(pageTitle);
		}

	}

	/**
	 * ValidateCodeListener callback that requests an SMS code. The analytics event depends on the
	 * shortcut action and on whether totalStep is above 3.
	 */
	@Override
	public void onSendClicked() {
		// 发送验证码
		if ("shortcut".equals(getIntent().getAction())) {
			EventTracker.onEvent(this, "kuaijieshiming_chongfayanzhengma");
		}

		if(totalStep > 3){
			EventTracker.onEvent(this, "wangjizhifumima_chongfayanzm");
		}else {
			EventTracker.onEvent(this, "shiming_yanzhengma");
		}

		// The flag is "0" when the token is null or empty and "1" for a token from the extras or
		// from an earlier send; the token itself is passed in both cases.
		String withAuthToken = TextUtils.isEmpty(token) ? "0" : "1";
		verifyCodeRequest = RequestFactory.createSendCodeRequest(bankInfo, "1", withAuthToken, token);
		sendRequest(verifyCodeRequest, this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 8083 is the request code used to start RealNameAuthFourthActivity; its RESULT_OK is
		// passed on to this activity's caller.
		if (resultCode == RESULT_OK && requestCode == 8083) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		switch (v.getId()) {
			case R.id.show_psw:
				this.passwordVisible = !this.passwordVisible;
				showPasswordIcon.setImageResource(passwordVisible ? R.drawable.ic_checkbox_off
						: R.drawable.ic_checkbox_on);
				keyboardView.setShowText(!passwordVisible);
				break;

			case R.id.leftButtonId:
				// Hands the current token back with result 8086, the same as the back key in
				// onKeyDown.
				intent = new Intent(RealNameAuthThirdActivity.this, RealNameAuthThirdActivity.class);
				intent.putExtra("token", this.token);
				RealNameAuthThirdActivity.this.setResult(8086, intent);
				finish();
				break;

			// 提交验证码
			case R.id.submit:
				if ("shortcut".equals(getIntent().getAction())) {
					EventTracker.onEvent(this, "kuaijieshiming_yanzhengma");
				}
				// The checks run in order: token, then pay password, then code. The first one that
				// fails shows a toast and returns without sending a request.
				if (token == null && TextUtils.isEmpty(token)) {
					ToastUtils.showError("请先获取验证码");
					return;
				}
				validateCode = validateCodeView.getCode();

				if(totalStep > 3){
					EventTracker.onEvent(this, "wangjizhifumima_xinzhifumima_queren");
				}
				if (TextUtils.isEmpty(password) || password == null || password.length() != 6) {
					ToastUtils.showError("支付密码格式不正确");
					return;
				}
				// For example, a five-character code is rejected here with the verification-code
				// message.
				if (TextUtils.isEmpty(validateCode) || validateCode == null || validateCode.length() != 6) {
					ToastUtils.showError(getString(R.string.entry_verification_code));
					return;
				}
				submitRequest = RequestFactory.createSubmitRequest(bankInfoFirst,bankInfoSecond,"",validateCode,token,"1",password);

				sendRequest(submitRequest, this);
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_real_name_third);
		initViews();
		refreshData();
		initListeners();
		// The countdown starts on entry, before any send; onTaskSuccess starts it again after each
		// successful send.
		validateCodeView.startCountDown();
		//强制弹出键盘
		if (passwordBoardLayout.getVisibility() == View.VISIBLE) {
			KeyboardUtils.hideSoftInput(validateCodeView, this);
			keyboardHandler = new KeyboardShowHandler(this);
			keyboardHandler.sendEmptyMessageDelayed(0, 200);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (keyboardHandler != null) {
			// Removes the pending show message so that no delayed show runs after destroy.
			keyboardHandler.removeMessages(0);
		}
		if (keyboardView != null && keyboardView.keyboard.isShowing()) {
			keyboardView.dismissKeyboard();
		}
		if (smsReceiver != null) {
			// Matches the registerReceiver call in initViews.
			unregisterReceiver(smsReceiver);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// A first back press (repeat count 0) returns the token with result 8086 and consumes the
		// event; repeats of a held key and all other keys go to the base class.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (event.getRepeatCount() == 0)) {
			Intent intent = new Intent(RealNameAuthThirdActivity.this,
					RealNameAuthThirdActivity.class);
			intent.putExtra("token", this.token);
			RealNameAuthThirdActivity.this.setResult(8086, intent);
			finish();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The code input is cleared on every resume, including the first one after onCreate.
		validateCodeView.clearInput();
	}

	/**
	 * Only submit responses get their own handling; errors for other requests go to the base
	 * class. LG shows a CommonDialog only when the configured alert list contains LG. 01 and 04
	 * show a dialog and stay on the page. 02 and 0000 count as success: they update the session,
	 * set RESULT_OK and finish. 03 updates the session and then shows a dialog. Unknown codes go
	 * to the base class with the code itself as the tag.
	 */
	@Override
	public void onTaskError(String actionTag, BaseResponse response) {
		if (matchesRequest(submitRequest, response)) {
			dismissLoading();

			String returnCode = response.getCode();
			if ("LG".equals(returnCode)) {
				// 取得提示弹出框的错误码表
				alertErrorCodes = ConfigManager.getString("bindCardErrorCodesForAlert");
				// For example, a config value of "LG,05" splits into two entries and one dialog is
				// built; a list that holds LG twice builds it twice, because the loop has no
				// break.
				String[] errorCodes = alertErrorCodes.split("\\,");

				for (int i = 0; i < errorCodes.length; i++) {
					if ("LG".equals(errorCodes[i])) {
						new CommonDialog.Builder(this).setMessage(response.message)
								.setPositiveText(R.string.text_known);
						CommonDialog.Builder.create().show();
					}
				}
			} else if (resultCode01.equals(returnCode)) {
				showErrorDialog(response.message, false);
			} else if (resultCode02.equals(returnCode)) {
				EventTracker.onEvent(this, "shiming_chengong");
				this.cancelHijackCheck();
				ToastUtils.showSuccess(getString(R.string.realname_response_msg_02));
				setResult(RESULT_OK);
				finish();
			} else if (resultCode03.equals(returnCode)) {
				this.cancelHijackCheck();
				// Compares a literal title with the one refreshData set, which comes from
				// resources or, for businessType 6, from the title extra. With that title, a
				// dialog offers HomeNavigationListener or CancelDialogListener (result 17). With
				// any other title, an error dialog finishes the activity once dismissed.
				if ("实名绑卡".equals(titleView.getText().toString())) {
					final String message = response.message;
					AlertDialog.Builder mDialog = new AlertDialog.Builder(
							RealNameAuthThirdActivity.this);
					mDialog.setTitle(null);
					mDialog.setMessage(getString(R.string.realname_response_msg_03)
							+ " - " + message);
					mDialog.setPositiveButton("回首页", new HomeNavigationListener(this));
					mDialog
							.setNegativeButton("重新绑卡", new CancelDialogListener(this));
					AlertDialog alertDialog = mDialog.create();
					// Both calls keep the dialog open until one of its two buttons is pressed.
					alertDialog.setCanceledOnTouchOutside(false);
					alertDialog.setCancelable(false);
					alertDialog.show();

				} else {
					showErrorDialog(response.message, true);
					// Runs right after the dialog is shown, so the caller gets RESULT_OK when the
					// dismissed dialog finishes the activity.
					setResult(RESULT_OK);
				}
			} else if ("04".equals(returnCode)) {
				showErrorDialog(response.message, false);
			} else if (resultCode0000.equals(returnCode)) {
				EventTracker.onEvent(this, "shiming_chengong");
				this.cancelHijackCheck();
				ToastUtils.showSuccess(getString(R.string.realname_response_msg_03));
				setResult(RESULT_OK);
				finish();
			} else {
				super.onTaskError(returnCode, response);
			}
		} else {
			super.onTaskError(actionTag, response);
		}
	}

	/**
	 * Base handling runs first. A send-code response takes over the token when it is a
	 * bindCardErrorResponse, sets codeSent and restarts the countdown. A submit response is
	 * handled only when it is a RealNameSubmitResponse: the token is emptied, and the session and
	 * the stored user record are marked as real-name verified with a pay password set. After that
	 * the flow either continues or finishes.
	 */
	@Override
	public void onTaskSuccess(BaseResponse response) {
		super.onTaskSuccess(response);

		if (matchesRequest(verifyCodeRequest, response)) {
			if (response instanceof bindCardErrorResponse) {
				bindCardErrorResponse mSendSmsResponse = (bindCardErrorResponse) response;
				token = (mSendSmsResponse).token;
			}
			codeSent = true;
			validateCodeView.startCountDown();
		} else if (matchesRequest(submitRequest, response)) {
			if (response instanceof RealNameSubmitResponse) {
				if(totalStep > 3){
					EventTracker.onEvent(this, "wangjizhifumima_chenggong");
				}
				token = "";
				this.cancelHijackCheck();
				// findObject returns null when the session is logged out; otherwise it returns the
				// result of the realm call chain on RealmUserInfo with userKey set to
				// UserKeyStore's key. applyChanges sets both flags on that object.
				ClientInfo.ProtoTask task = new ClientInfo.ProtoTask() {
					@Override
					public ag findObject() {
						return UserSession.isLoggedOut() ? null : ClientInfo.getRealm().b(RealmUserInfo.class)
								.a("userKey", UserKeyStore.getUserKey()).e();
					}

					@Override
					public void applyChanges(ag model) {
						RealmUserInfo realmUserInfo = (RealmUserInfo) model;
						realmUserInfo.setRealNameAuthed("true");
						realmUserInfo.setPayPasswordSet("true");
					}
				};
				ClientInfo.execute(task);

				if ("shortcut".equals(getIntent().getAction())) {
					EventTracker.onEvent(this, "kuaijieshiming_wancheng");
				} else {
					EventTracker.onEvent(this, "shiming_chengong");
				}
				// Only an entry marked by the fromer extra as account detail goes on to the fourth
				// step. The card type and the shortcut action are passed along, and the result
				// comes back through onActivityResult under 8083.
				if ("shimingrukou_accountdetail".equals(getIntent().getStringExtra("fromer"))) {
					Intent intent = new Intent(this, RealNameAuthFourthActivity.class);
					if (bankInfo != null) {
						intent.putExtra("intent_card_type",
								bankInfo.cardType);
					}
					if ("shortcut".equals(getIntent().getAction())) {
						intent.setAction("shortcut");
					}
					startActivityForResult(intent, 8083);
				} else {
					ToastUtils
							.showSuccess(R.string.realname_response_msg_00);
					setResult(RESULT_OK);
					finish();
				}
			}
		}
	}
}
