/*
 * Runs the SMS verification step of an account unfreeze as the view half of a presenter pair. The
 * phone number comes in as an intent extra; initData stores it and asks the presenter for a code
 * at once, and the send action of ValidateCodeView repeats that request. The presenter calls back
 * onResultReceived when a code has been sent and onVerifySucceeded when the code is accepted,
 * which opens the result screen in success mode.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.sms;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.result.AccountUnfreezeResultActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.ValidateCodeView;

public class AccountUnfreezeSmsActivity extends BaseToolBarActivity implements AccountUnfreezeSmsContract.CodeView {
    private static final String KEY_INTENT_PHONE_NO = "intent_phone_no";
    /**
     * The presenter is built when the field is set up, before any view exists, but it is only
     * called from listeners and initData, after the views have been found.
     */
    private AccountUnfreezeSmsContract.CodePresenter presenter = new SmsCodePresenter(this);
    private ValidateCodeView codeInput;
    private ImportantButton confirmButton;
    private TextView messageText;
    private String phoneNo;

    public static void start(Context context, String phoneNo) {
        Intent intent = new Intent(context, AccountUnfreezeSmsActivity.class);
        intent.putExtra(KEY_INTENT_PHONE_NO, phoneNo);
        context.startActivity(intent);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        codeInput = (ValidateCodeView) findViewById(R.id.vv_sms_code);
        confirmButton = (ImportantButton) findViewById(R.id.btn_confirm);
        messageText = (TextView) findViewById(R.id.tv_msg);
        findViewById(R.id.tv_without_phone).setVisibility(View.GONE);
    }

    @Override
    protected final void bindListeners() {
        super.bindListeners();
        codeInput.listener = new ValidateCodeView.ValidateCodeListener() {
            @Override
            public final void onHasCodeChanged(boolean isValid) {
                // The input view decides when a code is complete, so confirm can only be pressed
                // while it reports a valid code.
                confirmButton.setEnabled(isValid);
            }

            @Override
            public final void onSendClick() {
                // A resend uses the phoneNo field stored in initData, so every request targets the
                // number this screen was opened with.
                presenter.requestCode(phoneNo);
            }
        };
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                presenter.submitCode(codeInput.getCode());
            }
        });
    }

    @Override
    protected final void initData() {
        super.initData();
        setBackIcon(1);
        setTitleRes(R.string.account_unfreeze);

        phoneNo = getIntent().getStringExtra(KEY_INTENT_PHONE_NO);
        // A code is requested as soon as the page loads, without waiting for the user to press
        // send.
        presenter.requestCode(phoneNo);
    }

    @Override
    protected final int getLayoutId() { return R.layout.activity_sms_code_verify; }

    @Override
    public final void onResultReceived() {
        // The masked number and the countdown appear only after the presenter confirms a send, so
        // a number it rejects leaves the message and timer untouched.
        messageText.setText(getString(R.string.validate_code_has_been_sent_to, StringUtil.maskPhone(phoneNo)));
        codeInput.startCountDown();
    }

    @Override
    public final void onVerifySucceeded() {
        // This screen is not finished here; the result screen leaves through LoginActivity.
        AccountUnfreezeResultActivity.start(this);
    }
}
