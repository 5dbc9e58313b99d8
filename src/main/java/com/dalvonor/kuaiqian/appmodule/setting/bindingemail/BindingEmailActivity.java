/*
 * Screen for binding an email address. A valid address on the send button starts an M069 request
 * whose callback chain ends in onCodeSent. onCodeSent marks the step as clicked, asks the
 * presenter to send the binding, disables the button and starts a five-minute countdown run by the
 * handler and countdownRunnable. The countdown, the verifyClicked flag and the handler are shared
 * by these callbacks, and leaving by either back route returns verifyClicked to the caller.
 */
package com.dalvonor.kuaiqian.appmodule.setting.bindingemail;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.bankdata.BankCallbacks;
import com.dalvonor.kuaiqian.data.bankdata.EmailCodeRequestCallback;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;

public class BindingEmailActivity extends BaseToolBarActivity implements View.OnClickListener, BindingEmailContract.BindingEmailView {
    private ProgressDialog progressDialog;
    private BindingEmailPresenter presenter;
    private TextView titleView;
    private ImportantButton sendButton;
    private EditText emailInput;
    private TextView tipText;
    /**
     * Once this is true, the text watcher stops restyling the send button, so the countdown keeps
     * control of it; the same flag is returned as the isClick result.
     */
    private boolean verifyClicked = false;
    /**
     * Seconds left in the resend countdown: 300 at the start, and reset to 300 when it ends.
     */
    private int countdown = 60 * 5;
    private SimpleTextWatcher emailWatcher =new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            if (!BindingEmailActivity.this.verifyClicked) {
                String email = BindingEmailActivity.this.emailInput.getText().toString();
                // Restyles the send button on every edit, based on whether the field holds any
                // text.
                BindingEmailActivity.this.styleTextView(BindingEmailActivity.this.sendButton, StringUtil.isNotEmpty(email));
            }
        }
    };

    /**
     * Message 1000 shows the seconds value from arg1 and schedules the next tick one second later.
     * Message 1001 restores the resend text and style, resets the counter and cancels any pending
     * tick.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    BindingEmailActivity.this.sendButton.setText(msg.arg1 + StringRes.getString(R.string.second_later_resend));
                    BindingEmailActivity.this.handler.postDelayed(BindingEmailActivity.this.countdownRunnable, 1000L);
                    break;
                case 1001:
                    BindingEmailActivity.this.sendButton.setText(BindingEmailActivity.this.getResources().getString(R.string.re_verify_email));
                    BindingEmailActivity.this.styleTextView(BindingEmailActivity.this.sendButton, true);
                    BindingEmailActivity.this.countdown = 60 * 5;
                    BindingEmailActivity.this.handler.removeCallbacks(BindingEmailActivity.this.countdownRunnable);
                default:
                    break;
            }
        }
    };

    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            Message msg = new Message();
            msg.what = 1000;
            // arg1 takes the value before the decrement, so the button shows 300 down to 1. When
            // countdown is 0, arg1 becomes 0 and countdown becomes -1, so the else branch sends
            // 1001 instead of showing 0.
            msg.arg1 = BindingEmailActivity.this.countdown--;
            if (BindingEmailActivity.this.countdown >= 0) {
                BindingEmailActivity.this.handler.sendMessage(msg);
            } else {
                BindingEmailActivity.this.handler.removeCallbacks(BindingEmailActivity.this.countdownRunnable);
                BindingEmailActivity.this.handler.sendEmptyMessage(1001);
            }

        }
    };

    @Override
    protected final void onBackClick() {
        finishWithResult();
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // Tells the caller whether onCodeSent was reached on this screen.
        intent.putExtra("isClick", this.verifyClicked);
        // RESULT_OK is sent on both the toolbar back and the hardware back.
        this.setResult(RESULT_OK, intent);
        this.finish();
    }

    @Override
    public final void initViews() {
        titleView = (TextView) findViewById(R.id.centerTitleId);
        emailInput = (EditText) findViewById(R.id.et_emial);
        sendButton = (ImportantButton) findViewById(R.id.verify_email);
        tipText = (TextView) findViewById(R.id.tv_mail_tip);

    }

    @Override
    public final void bindListeners() {
        emailInput.addTextChangedListener(emailWatcher);
        sendButton.setOnClickListener(this);
    }

    @Override
    protected final void onPreDestroyDialog() {
        super.onPreDestroyDialog();
        // Also dismissed in onDestroy; the null check covers a destroy that happens before
        // initData has run.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    @Override
    public final void initData() {
        // Keeps an existing presenter, so repeated initData calls do not replace it.
        if (presenter == null)
            presenter = new BindingEmailPresenter(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);

        setRightTitle(getResources().getString(R.string.account_bindemail));
        setBackIcon(1);

    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_binding_email;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        int keyCode = keyEvent.getKeyCode();
        boolean handled = true;
        // Handling the back key's release here returns the
        // result instead of using the default finish, and returning true consumes the event.
        if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            this.finishWithResult();
        } else {
            handled = super.dispatchKeyEvent(keyEvent);
        }

        return handled;
    }

    @Override
    public final void onCodeSent() {
        this.verifyClicked = true;
        // Reached from EmailVerifiedCallback after M069 and M081 both succeed. The presenter then
        // sends the binding with value "2", after the chained callback has already sent one with
        // "0".
        this.presenter.requestEmailCode("2");
        this.styleTextView(this.sendButton, false);
        // post runs the first tick at once; each later tick is rescheduled by message 1000.
        this.handler.post(this.countdownRunnable);
        this.tipText.setVisibility(View.VISIBLE);
    }

    @Override
    public final String getEmail() {
        return this.emailInput.getText().toString();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verify_email:
                String email = emailInput.getText().toString();
                // An address that fails this pattern only gets a toast, and nothing is sent.
                if (RegexUtil.matchesPattern("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$", email)) {
                    BindingEmailPresenter emailPresenter = this.presenter;
                    if (StringUtil.isEmpty(email)) {
                        emailPresenter.view.showMessageRes(R.string.email_cannot_be_empty);
                        break;
                    }
                    emailPresenter.view.onRetry();
                    // The request is built here from the presenter's callbacks and view rather
                    // than through a presenter method.
                    BankCallbacks callbacks = emailPresenter.callbacks;
                    EmailCodeSentCallback callback = new EmailCodeSentCallback(emailPresenter, emailPresenter.view, email);
                    if (!StringUtil.isEmpty(email)) {
                        // send the M069 request for the entered address; the callback goes on with M081
                        SignedRequest request = AppRequestInit.initM069("", email, "2", "", "");
                        RequestFactory.send(request, new EmailCodeRequestCallback(callbacks, callback));
                    }
                } else {
                    ToastUtil.showShortToast(getResources().getString(R.string.account_email_error));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks and messages so the countdown cannot touch views after destroy.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (emailInput != null) {
            emailInput.setText(AppSettings.getEmptyValue());
        }

    }
}
