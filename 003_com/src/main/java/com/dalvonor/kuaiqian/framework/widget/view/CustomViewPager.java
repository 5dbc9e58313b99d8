/*
 * A ViewPager subclass with a touch-event listener and two flags, scrollable and changeable. It
 * overrides scrollTo and the three touch hooks: dispatch, handle and intercept. Each of these
 * values has its own setter. TouchEventListener is the callback type that setTouchListener
 * accepts, and it receives each MotionEvent through dispatchTouch.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.edog.ELibrary;

public class CustomViewPager extends ViewPager {
    static {
        ELibrary.getLibrary().i1("MjQ1OA==");
    }

    private TouchEventListener touchListener;
    /**
     * Both flags start true, so a new pager has them on until setScrollable or setChangeable is
     * called.
     */
    private boolean scrollable = true;
    private boolean changeable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    public void setTouchListener(TouchEventListener listener) {
    }

    /**
     * Nested so that callers refer to it as CustomViewPager.TouchEventListener.
     */
    public interface TouchEventListener {
        void dispatchTouch(MotionEvent event);
    }

    public void setScrollable(boolean scrollable){
    }
    
    public void setChangeable(boolean changeable) {
    }

}
