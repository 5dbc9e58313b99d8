/*
 * Frame layout used as a dimmed backdrop: its constructor paints a translucent black background,
 * and callers can register an OnGoneListener through setGoneListener.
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
	private OnGoneListener goneListener;

	static {
		ELibrary.getLibrary().i1("NTE0");
	}

	public ExpandedFilterFrameLayout(Context context, AttributeSet attrs) {
		// Passing 0 as defStyle means no default style attribute is applied.
		this(context, attrs, 0);
	}

	public ExpandedFilterFrameLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// An alpha of 60 out of 255 is about 24 percent opacity, so content behind the layout
		// stays visible but darkened.
		setBackgroundColor(Color.argb(60, 0, 0, 0));
	}

	@Override
	public void addView(View paramView) {
	}

	@Override
	public void addView(View paramView, int paramInt) {
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		
		return false;
	}

	private android.widget.FrameLayout.LayoutParams getChildLayoutParams() {
		
		return null;
	}

	public interface OnGoneListener {
	
	}

	public void setGoneListener(OnGoneListener goneListener) {
		
	}

}
