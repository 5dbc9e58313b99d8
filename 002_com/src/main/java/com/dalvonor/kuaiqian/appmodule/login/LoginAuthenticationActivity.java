package com.dalvonor.kuaiqian.appmodule.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.edog.ELibrary;

/**
 * Login screen with phone and code inputs, SMS auto-receive and a clickable link span. It serves
 * as its own click, SMS and link callback.
 */
public class LoginAuthenticationActivity extends BaseActivity
        implements View.OnClickListener, SMSReceiver.SmsCallback, LinkSpan.OnLinkClickListener
{
    private TextView titleText;
    private ImageView logoImage;
    private Button loginButton;
    /**
     * Package-private, like codeEdit and smsCode, so same-package classes such as
     * LoginInputWatcher can reach them through the activity.
     */
    EditText phoneEdit;
    EditText codeEdit;
    private Button getCodeButton;
    private Button countdownButton;
    private LinearLayout pwdLayout;
    private LinearLayout smsLayout;
    private TextView resendText;
    private TextView tipsText;
    String smsCode = null;
    private String phoneNo;
    private String token;
    private SignedRequest submitRequest;
    private SignedRequest initRequest;
    private SignedRequest verifyRequest;
    private SMSReceiver smsReceiver = null;

    private int countdown = 59;

    private Runnable countdownTask = new Runnable()
    {

        // Runs when this anonymous class is first initialized, as the first activity instance
        // builds its fields.
        static
        {
            ELibrary.getLibrary().i1("MTA1NQ==");
        }

        @Override
        public final void run()
        {
        }

    };

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity.
     */
    private Handler countdownHandler = new Handler()
    {

        static
        {
            ELibrary.getLibrary().i1("MTA1Ng==");
        }

        @Override
        public final void handleMessage(Message message)
        {
        }

    };

    /**
     * The outer class initializes before any instance field is built, so this runs before the
     * nested anonymous classes' static blocks.
     */
    static
    {
        ELibrary.getLibrary().i1("MTA1OA==");
    }

    private void setPhoneText(String text)
    {
    }

    private void requestSmsCode()
    {
    }

    private void setupInputWatchers()
    {
    }

    @Override
    public final void initViews()
    {
    }

    @Override
    public final void onResponse(BaseResponse response)
    {
    }

    @Override
    public final void onCodeReceived(String code)
    {
    }

    @Override
    public final void onError(String errorCode, BaseResponse response)
    {
    }

    @Override
    public final void initListeners()
    {
    }

    @Override
    public final void initData()
    {
    }

    @Override
    public final void onLinkClick(String link)
    {
    }

    @Override
    public void onClick(View view)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    }

    @Override
    public void onDestroy()
    {
    }
}
