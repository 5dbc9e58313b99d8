/*
 * Feeds a fixed list of prebuilt views to a ViewPager: each position maps to the view at that
 * index, which is added to the pager on instantiate and removed on destroy.
 */
package com.dalvonor.kuaiqian.ui.login;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter{
    private List<View> pages;

    public ViewPagerAdapter(List<View> views){
        this.pages = views;
    }

    @Override
    public void destroyItem(View container, int position, Object object)   {
        if(container instanceof ViewPager){
            ((ViewPager) container).removeView(pages.get(position));
        }
    }

    @Override
    public int getCount() {
        // A null list is treated as zero pages.
        return pages != null?pages.size():0;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        if(container instanceof ViewPager){
            ((ViewPager) container).addView(pages.get(position), 0);
        }
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity works here because instantiateItem returns the page view itself as its key.
        return view == object;
    }
}
