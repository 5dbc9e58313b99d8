/*
 * Pairs the banner presenter with its view. The presenter calls addBanner for each accepted entry
 * and setPeriod when the config has content. Each render then ends with either setData or
 * showEmpty.
 */
package com.dalvonor.kuaiqian.framework.business.oms;

import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;

import com.dalvonor.kuaiqian.framework.business.oms2.BannerView;

import java.util.List;

public interface BannerContract {
    interface Presenter {
        /**
         * 显示banner图
         */
        void loadBanners();

        /**
         * banner图展示统计
         */
        void trackBannerShow(int position);

        /**
         * 根据oms配置刷新banner
         */
        void onConfigReceived(OmsConfigWrapper<OmsCommonConfig> config);
    }

    interface View2 {
        void showBanners();

        /**
         * position is the entry's 1-based index in the config list, counting entries that were
         * skipped, and title is the resource name.
         */
        void addBanner(String isNeedLogin, String needRealName, BannerView.BannerItem banner, String jumpModel, String router, int position, String title, String bannerType);

        void showEmpty();

        void setData(List<BannerView.BannerItem> banners);

        void setPeriod(int time);
    }
}
