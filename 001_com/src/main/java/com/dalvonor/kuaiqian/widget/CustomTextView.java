/*
 * Single-line TextView that shrinks its font until the text fits its width. Whenever the width or
 * the text changes, fitTextToWidth starts at maxTextSize and steps down one pixel at a time. It
 * measures with a private copy of the view's Paint until the text fits between the paddings, never
 * going below floorTextSize.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalvonor.kuaiqian.utils.DensityUtils;

public class CustomTextView extends TextView {

	/**
	 * Static, so the dp-based values each constructor writes are shared by every instance.
	 */
	private static float maxTextSize = 30;
	private static float minTextSize = 8;

	private float currentTextSize;
	private float floorTextSize;

	private Paint textPaint;

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// 支持dp输入
		minTextSize = DensityUtils.dpToPx(context, 7.0F);
		maxTextSize = DensityUtils.dpToPx(context, 15.0F);
 
		// Trial sizes are measured on this copy, so the view's own paint changes only once a size
		// is chosen.
		textPaint = new Paint();
		textPaint.set(getPaint());

		currentTextSize = this.getTextSize();
		if( currentTextSize <= minTextSize ){
			currentTextSize = maxTextSize;
		}
		floorTextSize = minTextSize;
		
		this.setSingleLine(true);
	}

	private void fitTextToWidth(String text, int availableWidth) {
		// Does nothing for a width of zero or less, such as when onTextChanged runs before the
		// first layout.
		if (availableWidth > 0) {
			int maxWidth = availableWidth - this.getPaddingLeft()
					- this.getPaddingRight();

			float newTextSize = maxTextSize;
			textPaint.setTextSize(newTextSize);

			// Example: with maxTextSize 30 and floorTextSize 14, text too wide at every size tries
			// 29, 28 and so on, and stops at 14.
			while (( newTextSize > floorTextSize )
					&& ( textPaint.measureText(text) > maxWidth )) {
				newTextSize -= 1;
				if (newTextSize <= floorTextSize) {
					newTextSize = floorTextSize;
					break;
				}
				textPaint.setTextSize(newTextSize);
			}

			// Sets the size directly on the view's Paint rather than through setTextSize.
			this.getPaint().setTextSize(newTextSize);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (w != oldw) {
			String txt = this.getText().toString();
			fitTextToWidth(txt, w);
		}
	}

	@Override
	protected void onTextChanged(final CharSequence text, final int start,
			final int before, final int after) {
		super.onTextChanged(text, start, before, after);
		fitTextToWidth(text.toString(), this.getWidth());
	}
}
