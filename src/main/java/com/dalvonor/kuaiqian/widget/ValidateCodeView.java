/*
 * Combines a LabelEditText with a send button. Unlike the other variants, the listener is told
 * when the trimmed code switches between empty and non-empty. startCountDown creates one timer the
 * first time, using 60 s and 1 s for unset values. Each tick fills a formatted resource string
 * with the seconds left, and the finish step shows the resend label. clearInput empties the field
 * and sets the stored code to null. Detaching cancels the timer and restores the idle button.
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
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;

import java.util.Locale;

public class ValidateCodeView extends RelativeLayout implements TextWatcher,
		View.OnClickListener {

	public int totalMillis = -1;
	private int intervalMillis = -1;

	public LabelEditText inputView;
	/**
	 * Holds the last non-empty state reported to the listener; it starts false, so an empty field
	 * sends no callback.
	 */
	public boolean codeFilled = false;
	private TextView sendButton;
	private CodeCountDownTimer countDownTimer;

	public ValidateCodeListener listener;

	private String code;

	// 使用时的壁纸或背景
	private int idleBackground = R.drawable.red_selector;
	private int tickBackground = R.drawable.edit_text_common_gray;

	// 文字提示
	private int initialText = R.string.get_verification_code;

	/**
	 * This label is shown once the countdown ends or the view is detached.
	 */
	private int resendText = R.string.register_verify_code_resend_btn;

	// 使用时的颜色
	private int idleTextColor = R.color.white;
	private int tickTextColor = R.color.white;

	public ValidateCodeView(Context context) {
		super(context);
		initView(context);
	}

	public ValidateCodeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	private void initView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.widget_validate_code, this);
		inputView = (LabelEditText) findViewById(R.id.et_validate_code);
		sendButton = (TextView) findViewById(R.id.tv_send);
		inputView.addTextChangedListener(this);
		sendButton.setOnClickListener(this);
	}

	public void setText(CharSequence text) {
		inputView.setText(text);
	}

	public String getCode() {
		return code;
	}

	/**
	 * 设置默认计时间隔.
	 */
	public final ValidateCodeView withDefaultInterval() {
		intervalMillis = 1000;
		return this;
	}

	public final void startCountDown() {
		// Unset values become 60,000 ms total and 1,000 ms per tick.
		totalMillis = totalMillis == -1 ? 60 * 1000 : totalMillis;
		intervalMillis = intervalMillis == -1 ? 1000 : intervalMillis;
		// The timer is created only once, so duration changes after the first start are ignored.
		if (countDownTimer == null) {
			countDownTimer = new CodeCountDownTimer(totalMillis, intervalMillis);
		}
		countDownTimer.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		if (countDownTimer != null) {
			// Cancelling and then calling onFinish directly leaves the button clickable with the
			// resend label.
			countDownTimer.cancel();
			countDownTimer.onFinish();
		}
		super.onDetachedFromWindow();
	}

	final class CodeCountDownTimer extends CountDownTimer {

		public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public final void onTick(long millisUntilFinished) {
			sendButton.setClickable(false);
			// The resource string must take one integer argument. Locale.CHINA fixes digit
			// formatting whatever the device locale, and 30,999 ms left shows 30.
			sendButton.setText(String.format(Locale.CHINA,
					getResources().getString(R.string.send_validatecodeview_count_down),
					millisUntilFinished / 1000));
			sendButton
					.setTextColor(getResources().getColor(tickTextColor));
			sendButton.setBackgroundResource(tickBackground);
		}

		@Override
		public final void onFinish() {
			sendButton.setClickable(true);
			sendButton.setBackgroundResource(idleBackground);
			sendButton.setTextColor(getResources().getColor(idleTextColor));
			sendButton.setText(getResources().getString(resendText));
		}
	}

	public final void clearInput() {
		// Setting empty text calls afterTextChanged, which reports false if the field had content.
		// The line after that then replaces the resulting "" with null, so getCode returns null
		// after a clear.
		inputView.setText("");
		this.code = null;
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
		code = s != null ? s.toString().trim() : "";

		// Any character that is not whitespace counts: " 1" trims to "1", so it reports true,
		// while "   " trims to empty.
		boolean isCodeFilled = code.length() > 0;
		if (isCodeFilled != codeFilled && listener != null)
			listener.onCodeValidChanged(isCodeFilled);
		codeFilled = isCodeFilled;
	}

	public interface ValidateCodeListener {

		void onSendClicked();

		void onCodeValidChanged(boolean valid);
	}

	public void setInputBackGroundResource(int background) {
		// Ids of zero or below are ignored, keeping the existing background.
		if (background > 0) {
			inputView.setBackgroundResource(background);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Only the send button's id triggers the listener.
		case R.id.tv_send:
				if (listener != null)
					listener.onSendClicked();
			break;
		}
	}
}
