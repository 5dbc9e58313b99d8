/*
 * A toolbar settings page for the account-security pay password that combines a password keyboard,
 * an SMS validate-code view, an agreement checkbox and a next button. It listens for clicks,
 * received SMS and validate-code events. It holds the password, SMS code, mobile number and
 * validate code as strings, plus a request sender and response handler. Static package-level
 * accessors let classes in this package read views, read or set the password, and call the private
 * submitPassword.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BasicRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.widget.view.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.edog.ELibrary;

/**
 * 设置-账户安全-支付密码设置页面
 */
public class PayPwdSettingActivity extends BaseToolBarActivity implements View.OnClickListener, SMSReceiver.SmsCallback,
		ValidateCodeView.ValidateCodeListener {

	private ScrollView						scrollView;
	private LinearLayout						mainLayout;
	private EncryptionKeyboardView			keyboardView;
	private LinearLayout						passwordBoardLayout;

	private ValidateCodeView				validateCodeView;
	private TextView						titleView;
	private CheckBox						agreeCheckBox;
	private ImportantButton					nextButton;
	private LinearLayout						tipLayout;

	/**
	 * Starts as true for every new instance.
	 */
	private boolean							enabled					= true;
	private String				password;
	private String			smsCode;
	private String				mobileNumber;
	private String				validateCode;
	/**
	 * A string default of "0", not a number.
	 */
	private String			defaultValue 			= "0";

	/**
	 * Both start unset: the flag as false and the receiver as null.
	 */
	private boolean							flag					= false;
	private SMSReceiver								smsReceiver				= null;

	/**
	 * The request sender is typed as BasicRequest and the response handler as MbpRequest.
	 */
	private BasicRequest							requestSender;
	private MbpRequest								responseHandler;

	static {
		ELibrary.getLibrary().i1("MTE0Mw==");
	}

	/**
	 * Package-level reader for the private scroll view.
	 */
	static ScrollView access$3400(PayPwdSettingActivity paramPayPwdSettingActivity) {
		return paramPayPwdSettingActivity.scrollView;
	}

	public static void launch(Activity fromActivity) {

	}

	private void setupViews() {

	}
	
	private void submitPassword() {

	}


	@Override
	public final void onCodeRequested() {

	}

	@Override
	public final void onInputValidChanged(boolean isValid) {

	}

	@Override
	public final void onSmsReceived(String sms) {

	}

	@Override
	public final void onRequestSuccess(RequestWrapper response) {

	}

	@Override
	public final void onFailure(String msg, RequestWrapper response) {
	}

	@Override
	public final void bindListeners() {

	}

	@Override
	protected final void onHomeKeyPressed() {

	}

	@Override
	public final void onRefresh2() {
	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	public void onBackPressed() {

	}

	@Override
	public void onClick(View paramView) {

	}
	
	@Override
	protected void onCreate(Bundle paramBundle) {

	}

	@Override
	protected void onDestroy() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public final void initViews() {

	}

	/**
	 * Uses the value of an assignment, so it stores and returns the same string: passing "123456"
	 * sets password to "123456" and returns it, and passing null clears it.
	 */
	static String access$3600(PayPwdSettingActivity paramPayPwdSettingActivity, String paramString) {
		return paramPayPwdSettingActivity.password = paramString;
	}

	/**
	 * Reads the password last stored, for example through access$3600.
	 */
	static String access$3700(PayPwdSettingActivity paramPayPwdSettingActivity) {
		return paramPayPwdSettingActivity.password;
	}

	static EncryptionKeyboardView access$3800(PayPwdSettingActivity paramPayPwdSettingActivity) {
		return paramPayPwdSettingActivity.keyboardView;
	}

	/**
	 * Lets classes in this package trigger the private submitPassword.
	 */
	static void access$3900(PayPwdSettingActivity paramPayPwdSettingActivity) {
		paramPayPwdSettingActivity.submitPassword();
	}

	/**
	 * access$4000 and access$4100 expose the main layout and the password board layout.
	 */
	static LinearLayout access$4000(PayPwdSettingActivity paramPayPwdSettingActivity) {
		return paramPayPwdSettingActivity.mainLayout;
	}

	static LinearLayout access$4100(PayPwdSettingActivity paramPayPwdSettingActivity) {
		return paramPayPwdSettingActivity.passwordBoardLayout;
	}

}
