/*
 * A second pay-password entry page that confirms the password passed in from the first entry.
 * onCreate inflates the layout, reads the fromSetting flag, and then calls initViews,
 * bindListeners and onRefresh2 in that order. It then reads the "password" extra and hands itself
 * to ActivityUtil. When a request succeeds, it marks the user's pay password as set and routes by
 * the caller named in "key_activity_class_name". The progress dialog and custom keyboard are torn
 * down on Home and on destroy, and the keyboard is reopened when window focus returns.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.IndividualCenterActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerify;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword.PayPswVerifyWithInfo;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.core.ActivityUtil;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;
import com.edog.ELibrary;

/**
 * 再次输入支付密码
 */
public class EntryPayPasswordAgainActivity extends BaseActivity implements View.OnClickListener {

	private static final String 				TAG	= EntryPayPasswordAgainActivity.class.getSimpleName();
	private LinearLayout						mainLayout;
	private ImageView						leftButton;
	private ScrollView						scrollView;
	private TextView						centerTitle;
	private Button							rightButton;
	private LinearLayout						passwordBoardLayout;
	private EncryptionKeyboardView			keyboardView;

	/**
	 * Created in initViews and made non-cancellable by touches outside it; it is dismissed in
	 * onHomeKeyPressed and onDestroy.
	 */
	private ProgressDialog					progressDialog9;
	/**
	 * The password from the first entry, read from the "password" extra; it stays null if the
	 * extra is absent.
	 */
	private String			password;
	/**
	 * Boxed from getBooleanExtra with a false default, so it is never null once onCreate has run.
	 */
	private Boolean			fromSetting;

	@Override
	public final void initViews() {
		// Must run after setContentView, since findViewById searches the inflated layout and would
		// otherwise return null.
		leftButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		centerTitle = (TextView) findViewById(R.id.centerTitleId);
		scrollView = (ScrollView) findViewById(R.id.scroll_password_set);
		mainLayout = (LinearLayout) findViewById(R.id.mainId);
		passwordBoardLayout = (LinearLayout) findViewById(R.id.passwordBoardLayout);
		progressDialog9 = new ProgressDialog(this);
		progressDialog9.setCanceledOnTouchOutside(false);
		// An anonymous keyboard subclass with its own class-load i1 call; each of its four
		// overrides returns null.
		keyboardView = new EncryptionKeyboardView(this, null) {
			static {
				ELibrary.getLibrary().i1("MTEzNg==");
			}

			@Override
			public final TextWatcher createTextWatcher() {
				return null;
			}

			@Override
			public final ViewGroup getParentViewGroup() {
				return null;
			}

			@Override
			public final View getRootView() {
				return null;
			}

			@Override
			public final ScrollView getScrollView() {
				return null;
			}
		};
		// The keyboard is placed inside the password board, so it appears where that layout sits
		// on screen.
		passwordBoardLayout.addView(keyboardView);
	}

	@Override
	public final void onRequestSuccess(RequestWrapper paramRequestWrapper) {
		// The superclass handler runs first, before the toast and routing.
		super.onRequestSuccess(paramRequestWrapper);
		ToastUtils.show(getString(R.string.operation_success));
		// Stored as the string "true", not a boolean.
		UserManager.getInstance().payPasswordSet = "true";
		// The extra is compared with simple class names: IndividualCenterActivity opens that page,
		// and PayPswVerify or PayPswVerifyWithInfo returns RESULT_OK and closes. Any other value,
		// including null, since equals(null) is false, is only logged and the page stays open.
		String stringExtra = getIntent().getStringExtra("key_activity_class_name");
		if (IndividualCenterActivity.class.getSimpleName().equals(stringExtra)) {
			launchActivity(IndividualCenterActivity.class, true);
		} else if (PayPswVerify.class.getSimpleName().equals(stringExtra)) {
			// -1 is Activity.RESULT_OK, which tells the verifying caller that the set succeeded.
			setResult(-1);
			finish();
		} else if (PayPswVerifyWithInfo.class.getSimpleName().equals(stringExtra)) {
			setResult(-1);
			finish();
		} else {
			LogUtil2.d("error class name: " + stringExtra);
		}
	}

