/*
 * Each pager page is a grid built by card.createGrid for that position, added to the container and
 * used as the page key. destroyItem removes that same view. card and pageCount are set by
 * NinePalaceCard.setupPager before this adapter is attached.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.card.ninepalace;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.dalvonor.kuaiqian.framework.widget.view.MultiGridView;

public class NinePalaceViewPagerAdapter extends PagerAdapter {
    NinePalaceCard card;
    int pageCount;

    @Override public int getCount() {
        return pageCount;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final MultiGridView view = card.createGrid(position);
        container.addView(view);
        return view;
    }

    @Override public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by the grid view itself, so identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }
}
