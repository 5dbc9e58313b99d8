package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.edog.ELibrary;

/**
 * ViewPager that keeps a ScrollTabView reference and a last x position. It overrides scrolling and
 * window focus handling, delegating to the base implementations.
 */
public class ViewPagerWithCallba extends ViewPager {
    private float lastX;
    private ScrollTabView tabView = null;

    static {
        ELibrary.getLibrary().i1("Mjc4MA==");
    }

    public ViewPagerWithCallba(Context context) {
        super(context);
    }

    public ViewPagerWithCallba(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    public void setTabView(ScrollTabView tabView) {

    }
}
