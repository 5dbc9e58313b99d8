package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * The tab strip of paged screens (the investment bills): a TabLayout filled from its ViewPager's titles.
 */
public class AdaptiveTabLayout extends TabLayout {

    public AdaptiveTabLayout(Context context) {
        super(context);
    }

    public AdaptiveTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
