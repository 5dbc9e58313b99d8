/*
 * A centred text button with a red outline when enabled, a grey look when disabled and a fixed
 * default height, which hides the soft keyboard each time a touch lifts. Both constructors run
 * init, which sets the size and defaults and then reapplies the enabled styling.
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

public class SecondaryButton extends TextView {

	private static int textSize;
	
	private Context context;

	public SecondaryButton(Context context) {
		super(context);
		init(context);
	}

	public SecondaryButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		textSize = getResources().getDimensionPixelSize(R.dimen.dp_14);
		// Sets the size on the paint directly in pixels, bypassing TextView's own size handling.
		setRawTextSize(getResources().getDimensionPixelSize(R.dimen.dp_17));
		setGravity(Gravity.CENTER);

		if (getBackground() == null) {
			setBackgroundResource(R.drawable.red_stroke_corners_selector);
		}
		if (TextUtils.isEmpty(getText())) {
			// Falls back to the cancel label only when no text was given.
			setText(R.string.cancel);
		}
		// Reapplies text colour and background for the current state. setEnabled always replaces
		// the background, including one set in XML.
		this.setEnabled(isEnabled());
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		switch(event.getAction()){
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
			// Runs before normal dispatch, so the keyboard closes while the click still goes
			// through.
			KeyboardUtils.hideKeyboard(this, context);
			break;
		case MotionEvent.ACTION_CANCEL:
			break;
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int prefHeight = getSuggestedMinimumHeight();
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		switch (heightMode) {
		case MeasureSpec.AT_MOST:
			// The height is dp_50 unless the parent fixes it exactly; the AT_MOST bound is not
			// consulted.
			prefHeight = getResources().getDimensionPixelOffset(
					R.dimen.dp_50);
			break;
		case MeasureSpec.EXACTLY:
			prefHeight = heightSize;
			break;
		case MeasureSpec.UNSPECIFIED:
			prefHeight = getResources().getDimensionPixelOffset(R.dimen.dp_50);
			break;
		default:
			break;
		}

		int measuredWidth = getDefaultSize(getSuggestedMinimumWidth(),
				widthMeasureSpec);
		int measuredHeight = prefHeight;
		setMeasuredDimension(measuredWidth, measuredHeight);
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		setTextColor(enabled ? getResources().getColor(R.color.important_color)
				: getResources().getColor(R.color.white));
		setBackgroundResource(enabled ? R.drawable.red_stroke_corners_selector
				: R.drawable.grey_round_corners_4px_press);
	}

	public void setRawTextSize(float size) {
		// Skips relayout when the size is unchanged.
		if (size != getPaint().getTextSize()) {
			getPaint().setTextSize(size);
			requestLayout();
			invalidate();
		}
	}
}
