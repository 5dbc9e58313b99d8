package com.dalvonor.kuaiqian.framework.business.oms2;

import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;

import java.util.List;

/**
 * Contract between a banner view and the presenter that fills it from an OMS banner config.
 */
public interface PatternPresenter {

    interface PatternLockPresenter {
        void hide();

        void refresh();

        void setBannerClickListener(String needLogin, String needRealName, BannerView.BannerItem item,
                                    String jumpModel, String jumpTarget, int position, String resName, String code);

        void setData(List<BannerView.BannerItem> items);

        /**
         * @param period auto-scroll period in milliseconds
         */
        void setPeriod(int period);
    }

    interface Presenter {
        /**
         * Loads the banner config (downloaded package, else the bundled default) and shows it.
         */
        void load();

        /**
         * Shows a config pushed after an update.
         */
        void applyConfig(OmsConfigWrapper<OmsCommonConfig> config);

        void onIndexChanged(int index);
    }
}
