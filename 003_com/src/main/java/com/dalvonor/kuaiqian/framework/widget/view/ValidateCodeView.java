/*
 * A RelativeLayout for entering a verification code that pairs the codeInput field with a send
 * button whose label counts down while a resend is blocked. startCountDown disables the button and
 * sets countingDown. A running CodeCountDownTimer rewrites the button label on each tick and, on
 * finish, restores the resend label and re-enables the button; stopCountDown cancels the timer
 * early. The view implements both the text watcher and click callbacks itself and declares
 * ValidateCodeListener for the host to receive events.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.R;
import com.edog.ELibrary;

public class ValidateCodeView extends RelativeLayout implements TextWatcher,
		View.OnClickListener {

	public LabelEditText codeInput;
	private TextView sendButton;
	public ValidateCodeListener listener;
	private CodeCountDownTimer countDownTimer;
	private String phoneNumber;
    public int codeStatus= -1;
	private int mode = -1;
	public boolean countingDown = false;

	private int buttonBackground = R.drawable.red_selector;
	private int inputBackground = R.drawable.edit_text_common_gray;

	private int getCodeText = R.string.get_verification_code;
	private int resendText = R.string.verify_code_resend_btn;

	private int buttonTextColor = R.color.white;
	private int resendTextColor = R.color.white;

	static {
		ELibrary.getLibrary().i1("MjQ3Nw==");
	}

	public ValidateCodeView(Context context) {
		super(context);
		initView(context);
	}

	public ValidateCodeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {

	}

	@Override
	public void onClick(View v) {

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
		
	}

	/**
	 * Moving the selection to text.length() puts the cursor after the new text; a null text throws
	 * at length().
	 */
	public void setText(CharSequence text) {
		codeInput.editText.setText(text);
        codeInput.editText.setSelection(text.length());
	}

	public String getCode() {
		return codeInput.getText().toString();
	}

	final class CodeCountDownTimer extends CountDownTimer {
		static {
			ELibrary.getLibrary().i1("MjQ3Ng==");
		}

		public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);

		}

		@Override
		public final void onFinish() {
			// Shows the resend label, makes the button tappable again and clears countingDown so
			// callers can see the wait is over.
			sendButton.setText(resendText);
			sendButton.setClickable(true);
			sendButton.setEnabled(true);
			countingDown = false;

		}

		@Override
		public final void onTick(long millisUntilFinished) {
			// Integer division truncates: with 59500 ms left the label shows 59 followed by the
			// string_s suffix.
			sendButton.setText(millisUntilFinished / 1000
					+ getResources().getString(R.string.string_s));
		}
	}

	public final ValidateCodeView resetView() {

		return this;
	}

	public void setInputBackGroundResource(int id) {
		codeInput.reset();
		codeInput.editText.setBackgroundResource(id);

	}

	public final void startCountDown() {

		// Clears both clickable and enabled so the button ignores taps and shows its disabled
		// state; onFinish and stopCountDown set both back.
		sendButton.setClickable(false);
		sendButton.setEnabled(false);
		countingDown = true;
	}

	public final void stopCountDown() {
		// With no timer created this call does nothing, so the button state and countingDown are
		// reset only when a timer exists.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			sendButton.setClickable(true);
			sendButton.setEnabled(true);
			countingDown = false;
		}
	}

	public interface ValidateCodeListener {
		void onInputValidChanged(boolean isCodeValid);

		void onCodeRequested();
	}

}
