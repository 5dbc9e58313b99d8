/*
 * Works like the half-screen variant but uses a plain EditText: the trimmed code is kept, and the
 * listener is told when the code moves into or out of being exactly six characters. startCountDown
 * creates one countdown timer the first time it is needed, using 60 s and 1 s for any value still
 * unset. Each tick disables the send button and applies the tick colour, background and seconds
 * label. The finish step restores the idle look. Detaching from the window cancels the timer and
 * applies the idle look at once.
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

public class ValidateCodeViewWithIcon extends RelativeLayout implements TextWatcher,
        View.OnClickListener {

    /**
     * The value -1 means unset; startCountDown replaces it with its default before building the
     * timer.
     */
    public int totalMillis = -1;
    private int intervalMillis = -1;

    public EditText codeInput;
    private boolean codeValid = false;
    public TextView sendButton;
    private IconCountDownTimer countDownTimer;

    public IconValidateListener listener;

    private String code;

    // 使用时的壁纸或背景
    private int idleBackground = R.drawable.red_selector;
    private int tickBackground = R.drawable.edit_text_common_gray;

    // 文字提示
    private int idleText = R.string.register_verify_code_resend_btn;

    // 使用时的颜色
    private int idleTextColor = R.color.white;
    /**
     * These hold colour resource ids, not colour values; each tick or finish looks them up through
     * getColor.
     */
    private int tickTextColor = R.color.white;

    public ValidateCodeViewWithIcon(Context context) {
        super(context);
        initView(context);
    }

    public ValidateCodeViewWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.widget_validate_code_with_icon, this);
        codeInput = (EditText) findViewById(R.id.et_validate_code);
        sendButton = (TextView) findViewById(R.id.tv_send);
        codeInput.addTextChangedListener(this);
        sendButton.setOnClickListener(this);
    }


    public String getCode() {
        return code;
    }

    /**
     * 设置默认计时间隔.
     */
    public final ValidateCodeViewWithIcon withDefaultInterval() {
        // Only the interval is set here; totalMillis stays -1 until startCountDown gives it 60 s.
        intervalMillis = 1000;
        return this;
    }

    public final void startCountDown() {
        // With both values unset this gives 60,000 ms in 1,000 ms steps, so the label counts down
        // from about 59.
        totalMillis = totalMillis == -1 ? 60 * 1000 : totalMillis;
        intervalMillis = intervalMillis == -1 ? 1000 : intervalMillis;
        // The timer is built only once, so changing totalMillis or intervalMillis after the first
        // start has no effect; later calls reuse the first durations.
        if (countDownTimer == null) {
            countDownTimer = new IconCountDownTimer(totalMillis, intervalMillis);
        }
        countDownTimer.start();
    }

    final class IconCountDownTimer extends CountDownTimer {

        public IconCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            sendButton.setClickable(false);
            // The seconds are truncated, so 1,999 ms left shows 1, and the suffix comes from a
            // string resource.
            sendButton.setText((millisUntilFinished / 1000) + getResources().getString(R.string.second_later_resend));
            sendButton
                    .setTextColor(getResources().getColor(tickTextColor));
            sendButton.setBackgroundResource(tickBackground);
        }

        @Override
        public final void onFinish() {
            sendButton.setClickable(true);
            sendButton.setBackgroundResource(idleBackground);
            sendButton.setTextColor(getResources().getColor(idleTextColor));
            sendButton.setText(getResources().getString(idleText));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // cancel stops further ticks, and calling onFinish by hand puts the button back to its
        // clickable idle look straight away.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
        super.onDetachedFromWindow();
    }

    public final void clearInput() {
        codeInput.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Same rule as the half-screen view: null counts as empty, the text is trimmed, and only
        // changes in the six-character state are reported.
        code = s != null ? s.toString().trim() : "";
        boolean isCodeFilled = code.length() == 6;
        if (isCodeFilled != codeValid && listener != null)
            listener.onCodeValidChanged(isCodeFilled);
        codeValid = isCodeFilled;
    }

    public interface IconValidateListener {
        void onSendClicked();

        void onCodeValidChanged(boolean valid);
    }

    public void setInputBackGroundResource(int background) {
        // Ids of zero or below leave the background unchanged.
        if (background > 0)
            codeInput.setBackgroundResource(background);
    }

    public void setText(CharSequence text) {
        codeInput.setText(text);
    }

    public void setHint(int resId){
        codeInput.setHint(resId);
    }

    @Override
    public void onClick(View view) {
        // Only the send button's id is handled; other ids fall through with no effect.
        switch (view.getId()) {
            case R.id.tv_send:
                if (listener != null)
                    listener.onSendClicked();
                break;
        }
    }
}
