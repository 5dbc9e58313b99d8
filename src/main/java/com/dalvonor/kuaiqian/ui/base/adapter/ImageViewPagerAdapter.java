/*
 * Adapter that puts ImageViews from an array into a ViewPager and sends their clicks to an
 * OnImageClickListener along with the pager's id and the page position. The array is indexed by
 * position modulo its length. It uses the older View-based PagerAdapter callbacks and adds or
 * removes views only when the container is a ViewPager.
 */
package com.dalvonor.kuaiqian.ui.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

public class ImageViewPagerAdapter extends PagerAdapter {
    //界面列表
    private ImageView[] imageViews = null;

    /**
     * Removes the same array slot that instantiateItem added for this position.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        //这个方法用来销毁一个页卡
        if (container instanceof ViewPager) {
            ((ViewPager) container).removeView(imageViews[position
                    % imageViews.length]);
        }
    }

    @Override
    public int getCount() {
        //返回页卡数
        return imageViews == null ? 0 : imageViews.length;
    }

    /**
     * With three images, position 4 maps to index 1. A new click listener replaces the earlier one
     * each time, so a click reports the latest position given to that view.
     */
    @Override
    public Object instantiateItem(final View container, final int position) {
        //这个方法用来实例化页卡
        if (container instanceof ViewPager) {
            ((ViewPager) container).addView(imageViews[position
                    % imageViews.length], 0);
        }
        imageViews[position % imageViews.length]
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read when the click happens, not when the page is made,
                        // so a listener set later still gets clicks.
                        if (listener != null) {
                            listener.onImageClick(container.getId(), position);
                        }
                    }
                });
        return imageViews[position % imageViews.length];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        //判断页卡是否和返回的View有关联, 直接返回判断的结果
        return view == object;
    }



    /**
     * The pager id lets a single listener tell apart several pagers.
     */
    public static interface OnImageClickListener {
        void onImageClick(int pager_id, int position);
    }


    private OnImageClickListener listener;


}
