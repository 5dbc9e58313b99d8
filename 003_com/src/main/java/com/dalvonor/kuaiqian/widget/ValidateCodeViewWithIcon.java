/*
 * A verification-code row with an input field, a countdown text and a listener that is told
 * whether the typed code is acceptable and when a new code is asked for. startTimer runs a
 * 60-second countdown shown in whole seconds, and the timer's finish calls resetTimer to put the
 * resend text back. The input and timeText fields are public and are not assigned in this class,
 * so they must be set before setHint, setText, the timer or the text callbacks touch them.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

public class ValidateCodeViewWithIcon extends RelativeLayout implements TextWatcher, View.OnClickListener {

    public EditText input;
    public TextView timeText;
    private CodeTimer countDownTimer;
    public int startIndex = -1;
    private int endIndex = -1;
    private boolean countingDown = false;
    private String code;
    private int buttonBackground = R.drawable.red_selector;
    private int inputBackground = R.drawable.edit_text_common_gray;
    private int resendTextRes = R.string.register_verify_code_resend_btn;
    private int resendTextColor = R.color.white;
    private int disabledTextColor = R.color.white;

    static {
        ELibrary.getLibrary().i1("Mjc3OQ==");
    }

    public interface VerifyListener {
        public void onInputValidChanged(boolean valid);

        public void onCodeRequested();
    }

    public VerifyListener listener;

    public ValidateCodeViewWithIcon(Context context) {
        super(context);
        init(context);
    }

    public ValidateCodeViewWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

    }

    public void setHint(int hintRes) {
        this.input.setHint(hintRes);
    }

    public void setText(CharSequence text) {
        this.input.setText(text);
    }

    public void setInputBackGroundResource(int resid) {
        input.setBackgroundResource(resid);
    }

    /**
     * Each tick writes the remaining whole seconds to timeText, so 59500 ms shows 59; the finish
     * hands control to resetTimer.
     */
    final class CodeTimer extends CountDownTimer {
        static {
            ELibrary.getLibrary().i1("Mjc3OA==");
        }

        public CodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public final void onFinish() {
            resetTimer();
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            timeText.setText(String.valueOf(millisUntilFinished / 1000));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With no listener there is nothing to report, so none of the checks below run.
        if (this.listener == null) {
            return;
        }

        // The checks run in order and the first match wins: a hidden input always counts as valid.
        if (input.getVisibility() == View.GONE) {
            listener.onInputValidChanged(true);
            return;
        }
        // Without an expected code any input is accepted
        if (code == null || code.length() == 0) {
            listener.onInputValidChanged(true);
            return;
        }
        // The trimmed input must equal the expected code ignoring case, so an expected "Ab12"
        // accepts " ab12 ".
        if (code.equalsIgnoreCase(input.getText().toString().trim())) {
            listener.onInputValidChanged(true);
            return;
        }
        listener.onInputValidChanged(false);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public final ValidateCodeViewWithIcon getSelf() {
        return this;
    }

    public final void startTimer() {
        // Any running countdown is cancelled first so that only one timer updates timeText; a
        // restart partway through begins again from 60 s.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        countingDown = true;

        countDownTimer = new CodeTimer(1000 * 60, 1000);
        countDownTimer.start();

        // Text already in the input is reported invalid when a new countdown starts; an empty
        // input sends no report.
        if (input.getText().length() > 0) {
            if (listener != null) {
                listener.onInputValidChanged(false);
            }
        }
    }

    public final void resetTimer() {
        countingDown = false;

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Shows the resend string resource in place of the seconds count.
        timeText.setText(resendTextRes);
    }

    @Override
    public void onClick(View v) {
        // countingDown is not checked here, so a click forwards a code request to the listener
        // even while the countdown runs.
        if (listener != null) {
            listener.onCodeRequested();
        }
    }

    public String getCode() {
        return null;
    }
}
