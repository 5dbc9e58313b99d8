/*
 * ViewPager whose paging can be switched off and whose touches can be observed. Every event is
 * first shown to the optional TouchListener and then dispatched normally. Intercept and touch
 * handling run only while both changeable and scrollable are true, and scrollTo is ignored
 * whenever changeable is false.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalvonor.kuaiqian.utils.LogUtils;

public class CustomViewPager extends ViewPager {

	public static interface TouchListener {

		public abstract void onTouch(MotionEvent e);

	}

	private boolean changeable = true;
	private boolean scrollable = true;

	private TouchListener touchListener;

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (this.touchListener != null) {
			// An IllegalArgumentException thrown by the listener is logged and swallowed, so the
			// event still reaches the pager.
			try {
				touchListener.onTouch(event);
			} catch (IllegalArgumentException e) {
				LogUtils.logException(e);
			}
		}

		// 先交给touchListener处理, 最后由父类处理
		return super.dispatchTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return changeable && scrollable ? super
				.onInterceptTouchEvent(ev) : false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return changeable && scrollable ? super.onTouchEvent(ev) : false;
	}

	@Override
	public void scrollTo(int x, int y) {
		// This also ignores scrolls requested by code, not only those driven by touch.
		if (changeable) {
			super.scrollTo(x, y);
		}
	}

	public void setChangeable(boolean changeable) {
		this.changeable = changeable;
	}

	public void setScrollable(boolean scrollable) {
		this.scrollable = scrollable;
	}

	public void setTouchListener(TouchListener listener) {
		this.touchListener = listener;
	}

}
