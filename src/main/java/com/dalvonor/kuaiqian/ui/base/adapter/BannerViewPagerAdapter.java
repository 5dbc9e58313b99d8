/*
 * Pages a fixed list of ImageViews in a ViewPager. It adds the stored view for a position to the
 * container when the pager needs it and removes it when the pager drops it.
 */
package com.dalvonor.kuaiqian.ui.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class BannerViewPagerAdapter extends PagerAdapter {

    private static final String TAG = BannerViewPagerAdapter.class.getSimpleName();
    private List<ImageView> images;

    public BannerViewPagerAdapter(List<ImageView> images) {
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return images == null ? 0 : images.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged, so a changed
        // list shows up.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // 装载当前位置的View并返回
        ImageView img = images.get(position);
        // 检查是否已存在父视图, 如果有, 则先移除
        if( null != img.getParent() ){
            ((ViewGroup) img.getParent()).removeView(img);
        }
        // The view is detached from any earlier parent first, since a view can have only one
        // parent and adding it again would throw.
        container.addView(img);
        return img;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is the view itself.
        return view == object;
    }
}
