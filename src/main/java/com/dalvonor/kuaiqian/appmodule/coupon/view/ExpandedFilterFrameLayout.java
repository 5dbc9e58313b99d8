/*
 * Frame layout that paints a translucent black background in its constructor.
 */
package com.dalvonor.kuaiqian.appmodule.coupon.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.edog.ELibrary;

@SuppressLint("ClickableViewAccessibility")
public class ExpandedFilterFrameLayout extends FrameLayout {

	public interface OnGoneListener {
	}

	private OnGoneListener goneListener;

	static {
		ELibrary.getLibrary().i1("OTA0");
	}

	public ExpandedFilterFrameLayout(Context context, AttributeSet attrs) {
		// Chains to the three-argument constructor with a default style of 0, so the background is
		// always set.
		this(context, attrs, 0);
	}

	public ExpandedFilterFrameLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// An alpha of 60 out of 255 gives black at about 24% opacity.
		setBackgroundColor(Color.argb(60, 0, 0, 0));
	}

	@Override
	public void addView(View child) {
	}

	@Override
	public void addView(View child, int index) {
	}

	private LayoutParams getChildLayoutParams() {
		return null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false tells Android that this view did not consume the touch, so the event is
		// offered to its parent.
		return false;
	}

	public void setGoneListener(OnGoneListener goneListener) {
	}
}
