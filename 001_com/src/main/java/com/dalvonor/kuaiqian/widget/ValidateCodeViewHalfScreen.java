/*
 * Wraps a secure number-entry field and a send button from one inflated layout, and keeps the
 * trimmed entered code in a field. Text changes pass through afterTextChanged, which tells the
 * listener only when the code moves into or out of being exactly six characters long. Clicks on
 * the send button go straight to the listener. The public inner timer class greys out the send
 * button and shows the seconds left while it runs, then puts back the resend label when it ends.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.widget.keyboard.SafeNumberInputView;

public class ValidateCodeViewHalfScreen extends RelativeLayout implements TextWatcher,
        View.OnClickListener {

    public int totalMillis = -1;
    public int intervalMillis = -1;

    public SafeNumberInputView numberInput;
    /**
     * Holds the last state reported to the listener. Starting at false means an empty field sends
     * no callback, and the first time six characters are reached sends true.
     */
    private boolean codeValid = false;
    private TextView sendButton;
    public HalfScreenCountDownTimer countDownTimer;

    public HalfScreenValidateListener listener;

    private String code;


    public ValidateCodeViewHalfScreen(Context context) {
        super(context);
        initView(context);
    }

    public ValidateCodeViewHalfScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.widget_validate_code_use_safe_keyboard, this);
        // These casts depend on the inflated layout holding these ids with these view types; if it
        // does not, a ClassCastException or null follows.
        numberInput = (SafeNumberInputView) findViewById(R.id.sniv_validate_code);
        sendButton = (TextView) findViewById(R.id.tv_send);
        numberInput.addTextChangedListener(this);
        numberInput.attachRootView(findViewById(R.id.rl_root));
        numberInput.setContentVisible(true);
        sendButton.setOnClickListener(this);
    }

    public String getCode() {
        return code;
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
        // A null Editable counts as empty. Trimming means "123456 " becomes "123456", six
        // characters, so it counts as valid.
        code = s != null ? s.toString().trim() : "";
        boolean isCodeValid = code.length() == 6;
        // Only transitions are reported. Going from 5 to 6 characters sends true, 6 to 7 sends
        // false, and 7 to 8 sends nothing.
        if (isCodeValid != codeValid && listener != null)
            listener.onCodeValidChanged(isCodeValid);
        // This is updated even with no listener, so a listener attached later hears only the
        // transitions that come after it.
        codeValid = isCodeValid;
    }

    public interface HalfScreenValidateListener {
        void onSendClicked();

        void onCodeValidChanged(boolean valid);
    }

    /**
     * This is a non-static inner class, so creating one needs an enclosing view instance, and it
     * changes that instance's sendButton.
     */
    public final class HalfScreenCountDownTimer extends CountDownTimer {

        public HalfScreenCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            sendButton.setClickable(false);
            // Integer division truncates the seconds, so 59,500 ms left shows 59, followed by the
            // fixed suffix.
            sendButton.setText((millisUntilFinished / 1000) + "\u79d2\u540e\u53ef\u91cd\u65b0\u53d1\u9001");
            sendButton.setBackgroundResource(R.drawable.edit_text_common_gray);
        }

        @Override
        public final void onFinish() {
            // Clickability, background and label are all restored together, so nothing from the
            // ticking look is left behind.
            sendButton.setClickable(true);
            sendButton.setBackgroundResource(R.drawable.red_selector);
            sendButton.setText(getResources().getString(R.string.register_verify_code_resend_btn));
        }
    }

    public void setInputBackGroundResource(int background) {
        // Ids of zero or below are ignored, which keeps the current background.
        if (background > 0)
            numberInput.setBackgroundResource(background);
    }

    public void setText(CharSequence text) {
        numberInput.setContent(text);
    }

    @Override
    public void onClick(View view) {
        // Only the send button's id is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.tv_send:
                if (listener != null)
                    listener.onSendClicked();
                break;
        }
    }
}
