/*
 * A half-screen verification-code row: a number input plus a send/resend text that also shows the
 * countdown. Typing reports to the listener whether the code is complete, tapping the text asks
 * for a new code only while no countdown runs, and startCountDown shows the remaining seconds
 * until the timer's finish restores the resend text.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.widget.keyboard.SafeNumberInputView;
import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

public class ValidateCodeViewHalfScreen extends RelativeLayout implements TextWatcher, View.OnClickListener {
	public SafeNumberInputView input;
	private TextView timeText;
	public int startIndex = -1;
	public int endIndex = -1;
	private boolean countingDown = false;
	private String code;
	public CodeTimer countDownTimer;

	static {
		ELibrary.getLibrary().i1("Mjc3Nw==");
	}

	public interface VerifyListener {
		public void onCodeChecked(boolean valid);

		public void onRetry();
	}

	public VerifyListener listener;

	public ValidateCodeViewHalfScreen(Context context) {
		super(context);
		init(context);
	}

	public ValidateCodeViewHalfScreen(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// The layout is inflated into this view, so the lookups below find its children;
		// registering this view as text watcher and click listener connects the callbacks that
		// follow.
		View.inflate(context, R.layout.widget_validate_code_half_screen, this);
		input = (SafeNumberInputView) findViewById(R.id.sniv_validate_code);
		timeText = (TextView) findViewById(R.id.tv_send);
		input.addTextChangedListener(this);
		timeText.setOnClickListener(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (this.listener == null) {
			return;
		}

		// Completeness depends on length only: 5 digits report false, exactly 6 report true, and
		// the digits themselves are not checked here.
		if (input.length() == 6) {
			this.listener.onCodeChecked(true);
		} else {
			this.listener.onCodeChecked(false);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}

	public void setInputBackGroundResource(int resid) {
		input.setBackgroundResource(resid);
	}

	public void setText(CharSequence text) {
		this.input.setText(text);
	}

	@Override
	public void onClick(View v) {
		// a new code only once the last one's countdown is over
		if (!countingDown && listener != null) {
			listener.onRetry();
		}
	}

	final class CodeTimer extends CountDownTimer {
		static {
			ELibrary.getLibrary().i1("Mjc3Ng==");
		}

		public CodeTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public final void onFinish() {
			// Clearing countingDown lets onClick pass resend taps to the listener again.
			countingDown = false;
			timeText.setText(R.string.validate_code_resend);
		}

		@Override
		public final void onTick(long millisUntilFinished) {
			// The remaining time goes into the wait string in whole seconds, so 45300 ms gives 45.
			timeText.setText(getResources().getString(R.string.validate_code_wait, millisUntilFinished / 1000));
		}
	}

	public String getCode() {
		// The input is read fresh on each call, and a copy is kept in code.
		code = input.getText().toString();
		return code;
	}

	/** A code was sent: the resend link waits out the countdown (60 s in steps of 1 s unless set). */
	public void startCountDown() {
		// The timer is created once and reused; calling start again restarts it from the full 60
		// s.
		if (countDownTimer == null) {
			countDownTimer = new CodeTimer(60000, 1000);
		}
		countingDown = true;
		countDownTimer.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		if (countDownTimer != null) {
			countDownTimer.cancel();
			// cancel() alone does not call onFinish, so it is called here to clear countingDown
			// and restore the resend text before the view leaves the window.
			countDownTimer.onFinish();
		}
		super.onDetachedFromWindow();
	}
}
