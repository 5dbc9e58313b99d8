/*
 * Holds a code input and a send button: each edit trims the input, and the listener is told only
 * when the trimmed text starts or stops being exactly six characters long. Send clicks go to the
 * listener. startCountdown runs an inner timer that disables the button with a seconds-left label
 * on each tick and restores the resend look on finish. The timer reads duration and tickInterval
 * only when it is first built, and detaching from the window cancels it and restores the button.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;

/**
 * 只包含验证码输入框(带钱匣子图标)和右边的重发按钮
 * 不包括提示标题
 */
public class ValidateCodeViewWithIcon extends RelativeLayout implements TextWatcher, View.OnClickListener {

    /**
     * -1 means unset; startCountdown then uses 60000 ms.
     */
    public int duration = -1;
    /**
     * -1 means unset; startCountdown then uses 1000 ms.
     */
    private int tickInterval = -1;
    public EditText codeInput;
    public TextView sendButton;
    public ValidateCodeListener listener;
    /**
     * Holds the completeness from the previous edit, so afterTextChanged can report only changes.
     */
    private boolean wasComplete = false;
    private String code;
    private CodeCountdownTimer countdownTimer;
    /**
     * These resource ids style the button: onFinish uses the resend background, enabled color and
     * resend text, and onTick uses the disabled background and color.
     */
    private int resendBackground = R.drawable.red_selector;
    private int disabledBackground = R.drawable.edit_text_common_gray;
    private int resendTextRes = R.string.register_verify_code_resend_btn;
    private int enabledTextColor = R.color.white;
    private int disabledTextColor = R.color.white;

    public interface ValidateCodeListener {
        public void onSendClicked();

        public void onValidityChanged(boolean valid);
    }

    /**
     * Returns this for chaining; 1000 ms is also the default startCountdown applies.
     */
    public final ValidateCodeViewWithIcon withSecondTicks() {
        tickInterval = 1000;
        return this;
    }

    public ValidateCodeViewWithIcon(Context context) {
        super(context);
        initViews(context);
    }

    public ValidateCodeViewWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_validate_code_with_icon, this);
        codeInput = (EditText) findViewById(R.id.et_validate_code);
        sendButton = (TextView) findViewById(R.id.tv_send);
        codeInput.addTextChangedListener(this);
        sendButton.setOnClickListener(this);
    }

    public final void startCountdown() {
        // The defaults are written back to the fields, so after the first call duration reads
        // 60000 rather than -1.
        duration = duration == -1 ? 60000 : duration;
        tickInterval = tickInterval == -1 ? 1000 : tickInterval;

        // The timer is built once, so later changes to duration or tickInterval do not affect it.
        // Calling start again restarts the same countdown.
        if (countdownTimer == null) {
            countdownTimer = new CodeCountdownTimer(duration,
                    tickInterval);
        }
        countdownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Calling onFinish after cancel leaves the button clickable with the resend text, instead
        // of frozen on its last tick label.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer.onFinish();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null editable counts as empty, so code becomes "" and is incomplete.
        code = editable != null ? editable.toString()
                .trim() : "";
        // Complete means exactly six characters after trimming.
        boolean complete = code.length() == 6 ? true : false;
        // The listener hears only transitions, not every edit. wasComplete updates even without a
        // listener, so a listener set later is not told the current state.
        if (complete != wasComplete && listener != null) {
            listener.onValidityChanged(complete);
        }
        wasComplete = complete;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    final class CodeCountdownTimer extends CountDownTimer {

        /**
         * Both arguments are in milliseconds.
         */
        public CodeCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public final void onFinish() {
            sendButton.setClickable(true);
            sendButton.setBackgroundResource(resendBackground);
            sendButton.setTextColor(getResources().getColor(enabledTextColor));
            sendButton.setText(getResources().getString(resendTextRes));
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            // The button stays unclickable until onFinish re-enables it.
            sendButton.setClickable(false);
            // Integer division drops the remainder: 59500 ms left shows 59 followed by the resend
            // suffix string.
            sendButton
                    .setText((millisUntilFinished / 1000) + getResources().getString(R.string.second_later_resend));
            sendButton.setTextColor(getResources().getColor(disabledTextColor));
            sendButton.setBackgroundResource(disabledBackground);
        }

    }

    public final void resetInputBackground() {
        // This sets a white color, replacing any drawable set through setInputBackGroundResource.
        codeInput.setBackgroundColor(getResources().getColor(R.color.white));
    }

    public String getCode() {
        // This is null until the input text first changes.
        return code;
    }

    @Override
    public void onClick(View v) {
        // Only the send button's id is handled. While onTick keeps it unclickable, taps on it do
        // not reach here.
        switch (v.getId()) {
            case R.id.tv_send:
                if (listener != null) {
                    listener.onSendClicked();
                }
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void setHint(int hint) {
        codeInput.setHint(hint);
    }

    public void setText(CharSequence text) {
        // Setting text runs afterTextChanged, so the listener can get a validity change from this
        // call.
        codeInput.setText(text);
    }

    public void setInputBackGroundResource(int resId) {
        // Zero or negative ids are ignored, keeping the current background.
        if (resId > 0) {
            codeInput.setBackgroundResource(resId);
        }
    }

}
