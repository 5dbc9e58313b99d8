/*
 * Runs one extra identity check during login, in one of two modes chosen by the intent action.
 * "SMSAuthentication" sends a code to the account's phone and verifies it; any other action, or
 * none, asks a security question and checks the typed answer. onCreate wires the screen by hand in
 * a fixed order: views, then data (which sends the first request), then listeners. Every server
 * reply arrives in onResponse, which tells them apart by comparing against the stored initRequest,
 * verifyRequest and submitRequest fields, and a passed check returns RESULT_OK to the caller. A
 * resend countdown on the send button and an SMS receiver that fills in the code run alongside,
 * and both are stopped in onDestroy.
 */
package com.dalvonor.kuaiqian.appmodule.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM127;
import com.dalvonor.kuaiqian.data.model.response.ResponseM293;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.sms.SMSReceiver;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.view.LinkSpan;
import com.edog.ELibrary;

public class LoginAuthenticationActivity extends BaseActivity
        implements View.OnClickListener, SMSReceiver.SmsCallback, LinkSpan.OnLinkClickListener
{
    private TextView titleText;
    private ImageView logoImage;
    private Button loginButton;
    /**
     * Despite its name, this field is bound to et_auth_answer and holds the typed
     * security-question answer.
     */
    EditText phoneEdit;
    EditText codeEdit;
    private Button getCodeButton;
    private Button countdownButton;
    private LinearLayout pwdLayout;
    private LinearLayout smsLayout;
    private TextView resendText;
    private TextView tipsText;
    /**
     * Trimmed copy of the code field, refreshed on every text change by onInputChanged; onClick
     * requires exactly six characters.
     */
    String smsCode = null;
    private String phoneNo;
    /**
     * Token from the latest M293 reply; it stays null until a code has been sent, and verification
     * refuses to run without it.
     */
    private String token;
    private SignedRequest submitRequest;
    private SignedRequest initRequest;
    private SignedRequest verifyRequest;
    private SMSReceiver smsReceiver = null;

    /**
     * Seconds left before another code may be requested; the countdown task resets it to 59 once
     * it reaches zero.
     */
    private int countdown = 59;

    private Runnable countdownTask = new Runnable()
    {

        static
        {
            ELibrary.getLibrary().i1("MTA1NQ==");
        }

        @Override
        public final void run()
        {
            // One tick a second: the resend button counts down, then comes back.
            if (countdown > 0)
            {
                getCodeButton.setEnabled(false);
                // The post-decrement shows the current value and then lowers it. The first tick
                // shows 59, the 59th shows 1 and leaves 0, and the next tick takes the else
                // branch.
                getCodeButton.setText(getString(R.string.auth_resend_in, countdown--));
                countdownHandler.postDelayed(this, 1000);
            }
            else
            {
                countdown = 59;
                getCodeButton.setEnabled(true);
                getCodeButton.setText(R.string.auth_send_code);
            }
        }

    };

    private Handler countdownHandler = new Handler()
    {

        static
        {
            ELibrary.getLibrary().i1("MTA1Ng==");
        }

        @Override
        public final void handleMessage(Message message)
        {
            // Removing the pending tick first means a second code reply restarts the chain instead
            // of running two chains, so the button still changes once a second.
            removeCallbacks(countdownTask);
            post(countdownTask);
        }

    };

    static
    {
        ELibrary.getLibrary().i1("MTA1OA==");
    }

    private boolean isSmsAuthentication()
    {
        // A null action also falls into the security-question mode, because equals on a non-null
        // literal returns false for null.
        return "SMSAuthentication".equals(getIntent().getAction());
    }

    private void setPhoneText(String text)
    {
        tipsText.setText(text);
    }

    /** M293 (businessType 11) sends a code to the account's phone; a resend names the last token. */
    private void requestSmsCode()
    {
        // The third argument is "0" for the first request, when there is no token yet, and "1"
        // once a token exists, with that token passed along.
        initRequest = AppRequestInit.initM293("", "11", TextUtils.isEmpty(token) ? "0" : "1", token);
        sendRequest(initRequest, this, getString(R.string.loading));
    }

    private void setupInputWatchers()
    {
        LoginInputWatcher watcher = new LoginInputWatcher(this);
        codeEdit.addTextChangedListener(watcher);
        phoneEdit.addTextChangedListener(watcher);
        onInputChanged();
    }

    /** "Next" needs the code (SMS) or the answer (security question). */
    final void onInputChanged()
    {
        // smsCode is refreshed in both modes, although only SMS mode reads it.
        smsCode = codeEdit.getText().toString().trim();
        EditText input = isSmsAuthentication() ? codeEdit : phoneEdit;
        // Example: in SMS mode, a code field holding only spaces trims to length 0, so styleButton
        // receives false.
        styleButton(loginButton, input.getText().toString().trim().length() > 0);
    }

    @Override
    public final void initViews()
    {
        titleText = (TextView) findViewById(R.id.tv_auth_title);
        tipsText = (TextView) findViewById(R.id.tv_auth_tips);
        smsLayout = (LinearLayout) findViewById(R.id.ll_auth_sms);
        codeEdit = (EditText) findViewById(R.id.et_auth_code);
        getCodeButton = (Button) findViewById(R.id.btn_auth_send);
        pwdLayout = (LinearLayout) findViewById(R.id.ll_auth_question);
        resendText = (TextView) findViewById(R.id.tv_auth_question);
        phoneEdit = (EditText) findViewById(R.id.et_auth_answer);
        loginButton = (Button) findViewById(R.id.btn_auth_next);
    }

    @Override
    public final void onResponse(BaseResponse response)
    {
        super.onResponse(response);
        // Both the M293 code request and the M127 question lookup are stored in initRequest, so
        // the response type decides which branch applies.
        if (isSameRequest(initRequest, response) && response instanceof ResponseM293)
        {
            token = ((ResponseM293) response).getToken();
            // The empty message makes countdownHandler start or restart the one-second countdown
            // now that a code has been issued.
            countdownHandler.sendEmptyMessage(0);
        }
        else if (isSameRequest(initRequest, response) && response instanceof ResponseM127)
        {
            // Step 5: the account's question; only the first is asked.
            if (!((ResponseM127) response).getSecurityQuestionList().isEmpty())
            {
                resendText.setText(((ResponseM127) response).getSecurityQuestionList().get(0));
            }
        }
        else if (isSameRequest(verifyRequest, response) || isSameRequest(submitRequest, response))
        {
            // The code or the answer passed: the login may go on.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public final void onCodeReceived(String code)
    {
        // Setting the text fires the shared watcher, which refreshes smsCode and the Next button
        // just as typing would.
        codeEdit.setText(code);
    }

    @Override
    public final void onError(String errorCode, BaseResponse response)
    {
        super.onError(errorCode, response);
    }

    @Override
    public final void initListeners()
    {
        getCodeButton.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        setupInputWatchers();
    }

    @Override
    public final void initData()
    {
        phoneNo = getIntent().getStringExtra("phone_no");
        titleText.setText(R.string.auth_title);
        // A missing phone_no extra is shown as an empty string rather than the text "null".
        setPhoneText(getString(R.string.auth_tips, phoneNo == null ? "" : phoneNo));
        if (isSmsAuthentication())
        {
            pwdLayout.setVisibility(View.GONE);
            smsReceiver = new SMSReceiver(this);
            // Registered only in SMS mode; onDestroy unregisters only when smsReceiver was set,
            // which matches this.
            registerReceiver(smsReceiver, smsReceiver.intentFilter);
            requestSmsCode();
        }
        else
        {
            smsLayout.setVisibility(View.GONE);
            String question = getIntent().getStringExtra("security_question");
            if (TextUtils.isEmpty(question))
            {
                // With no question passed in, step 5 of M127 fetches it from the server, and
                // onResponse shows the first one in resendText.
                initRequest = AppRequestInit.initM127("", "", "5", "", "");
                sendRequest(initRequest, this, getString(R.string.loading));
            }
            else
            {
                resendText.setText(question);
            }
        }
    }

    @Override
    public final void onLinkClick(String link)
    {
        startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
    }

    @Override
    public void onClick(View view)
    {
        if (view.getId() == R.id.btn_auth_send)
        {
            requestSmsCode();
        }
        else if (view.getId() == R.id.btn_auth_next)
        {
            if (!isSmsAuthentication())
            {
                // Step 4: check the answer to the question.
                submitRequest = AppRequestInit.initM127(phoneEdit.getText().toString().trim(), resendText.getText().toString(), "4", "", "");
                sendRequest(submitRequest, this, getString(R.string.loading));
            }
            else if (TextUtils.isEmpty(token))
            {
                ToastUtil.showLongToast(getString(R.string.register_code_needed));
            }
            else if (smsCode == null || smsCode.length() != 6)
            {
                ToastUtil.showLongToast(getString(R.string.register_code_six));
            }
            else
            {
                // M294 checks the typed code against the token from the latest M293 reply; unlike
                // the other requests, it is sent without loading text.
                verifyRequest = AppRequestInit.initM294("1", "2", smsCode, token);
                sendRequest(verifyRequest, this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_authentication);
        // The order matters: initData uses the views found by initViews, and initListeners calls
        // onInputChanged, which reads both edit fields.
        initViews();
        initData();
        initListeners();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clears pending ticks so the countdown no longer touches the button after the screen is
        // gone.
        countdownHandler.removeCallbacks(countdownTask);
        if (smsReceiver != null)
        {
            unregisterReceiver(smsReceiver);
        }
    }
}
