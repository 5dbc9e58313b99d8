/*
 * Draws border lines in a configurable colour along the sides chosen by XML flags, or along all
 * four sides when none is set. The lines are drawn before super.onDraw, and children are drawn
 * after onDraw, so children cover them.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.R;

/**
 * 父线性容器中间不加分隔线
 *
 */
public class SidelineLinearLayout extends LinearLayout {
	/**
	 * A half-pixel inset so a one-pixel line falls inside the view's edges rather than half
	 * outside.
	 */
	float lineInset = 0.5F;
	/**
	 * These flags are false without attributes and set by readAttributes when the view is built with attributes.
	 */
	Boolean topLine;
	Boolean bottomLine;
	Boolean leftLine;
	Boolean rightLine;
	int lineColor;
	/**
	 * The default stroke width is 0, so lines are drawn as hairlines.
	 */
	private final Paint linePaint = new Paint();

	public SidelineLinearLayout(Context context) {
		super(context);
		topLine = bottomLine = leftLine = rightLine = false;
	}

	public SidelineLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}

	public SidelineLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(attrs);
	}

	private void readAttributes(AttributeSet attrs) {
		TypedArray a = getResources().obtainAttributes(attrs, R.styleable.SideLineView);
		topLine = a.getBoolean(0, false);
		bottomLine = a.getBoolean(1, false);
		leftLine = a.getBoolean(2, false);
		rightLine = a.getBoolean(3, false);
		// Light grey when no colour attribute is given.
		lineColor = a.getColor(4, 0xFFD7D7D7);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		linePaint.setColor(lineColor);
		int w = getWidth();
		int h = getHeight();
		if (topLine || bottomLine || leftLine || rightLine) {
			if (topLine) {
				canvas.drawLine(lineInset, lineInset, w - lineInset, lineInset, linePaint);
			}
			if (bottomLine) {
				canvas.drawLine(lineInset, h - lineInset, w - lineInset, h - lineInset, linePaint);
			}
			if (leftLine) {
				// The left line runs to the full height, not to h minus the inset.
				canvas.drawLine(lineInset, lineInset, lineInset, h, linePaint);
			}
			if (rightLine) {
				canvas.drawLine(w - lineInset, h - lineInset, w - lineInset, lineInset, linePaint);
			}
		} else {
			// With no side selected, a full border is drawn, the same as setting all four flags.
			canvas.drawLine(lineInset, lineInset, lineInset, h, linePaint);// 左
			canvas.drawLine(lineInset, h - lineInset,//
					w - lineInset, h - lineInset, linePaint);// 下
			canvas.drawLine(w - lineInset, h - lineInset,//
					w - lineInset, lineInset, linePaint);// 右
			canvas.drawLine(lineInset, lineInset,//
					w - lineInset, lineInset, linePaint);// 上
		}
		super.onDraw(canvas);
	}
}
