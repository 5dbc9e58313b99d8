package com.dalvonor.kuaiqian.utils;

import android.app.Activity;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;

/**
 * Part 001's page banners: the page's banner view (bv_banner) shows the OMS banners of its position.
 */
public final class BannerController {

    private BannerController() {
    }

    private BannerView bannerView;

    /** The banners of a position in a page's own banner view. */
    public BannerController(Activity activity, BannerView bannerView, String position) {
        this.bannerView = bannerView;
        if (bannerView != null) {
            bannerView.setBannerType(position);
        }
    }

    /** A banner config that arrived later. */
    public void updateConfig(com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper<
            com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig> config) {
        if (bannerView != null && config != null) {
            bannerView.applyConfig(config);
        }
    }

    public static void load(Activity activity, String position) {
        View view = activity.findViewById(R.id.bv_banner);
        if (view instanceof BannerView) {
            ((BannerView) view).setBannerType(position);
        }
    }

    /** The same as {@link #load}, as the transfer finish page calls it. */
    public static void showBanner(Activity activity, String position) {
        load(activity, position);
    }
}