	@Override
	public final void onFailure(String paramString, RequestWrapper paramRequestWrapper) {
		super.onFailure(paramString, paramRequestWrapper);
	}

	@Override
	public final void bindListeners() {
		// Only the left button gets a listener; the right button is hidden by onRefresh2.
		leftButton.setOnClickListener(this);
	}

	@Override
	protected final void onHomeKeyPressed() {
		super.onHomeKeyPressed();
		// Each teardown is null-guarded so it is skipped if that object was never created.
		if (progressDialog9 != null) {
			progressDialog9.dismiss();
		}
		if (keyboardView != null) {
			keyboardView.hideKeyboard();
		}
	}

	@Override
	public final void onRefresh2() {
		// A fixed title for this page.
		centerTitle.setText("\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801");
		// 8 is View.GONE, so the button is hidden and takes no layout space.
		rightButton.setVisibility(8);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When the activity started with request code 8080 returns RESULT_OK, this page also
		// reports RESULT_OK and closes, which passes success one level up.
		if (requestCode == 8080 && resultCode == -1) {
			setResult(-1);
			finish();
		}
	}

	@Override
	public void onClick(View paramView) {
		// Only the left button's id is handled; clicks from any other view fall to the default
		// case and do nothing.
		switch (paramView.getId()) {
			case R.id.leftButtonId:
				finish();
				break;
			default:
				break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before initViews. onRefresh2 runs after initViews because it
		// writes to centerTitle and rightButton, which would still be null before then.
		setContentView(R.layout.password_set_again_activity);
		fromSetting = getIntent().getBooleanExtra(AppConfig.getFromSettingKey(), false);
		initViews();
		bindListeners();
		onRefresh2();
		// Read only after the views are set up; no view setup step depends on it.
		password = getIntent().getStringExtra("password");
		ActivityUtil.addActivity(this);
	}

	@Override
	protected void onDestroy() {
		// Dismissing the dialog before the window goes away keeps Android from reporting a leaked
		// window.
		super.onDestroy();
		if (progressDialog9 != null) {
			progressDialog9.dismiss();
		}
		if (keyboardView != null) {
			keyboardView.hideKeyboard();
		}
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The keyboard reopens only when focus is gained, the view exists, its popup is not
		// already showing, and its keyboardClosed flag is false, so repeated focus changes do not
		// reopen a keyboard marked closed.
		if (hasFocus && keyboardView != null && !keyboardView.keyboardWindow.isShowing() && !keyboardView.keyboardClosed) {
			keyboardView.setFocusable(true);
			keyboardView.showKeyboard();
		}
	}

	/**
	 * Static package-level readers expose private state to classes in this package; access$3600
	 * returns the boxed fromSetting.
	 */
	static ScrollView access$3400(EntryPayPasswordAgainActivity paramEntryPayPasswordAgainActivity) {
		return paramEntryPayPasswordAgainActivity.scrollView;
	}

	static Boolean access$3600(EntryPayPasswordAgainActivity paramEntryPayPasswordAgainActivity) {
		return paramEntryPayPasswordAgainActivity.fromSetting;
	}

	static String access$3700(EntryPayPasswordAgainActivity paramEntryPayPasswordAgainActivity) {
		return paramEntryPayPasswordAgainActivity.password;
	}

	static EncryptionKeyboardView access$3800(EntryPayPasswordAgainActivity paramEntryPayPasswordAgainActivity) {
		return paramEntryPayPasswordAgainActivity.keyboardView;
	}

	static LinearLayout access$3900(EntryPayPasswordAgainActivity paramEntryPayPasswordAgainActivity) {
		return paramEntryPayPasswordAgainActivity.mainLayout;
	}

	static LinearLayout access$4000(EntryPayPasswordAgainActivity paramEntryPayPasswordAgainActivity) {
		return paramEntryPayPasswordAgainActivity.passwordBoardLayout;
	}

}
