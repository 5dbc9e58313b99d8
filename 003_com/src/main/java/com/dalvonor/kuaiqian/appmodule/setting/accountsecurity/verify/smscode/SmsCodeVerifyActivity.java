/*
 * Screen that verifies an SMS code sent to a phone number. It takes view clicks, incoming message
 * text through SMSReceiver.SmsCallback, and input-validity and submit events from
 * ValidateCodeView.ValidateCodeListener. Two BasicRequest fields hold the submit request and the
 * send-code request, and a CustomDialog and an SMSReceiver are kept alongside the views.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.smscode;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BasicRequest;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;
import com.edog.ELibrary;

public class SmsCodeVerifyActivity extends BaseToolBarActivity implements View.OnClickListener, SMSReceiver.SmsCallback,
		ValidateCodeView.ValidateCodeListener {

	static {
		ELibrary.getLibrary().i1("MTIzNw==");
	}

	private TextView hintText;
	private TextView phoneText;
	private ValidateCodeView codeView;//验证码输入框
	private ImportantButton submitButton;
	private String phoneNumber;
	private CustomDialog dialog;
	private SMSReceiver smsReceiver = null;//广播接收者

	/**
	 * Submitting the code and asking for a new one are held as separate request objects, so the
	 * two calls never share one field.
	 */
	private BasicRequest submitRequest;
	private BasicRequest sendCodeRequest;

	private void initDialog() {

	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public final void onCodeRequested() {

	}

	@Override
	public final void startCountDown() {

	}

	@Override
	public final void onRequestFailed(RequestWrapper request) {

	}

	@Override
	public final void onSmsReceived(String content) {

	}

	@Override
	public final void onFailure(String errorMsg, RequestWrapper request) {

	}

	@Override
	public final void onInputValidChanged(boolean inputValid) {

	}

	@Override
	public final void resetCodeView() {

	}

	@Override
	public final void submitCode() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
