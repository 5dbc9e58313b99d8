/*
 * A TextView styled as the main action button: centered text at the dp_17 pixel size, a default
 * selector background, and "complete" text when none is given. Its text is white when enabled and
 * a disabled color otherwise. It hides the soft keyboard when a touch is released. Its height is
 * defaultHeight unless the parent fixes an exact height.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;

public class ImportantButton extends TextView {

	private static int	textPadding;

	private int			defaultHeight;

	private Context		context;

	public ImportantButton(Context context) {
		super(context);
		init(context);
	}

	public ImportantButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		defaultHeight = getResources().getDimensionPixelSize(R.dimen.dp_50);
		textPadding = getResources().getDimensionPixelSize(R.dimen.dp_16);

		setRawTextSize(getResources().getDimensionPixelSize(R.dimen.dp_17));
		setGravity(Gravity.CENTER);
		// The red selector and the default text apply only when XML left them unset.
		if (getBackground() == null) {
			setBackgroundResource(R.drawable.red_corners_selector);
		}

		if (TextUtils.isEmpty(getText())) {
			setText(R.string.complete);
		}

		// Calls the override once so the text color matches the enabled state from construction
		// on.
		setEnabled(isEnabled());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			KeyboardUtils.hideKeyboard(this, context);
		}

		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// With an EXACTLY spec, the parent's height is kept. AT_MOST and UNSPECIFIED both use
		// defaultHeight, even above an AT_MOST limit: a 40 px limit still measures dp_50 px. Width
		// comes from getDefaultSize, so wrap_content fills the offered width instead of fitting
		// the text.
		int desiredHeight = getSuggestedMinimumHeight();
		// Measure Height
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		if (heightMode == MeasureSpec.EXACTLY) {
			desiredHeight = heightSize;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			desiredHeight = defaultHeight;
		} else if (heightMode == MeasureSpec.UNSPECIFIED) {
			desiredHeight = defaultHeight;
		}

		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), desiredHeight);
	}

	/**
	 * Takes effect at the next measure; this method does not request layout itself.
	 */
	public void setDefaultHeight(int defaultHeight) {
		this.defaultHeight = defaultHeight;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		setTextColor(enabled ? getResources().getColor(R.color.white) : getResources().getColor(R.color.login_disable));
	}

	/**
	 * Does nothing when the size already matches. Otherwise it sets the raw pixel size on the
	 * paint and requests layout and a redraw.
	 */
	public void setRawTextSize(float rawTextSize) {
		if (rawTextSize != getPaint().getTextSize()) {
			getPaint().setTextSize(rawTextSize);
			requestLayout();
			invalidate();
		}
	}
}
