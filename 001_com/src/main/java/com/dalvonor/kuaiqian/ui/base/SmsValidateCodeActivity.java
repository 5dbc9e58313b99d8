/*
 * Collects an SMS verification code for the phone number and business type given to start, which
 * launches the screen for result with request code 8108. On create it sends a code at once, keeps
 * the token from the server and starts the countdown on ValidateCodeViewHalfScreen; the view's
 * send button calls onSendClicked to send again. SMSReceiver fills in incoming codes through
 * onCodeReceived, and Next returns token and code with RESULT_OK. The receiver registered in
 * initViews is unregistered in onDestroy.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.SendCodeResponse2;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.task.TaskExecutor;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.SMSReceiver;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewHalfScreen;

/**
 *  短信验证码页面
 *
 *  参数解释：key_phone_no为手机号
 */

public class SmsValidateCodeActivity extends BaseActivity implements View.OnClickListener,SMSReceiver.VerificationCodeListener,ValidateCodeViewHalfScreen.HalfScreenValidateListener{

    private ImportantButton btn_next;
    private ValidateCodeViewHalfScreen validateCodeView;
    private SMSReceiver smsReceiver;

    private String phoneNo;
    private String token;
    private String businessType;

    /**
     * The caller reads "key_token" and "key_verification_code" from the result intent.
     */
    public static void start(BaseActivity activity, String phoneNo, String businessType) {
        Intent intent = new Intent(activity, SmsValidateCodeActivity.class);
        intent.putExtra("key_phone_no", phoneNo);
        intent.putExtra("key_business_type", businessType);
        activity.startActivityForResult(intent, 8108);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_sms);

        // refreshData must run before initViews, which builds the tip from phoneNo.
        refreshData();
        initViews();
        initListeners();

        //一进页面直接发送验证码
        showHijackWarning();
    }

    /**
     * Sends the code request for phoneNo and businessType. On success it stores the returned token
     * and starts the resend countdown; on error it shows the response message.
     */
    private void showHijackWarning() {
        String gatherlocation = "0";

        //有token时定位地为1
        if (!TextUtils.isEmpty(token)) {
            // Once a token exists, as on a resend after a successful send, gatherlocation is "1"
            // and that token goes along with the request.
            gatherlocation = "1";
        }

        TaskExecutor.execute(this, RequestFactory.sendSmsCodeRequest(phoneNo, businessType,gatherlocation,token), new NetworkCallbacks.TaskCallback() {

            @Override
            public void onTaskError(String error, BaseResponse response) {
                dismissLoading();
                ToastUtils.show(response.message);
            }

            @Override
            public void onTaskSuccess(BaseResponse response) {
                dismissLoading();
                if(response instanceof SendCodeResponse2){
                    SendCodeResponse2 sendCodeResponse2 = (SendCodeResponse2)response;
                    token = sendCodeResponse2.token;
                    ValidateCodeViewHalfScreen screen = validateCodeView;
                    // -1 in either field means unset and falls back to 60000 ms in total and 1000
                    // ms per tick; initViews has already set these values.
                    screen.totalMillis = screen.totalMillis == -1 ? 60000 : screen.totalMillis;
                    screen.countDownInterval = screen.countDownInterval == -1 ? 1000 : screen.countDownInterval;
                    // The timer is built once and restarted on every successful send.
                    if (screen.countDownTimer == null) {
                        screen.countDownTimer = screen.new CodeCountDownTimer(screen.totalMillis, screen.countDownInterval);
                    }
                    screen.countDownTimer.start();
                }
            }
        });
    }

    @Override
    public void refreshData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Missing extras leave both values null; missing keys give empty strings.
            phoneNo = extras.getString("key_phone_no", "");
            businessType = extras.getString("key_business_type", "");
        }
    }

    @Override
    public void initViews() {
        btn_next = (ImportantButton) pageTracker.findView(R.id.btn_next);

        validateCodeView = (ValidateCodeViewHalfScreen) pageTracker.findView(R.id.validateView);
        // Without a phone number, the hint shows the session's number unmasked; otherwise it shows
        // the masked number.
        if (TextUtils.isEmpty(phoneNo)) {
            pageTracker.setText(R.id.tv_dialog_tips,String.format(getString(R.string.send_verif_code_hint2), UserSession.getInstance().phoneNo));
        }else{
            String phoneMask = InputValidator.maskPhone(phoneNo);
            pageTracker.setText(R.id.tv_dialog_tips,String.format(getString(R.string.send_verif_code_hint2), phoneMask));
        }

        smsReceiver = new SMSReceiver(this);
        registerReceiver(smsReceiver, smsReceiver.filter);

        // Makes this activity receive the view's code-valid and send callbacks.
        validateCodeView.listener = this;
        validateCodeView.totalMillis = 60000;  //发送验证码后，验证码获取按钮倒计时总时间
        validateCodeView.countDownInterval = 1000;
    }

    @Override
    public void onCodeValidChanged(final boolean validCode) {
        // Styles the Next button according to whether the entered code is valid.
        styleButton(btn_next,validCode);
    }

    @Override
    public void initListeners() {
        pageTracker.findView(R.id.btn_next).setOnClickListener(this);
        pageTracker.findView(R.id.img_dialog_finish).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.btn_next:
                String verifCode = validateCodeView.getCode();

                // A code cannot be submitted before a send has succeeded and produced a token.
                if(TextUtils.isEmpty(token)){
                    ToastUtils.show(R.string.get_validate_code_first);
                    break;
                }

                // The code must be exactly 6 characters.
                if(TextUtils.isEmpty(verifCode)||verifCode.length()!=6){
                    ToastUtils.show(R.string.validate_code_null);
                    break;
                }

                Intent intent = new Intent();
                intent.putExtra("key_token", token);
                intent.putExtra("key_verification_code", validateCodeView.getCode());
                setResult(Activity.RESULT_OK, intent);
                // Cleared before finishing, so the token is not reused.
                token = null;
                finish();
                break;
            case R.id.img_dialog_finish:
                finish();
                break;

        }
    }

    @Override
    public void onCodeReceived(String code) {
        validateCodeView.setText(code);
    }

    @Override
    public void onSendClicked() {
        // A resend from the code view sends the request again, now with the stored token.
        showHijackWarning();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(smsReceiver);
        super.onDestroy();
    }
}
