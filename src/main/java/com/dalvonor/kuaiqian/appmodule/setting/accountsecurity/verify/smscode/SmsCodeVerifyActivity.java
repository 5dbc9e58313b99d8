/*
 * Verifies the signed-in user with an SMS code before returning to the caller. initData registers
 * an SMS receiver and sends the first code request. A successful reply stores the token, reveals
 * the sent-to message and restarts the 60-second countdown, and later sends pass that token along.
 * The confirm button builds a verify request from the typed or auto-filled code plus the token,
 * and a successful verify finishes with RESULT_OK. Guests are sent out by finishing the activity
 * instead of requesting a code.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.smscode;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM293;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.DialerUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;

public class SmsCodeVerifyActivity extends BaseToolBarActivity
        implements View.OnClickListener, SMSReceiver.SmsCallback, ValidateCodeView.ValidateCodeListener {
    private TextView messageView;
    private ValidateCodeView codeView;
    private TextView noPhoneView;
    private ImportantButton confirmButton;

    /**
     * Stays null until initData runs, which is why onDestroy checks it before unregistering.
     */
    private SMSReceiver smsReceiver = null;

    /**
     * Token from the latest code-send reply; empty until one arrives, and required before a verify
     * request can be built.
     */
    private String token;

    /**
     * Kept so onResponse and onError can tell which of the two requests a reply belongs to.
     */
    private SignedRequest initRequest;
    private SignedRequest verifyRequest;
    /**
     * A field rather than a local so the dialog's own button listeners can dismiss it.
     */
    SharpDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sms_code_verify;
    }

    @Override
    public void initViews() {
        setBackIcon(1);
        setTitleRes(R.string.security_validate_title);
        messageView = (TextView) findViewById(R.id.tv_msg);
        codeView = (ValidateCodeView) findViewById(R.id.vv_sms_code);
        codeView.listener = this;
        // 60000 milliseconds gives a 60-second resend countdown, started at once and restarted
        // after each successful send.
        codeView.totalMillis = 60000;
        codeView.startCountDown();
        noPhoneView = (TextView) findViewById(R.id.tv_without_phone);
        confirmButton = (ImportantButton) findViewById(R.id.btn_confirm);
    }

    @Override
    public void bindListeners() {
        messageView.setOnClickListener(this);
        noPhoneView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        smsReceiver = new SMSReceiver(this);
        registerReceiver(smsReceiver, smsReceiver.intentFilter);

        messageView.setText(getString(R.string.send_sms_code, UserSession.getInstance().extra));
        // Hidden until a send succeeds, so the user is not told a code went out before it did.
        messageView.setVisibility(View.INVISIBLE);

        sendSmsCode();
    }

    @Override
    public void onResponse(BaseResponse response) {
        super.onResponse(response);

        // Both the request identity and the response type must match before the token is read.
        if (isSameRequest(initRequest, response) && response instanceof ResponseM293) {
            ResponseM293 result = (ResponseM293) response;
            messageView.setVisibility(View.VISIBLE);
            token = result.getToken();
            codeView.startCountDown();
        } else if (isSameRequest(verifyRequest, response)) {
            // The result intent names LoginActivity, while the activity itself just closes and
            // hands RESULT_OK back to whoever started it.
            setResult(RESULT_OK, new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onError(String requestName, BaseResponse response) {
        // This one response code from the send request is handled as a sent code when it carries a
        // non-empty token: the token is stored, onAttachedLoad is called, the message shows and
        // the countdown restarts, and returning early skips the base error handling. Any other
        // error, or this code without a token, falls through to super.onError.
        if (isSameRequest(initRequest, response)
                && "C01P02Z".equals(response.getResponseCode())) {
            if (response instanceof ResponseM293) {
                String newToken = ((ResponseM293) response).getToken();
                if (StringUtil.isNotEmpty(newToken)) {
                    token = newToken;
                    onAttachedLoad();
                    messageView.setVisibility(View.VISIBLE);
                    codeView.startCountDown();

                    return;
                }
            }
        }

        super.onError(requestName, response);
    }

    @Override
    public void onSendClick() {
        // For a guest the toast shows and sendSmsCode then finishes the activity.
        if (UserSession.isGuest()) {
            ToastUtil.showShortToast(R.string.system_error);
        }

        sendSmsCode();
    }

    private void sendSmsCode() {
        if (UserSession.isGuest()) {
            finish();
        } else {
            // The third argument is "0" for the first send and "1" once a token is held; the
            // current token, null at first, is passed along.
            initRequest = AppRequestInit.initM293("", "8", TextUtils.isEmpty(token) ? "0" : "1", token);
            PermissionRequests.requestValidateCodeSms(this, initRequest, this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Pressing confirm before any send has succeeded only shows a hint.
                if (TextUtils.isEmpty(token)) {
                    ToastUtil.showShortToast(getString(R.string.get_validate_code_first));
                } else {
                    verifyRequest = AppRequestInit.initM294("0", "1", codeView.getCode(), token);
                    sendRequest(verifyRequest, this);
                }
                break;
            case R.id.tv_without_phone:
                dialog = new SharpDialog.DialogBuilder(this)
                            .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                            .setMessage(ConfigLookup.getConfig("BC000T000019"))
                            .setCancelable(true)
                            .setCancelTextRes(R.string.cancel)
                            .setConfirmTextRes(R.string.call_immediately)
                            .setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            })
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    DialerUtil.dialPhone(SmsCodeVerifyActivity.this, "tel:4000000000");
                                    dialog.dismiss();
                                }
                            })
                            .create();
                dialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHasCodeChanged(boolean enabled) {
        styleTextView(confirmButton, enabled);
    }

    @Override
    public void onCodeReceived(String code) {
        // Fills the code view from the SMS receiver so the user does not have to type it.
        codeView.setText(code);
    }

    @Override
    protected void onDestroy() {
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
        super.onDestroy();
    }
}
