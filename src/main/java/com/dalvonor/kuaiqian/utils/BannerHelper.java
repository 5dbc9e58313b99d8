package com.dalvonor.kuaiqian.utils;

import android.content.Context;

import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;
import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;

/**
 * A page's OMS banner of one position: the banner view loads that position's config, plays while
 * the page shows, and takes a config that arrives later.
 */
public final class BannerHelper {
    private final BannerView bannerView;

    public BannerHelper(Context context, BannerView bannerView, String type) {
        this.bannerView = bannerView;
        if (bannerView != null) {
            bannerView.setBannerType(type);
        }
    }

    /** Scrolls the banners only while the page is showing. */
    public void setShowing(boolean showing) {
        if (bannerView != null) {
            bannerView.setAutoScrollable(showing);
        }
    }

    public void applyConfig(OmsConfigWrapper<OmsCommonConfig> config) {
        if (bannerView != null && config != null) {
            bannerView.applyConfig(config);
        }
    }

    public void reload() {
        if (bannerView != null) {
            bannerView.reload();
        }
    }
}
