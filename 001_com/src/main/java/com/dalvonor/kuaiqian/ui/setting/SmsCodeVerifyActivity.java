/*
 * Verifies the signed-in user with an SMS code before returning to the caller. On start it
 * registers an SMS receiver that fills the code view and sends a code request for the session's
 * mobile. The phone kept from that step gates the confirm button: the number returned on success,
 * or the number saved earlier when the error matches AppConfig's fallback code. Confirm sends a
 * verify request with the typed code and that phone, and success returns RESULT_OK. sendRequest
 * and pendingRequest are kept so the shared success and error callbacks can tell the two responses
 * apart.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.content.text.TextProvider;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.request.RequestTask;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.SendCodeResponse2;
import com.dalvonor.kuaiqian.task.TaskExecutor;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.LoginActivity;
import com.dalvonor.kuaiqian.utils.DialUtils;
import com.dalvonor.kuaiqian.utils.SMSReceiver;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.ValidateCodeView;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

/**
 * 验证短信验证码Activity
 *
 */
public class SmsCodeVerifyActivity extends BaseToolBarActivity implements View.OnClickListener,
    SMSReceiver.SmsCodeListener, ValidateCodeView.ValidateCodeListener {

    /**
     * Built anew on each tap of the without-phone text. Both dialog buttons dismiss it through
     * this field.
     */
    CommonDialog dialog;
    private TextView msgView;
    private ValidateCodeView codeView;
    private TextView withoutPhoneView;
    private ImportantButton confirmButton;
    private SMSReceiver smsReceiver = null;
    /**
     * Null until a send request succeeds or hits the fallback code. Both the send type and the
     * confirm check depend on it.
     */
    private String phone;
    private RequestTask sendRequest, pendingRequest; // 发送验证码的请求

    @Override
    public final void onCodeValidChanged(boolean isValid) {
        styleButton(confirmButton, isValid);
    }

    @Override
    public final void initViews() {
        setFeatures(Window.FEATURE_NO_TITLE);
        setTitleRes(R.string.security_validate_title);

        msgView = (TextView) findViewById(R.id.tv_msg);
        codeView = (ValidateCodeView) findViewById(R.id.vv_sms_code);
        codeView.listener = this;
        codeView.countDownMillis = 60000;
        codeView.setup();
        withoutPhoneView = (TextView) findViewById(R.id.tv_without_phone);
        confirmButton = (ImportantButton) findViewById(R.id.btn_confirm);
    }

    @Override
    public final void initListeners() {
        msgView.setOnClickListener(this);
        withoutPhoneView.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        // Created and registered here; onDestroy unregisters it only if it was created, which
        // keeps the two calls paired.
        smsReceiver = new SMSReceiver(this);

        registerReceiver(smsReceiver, smsReceiver.filter);

        msgView.setText(getString(R.string.send_sms_code, UserSession.getInstance().mobile));
        // Stays hidden until the send step completes, either by success or by fallback.
        msgView.setVisibility(View.INVISIBLE);
        requestSmsCode();
    }

    private void requestSmsCode() {

        // With no session there is no one to verify, so the screen simply closes.
        if (UserSession.isEmpty()) {
            finish();
        } else {
            // The first request has no phone, so it sends type "0" with a null phone. A resend
            // after a successful send uses type "1" with the returned number.
            String type = TextUtils.isEmpty(phone) ? "0" : "1";
            sendRequest = RequestFactory.createSendCodeRequest("", "8", type, phone);

            TaskExecutor.execute(this, sendRequest, this);
        }
    }

    @Override
    public final void onCodeReceived(String code) {
        codeView.setText(code);
    }

    @Override
    public final void onSendClicked() {
        // The toast is only a warning. requestSmsCode still runs, and it closes the screen when
        // the session is empty.
        if (UserSession.isEmpty()) {
            ToastUtils.showAlertRes(R.string.system_error);
        }

        requestSmsCode();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_sms_code_verify;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //点击接听
            case R.id.tv_without_phone:
                dialog = new CommonDialog.Builder(this)
                    .setStyle(CommonDialog.DialogStyle.CONFIRM)
                    .setMessage(TextProvider.getText("BC000T000019"))
                    .setCancelable(true)
                    .setNegativeText(R.string.cancel)
                    .setPositiveText(R.string.call_immediately)
                    .setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialUtils.dial(SmsCodeVerifyActivity.this, "tel:4000000000");
                            dialog.dismiss();
                        }
                    })
                    .build();
                dialog.show();
                break;

            case R.id.btn_confirm:
                // Confirm needs the phone from a completed send step. Before that it only shows a
                // hint to fetch a code first.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showAlert(getString(R.string.get_validate_code_first));
                    return;
                }
                pendingRequest = RequestFactory.createVerifyCodeRequest("0", "1", codeView.getCode(), phone);

                sendTask(pendingRequest, this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }

        super.onDestroy();
    }

    /**
     * 发送验证码返回特定错误码时，使用已保存的号码继续倒计时
     */
    @Override
    public void onTaskError(String tag, BaseResponse response) {
        // super.onTaskError is not called on the fallback path, so the loading indicator is
        // dismissed here by hand. Any other error, including one from the verify request, goes to
        // the base handler.
        if (matchesRequest(sendRequest, response) && AppConfig.getFallbackCode().equals(response.getCode())) {
            dismissLoading();
            msgView.setVisibility(View.VISIBLE);
            phone = AppConfig.getSmsPhone();
            codeView.startCountDown();
        } else {
            super.onTaskError(tag, response);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        // Base success handling runs first for every response. After that, the response is matched
        // to the request that produced it.
        super.onTaskSuccess(response);
        if (matchesRequest(sendRequest, response)
            && response instanceof SendCodeResponse2) {
            SendCodeResponse2 resp = (SendCodeResponse2) response;
            msgView.setVisibility(View.VISIBLE);
            phone = resp.phone;
            // Saved so that a later send that hits the fallback error code can reuse this number.
            AppConfig.saveSmsPhone(phone);
            codeView.startCountDown();
        } else if (matchesRequest(pendingRequest, response)) {
            // Verification passed, so the caller receives RESULT_OK and this screen closes.
            setResult(RESULT_OK, new Intent(this, LoginActivity.class));
            finish();
        }
    }
}
