/*
 * Runs a half-screen SMS verification page and hands the typed code back to its caller. On
 * creation it reads the phone number and business type from the intent, binds the views, registers
 * an SMS receiver and asks the server for a code at once. The token kept by onCodeSent marks every
 * later request as a resend and must be present before confirming. The confirm button follows the
 * code view's completeness callbacks. A confirmed six-character code goes back as RESULT_OK
 * together with the token.
 */
package com.dalvonor.kuaiqian.appmodule.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewHalfScreen;
import com.edog.ELibrary;

public class SmsValidateCodeActivity extends BaseActivity implements
        View.OnClickListener,
        SMSReceiver.SmsCallback,
        ValidateCodeViewHalfScreen.VerifyListener
{
    static
    {
        ELibrary.getLibrary().i1("ODE5");
    }

    private String smsToken;
    private String mobileNumber;
    private String requestType;
    private ValidateCodeViewHalfScreen validateCodeView;
    private ImportantButton confirmButton;
    private SMSReceiver smsReceiver;

    /**
     * The caller must be a BaseActivity so that the result reaches its onActivityResult; the two
     * extra keys must match the ones initData reads.
     */
    public static void start(BaseActivity activity, String mobileNumber, String requestType)
    {
        Intent intent = new Intent(activity, SmsValidateCodeActivity.class);
        intent.putExtra("key_phone_no", mobileNumber);
        intent.putExtra("key_business_type", requestType);
        // the code and its token come back under 8108
        activity.startActivityForResult(intent, 8108);
    }

    /**
     * Sends M004 for the phone number and business type and gives the reply to
     * SmsValidateCodeActivity$1. If mobileNumber is empty and no session exists, the empty or null
     * number is sent unchanged.
     */
    private void requestSmsCode()
    {
        // no number given: the code goes to the signed-in user's phone
        String phone = TextUtils.isEmpty(mobileNumber) && UserSession.getInstance() != null
                ? UserSession.getInstance().content : mobileNumber;
        // A token from an earlier send makes this a resend: the first call sends "0" with an empty
        // token, and later calls send "1" with the stored token.
        boolean resend = !TextUtils.isEmpty(smsToken);
        RequestFactory.send(AppRequestInit.initM004(phone, "", requestType, resend ? "1" : "0", resend ? smsToken : ""),
                new SmsValidateCodeActivity$1(this));
    }

    @Override
    public final void initView()
    {
        validateCodeView = (ValidateCodeViewHalfScreen) findViewById(R.id.validateView);
        confirmButton = (ImportantButton) findViewById(R.id.btn_next);
        // Routes the code view's callbacks (completeness, retry, check) to this activity.
        validateCodeView.listener = this;
        // The button stays disabled until the view reports a complete code through
        // onCodeInputChanged or onCodeChecked.
        confirmButton.setEnabled(false);
        // The receiver registered here is unregistered in onDestroy; the two calls must stay
        // paired.
        smsReceiver = new SMSReceiver(this);
        registerReceiver(smsReceiver, smsReceiver.intentFilter);
    }

    public final void onSmsReceived(String code)
    {
        validateCodeView.setText(code);
    }

    public final void onCodeInputChanged(boolean complete)
    {
        confirmButton.setEnabled(complete);
    }

    @Override
    public final void initListener()
    {
        confirmButton.setOnClickListener(this);
        findViewById(R.id.img_dialog_finish).setOnClickListener(this);
    }

    @Override
    public final void initData()
    {
        mobileNumber = getIntent().getStringExtra("key_phone_no");
        requestType = getIntent().getStringExtra("key_business_type");
    }

    public final void onResendClicked()
    {
        requestSmsCode();
    }

    /**
     * The view's validity verdict drives the confirm button in the same way as input changes do.
     */
    @Override
    public final void onCodeChecked(boolean valid)
    {
        onCodeInputChanged(valid);
    }

    /**
     * A retry from the view takes the same path as a resend, so it sends "1" with the stored token
     * once one exists.
     */
    @Override
    public final void onRetry()
    {
        onResendClicked();
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.img_dialog_finish) {
            finish();
        } else if (view.getId() == R.id.btn_next) {
            String code = validateCodeView.getCode();
            // The token check runs first, so a code typed before any send succeeded is rejected,
            // even if it is complete.
            if (TextUtils.isEmpty(smsToken)) {
                showToast(getString(R.string.get_validate_code_first));
            } else if (code == null || code.length() != 6) {
                showToast(getString(R.string.validate_code_null));
            } else {
                Intent intent = new Intent();
                intent.putExtra("key_token", smsToken);
                intent.putExtra("key_verification_code", code);
                setResult(Activity.RESULT_OK, intent);
                // The token is cleared once it has been handed over in the result.
                smsToken = null;
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_sms);
        // initData must run before requestSmsCode, which needs mobileNumber and requestType.
        // initView must also run first, because onCodeSent calls startCountDown on the view.
        initData();
        initView();
        initListener();
        // the code is sent as the page opens
        requestSmsCode();
    }

    @Override
    protected void onDestroy()
    {
        // This pairs with the registerReceiver call in initView.
        unregisterReceiver(smsReceiver);
        super.onDestroy();
    }

    @Override
    public final void onCodeReceived(String code)
    {
        onSmsReceived(code);
    }

    /** A code was sent: keep its token for the result and the next resend, and count down. */
    final void onCodeSent(String token)
    {
        smsToken = token;
        validateCodeView.startCountDown();
    }
}
