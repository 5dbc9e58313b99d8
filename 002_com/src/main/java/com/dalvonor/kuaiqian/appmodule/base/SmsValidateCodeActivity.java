package com.dalvonor.kuaiqian.appmodule.base;

import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewHalfScreen;
import com.edog.ELibrary;

/**
 * Activity that takes SMS codes through SMSReceiver.SmsCallback, reports input completeness
 * through ValidateCodeListener, and handles clicks and resend requests itself.
 */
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

    public static void start(BaseActivity activity, String mobileNumber, String requestType)
    {
    }

    private void requestSmsCode()
    {
    }

    @Override
    public final void initView()
    {
    }

    public final void onSmsReceived(String code)
    {
    }

    public final void onCodeInputChanged(boolean complete)
    {
    }

    @Override
    public final void initListener()
    {
    }

    @Override
    public final void initData()
    {
    }

    public final void onResendClicked()
    {
    }

    @Override
    public final void onCodeChecked(boolean valid)
    {
        onCodeInputChanged(valid);
    }

    @Override
    public final void onRetry()
    {
        onResendClicked();
    }

    @Override
    public void onClick(View view)
    {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
    }
}
