/*
 * Defines the view side of the home page. HomePageView lists what the screen can be asked to do:
 * show account name, balance and title, fill or clear the card list, load banners, show notices,
 * errors and hints, and switch the menu, banner, pull-to-refresh, loading and empty states. It
 * extends UiCallback, and HomePageFragment implements it.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import com.dalvonor.kuaiqian.data.model.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.List;

/**
 * 首页面View
 */
public interface HomePageContract {

    interface HomePageView extends UiCallback {

        /** 展示账户名称 */
        void showAccountName(String accountName);

        /** 展示账户余额 */
        void showBalance(String accountBalance);

        void setMenuVisible(boolean enabled);

        void refreshData();

        void clearCards();

        void showCardList(List<PaymentOrder> paymentModels);

        /** 刷新banner */
        void loadBanners();

        void showTitle(String cardTitle);

        void loadCards();

        void showError(String errorMsg);

        /** 设置下拉刷新 */
        void setRefreshEnabled(boolean enabled);

        void setEmptyVisible(boolean visible);

        void showEmpty();

        void hideEmpty();

        void setLoading2(boolean enabled);

        /** 显示公告信息 */
        void showNotice(String noticeMsg);

        void setBannerVisible(boolean visible);

        void showHint(String hintMsg);

        void dismissDialog();
    }
}
