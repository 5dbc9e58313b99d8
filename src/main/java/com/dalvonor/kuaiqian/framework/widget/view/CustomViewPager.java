/*
 * A ViewPager whose paging can be switched off. Touch interception and handling reach ViewPager
 * only while both changeable and scrollable are true, and scrollTo is ignored while changeable is
 * false.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Custom ViewPager.
 *
 */
public class CustomViewPager extends ViewPager {

    private boolean changeable = true;
    private boolean scrollable = true;

    private TouchListener touchListener;

    public interface TouchListener {

    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false leaves touches to the child views, so pages still get taps while paging
        // is disabled.
        if (this.changeable && scrollable) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (this.changeable && scrollable) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Drops every scrollTo call, whichever code makes it, so with changeable false the
        // position stays put. scrollable alone only affects touch.
        if (this.changeable) {
            super.scrollTo(x, y);
        }
    }

    /**
     * 设置是否可以切换Item
     */
    public void setChangeable(boolean changeable) {
        this.changeable = changeable;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
