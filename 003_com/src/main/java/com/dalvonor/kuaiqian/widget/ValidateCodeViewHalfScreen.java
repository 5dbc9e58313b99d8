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
import com.edog.ELibrary;

/**
 * Code entry view that tells the listener whether the input has reached the required length; it
 * does not compare against an expected code.
 */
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
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// With no listener, edits are dropped and nothing is reported later.
		if (this.listener == null) {
			return;
		}

		// Only exactly six characters count as complete. Five or seven both report false, and the
		// listener hears on every edit, not only on a change of state.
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
		}

		@Override
		public final void onTick(long millisUntilFinished) {
		}
	}

	public String getCode() {
		return null;
	}
}
