/*
 * Keeps a ScrollTabView in step with paging by turning the current horizontal scroll into a
 * fraction of the full scroll range on every scroll computation. The page width used for that
 * range is read when the window gains focus, and setTabView links the two views in both
 * directions.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 将滚动进度同步给ScrollTabView的ViewPager。
 */
public class ViewPagerWithCallba extends ViewPager {
    private ScrollTabView tabView = null;
    private float pageWidth;

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (tabView != null) {
            // With 3 pages and a width of 1080, the range is 2160, so a scrollX of 1080 gives 0.5.
            // A range of 0 (one page, or no width read yet) is skipped, which avoids dividing by
            // zero.
            float range = (getAdapter().getCount() - 1) * pageWidth;
            if (range > 0) {
                tabView.setTransPercentAndAlpha(getScrollX() / range);
            }
        }
        if (getScrollX() % pageWidth == 0) {
            if (tabView != null) {
                getScrollX();
            }
        }
    }

    /**
     * 初始化变量。
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            pageWidth = getWidth();
        }
    }

    public void setTabView(ScrollTabView tabView) {
        this.tabView = tabView;
        this.tabView.setViewpager(this);
    }

    public ViewPagerWithCallba(Context context) {
        super(context);
    }

    public ViewPagerWithCallba(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
