/*
 * Combines a code input field and a send button into one view. Typing updates the stored code and
 * tells the listener only when the field switches between empty and non-empty. Tapping send only
 * calls onSendClick; the caller then runs startCountDown. The countdown locks the button and shows
 * the remaining seconds, and when the timer finishes the button is restored as a resend button.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.R;

import java.util.Locale;

/*
 * 验证码的自定义控件
 */
public class ValidateCodeView extends RelativeLayout implements TextWatcher, View.OnClickListener {
    public LabelEditText codeEditText;

    private TextView sendView;

    public ValidateCodeListener listener;

    private CodeCountDownTimer countDownTimer;

    private String code;


    public ValidateCodeView(Context context) {
        super(context);
        initView(context);
    }

    public ValidateCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_send && listener != null) {
            listener.onSendClick();
        }
    }


    /**
     * 倒计时总时长（毫秒），-1表示未设置
     */
    public int totalMillis = -1;
    private int tickMillis = -1;

    private int enabledBackground;
    private int disabledBackground;

    private int initialText;

    private int resendText;

    private int enabledTextColor;

    private int disabledTextColor;

    private void initView(Context context) {
        enabledBackground = R.drawable.red_selector;
        disabledBackground = R.drawable.edit_text_common_gray;
        initialText = R.string.get_verification_code;
        resendText = R.string.verify_code_resend_btn;
        enabledTextColor = R.color.white;
        disabledTextColor = R.color.white;


        LayoutInflater.from(context).inflate(R.layout.widget_validate_code, this);
        codeEditText = (LabelEditText) findViewById(R.id.et_validate_code);
        sendView = (TextView) findViewById(R.id.tv_send);
        codeEditText.addTextChangedListener(this);
        sendView.setOnClickListener(this);
    }

    /**
     * 如果totalMillis未设置，默认为60s倒数
     */
    public final void startCountDown() {
        // The defaults apply only when a value is unset: 60000 ms in total and 1000 ms per tick.
        totalMillis = totalMillis == -1 ? 60000 : totalMillis;
        tickMillis = tickMillis == -1 ? 1000 : tickMillis;
        // The timer is built once, with the values current at the first call; later changes to
        // totalMillis or tickMillis do not reach it.
        if (null == countDownTimer)
            countDownTimer = new CodeCountDownTimer(totalMillis, tickMillis);
        countDownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // onFinish is called directly after cancel so the button is put back in its enabled,
            // resend state.
            countDownTimer.onFinish();
        }
        super.onDetachedFromWindow();
    }

    public final ValidateCodeView setTickInterval() {
        tickMillis = 1000;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Whether the field held non-blank text at the last change; afterTextChanged compares against
     * it so only transitions are reported.
     */
    public boolean hasCode = false;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so whitespace-only input counts as no code.
        code = s != null ? s.toString().trim() : "";
        boolean _hasCode = code.length() > 0;
        boolean changed = _hasCode != hasCode;
        if (changed && listener != null) {
            listener.onHasCodeChanged(_hasCode);
        }
        hasCode = _hasCode;
    }

    public final void clearCode() {
        codeEditText.setText("");
        // setText("") already runs afterTextChanged, which sets code to ""; this line then makes
        // getCode return null.
        code = null;
    }

    public String getCode() {
        return code;
    }

    public void setText(CharSequence text) {
        codeEditText.setText(text);
    }

    public void setInputBackGroundResource(int res) {
        // Zero or negative resource ids are ignored.
        if (res > 0) {
            codeEditText.setBackgroundResource(res);
        }
    }


    final class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public final void onFinish() {
            sendView.setClickable(true);
            sendView.setBackgroundResource(enabledBackground);
            sendView.setTextColor(getResources().getColor(enabledTextColor));
            sendView.setText(getResources().getString(resendText));
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            sendView.setClickable(false);
            // Integer division, so 59400 ms left shows 59.
            long seconds = millisUntilFinished / 1000L;
            sendView.setText(String.format(Locale.CHINA, getResources().getString(R.string.send_validatecodeview_count_down), seconds));
            sendView.setTextColor(getResources().getColor(disabledTextColor));
            sendView.setBackgroundResource(disabledBackground);
        }

    }

    public interface ValidateCodeListener {
        void onHasCodeChanged(boolean hasCode);

        void onSendClick();
    }
}
