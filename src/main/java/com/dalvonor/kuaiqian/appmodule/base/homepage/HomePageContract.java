/*
 * Defines the home page view that the presenter callbacks drive. They push message-center, status
 * and refresh state through these setters rather than touching widgets. HomePageView extends
 * PageView, so it keeps PageView's page-level operations.
 */
package com.dalvonor.kuaiqian.appmodule.base.homepage;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

public interface HomePageContract
{
    /**
     * 首页view，所有和UI操作相关的都定义到view中
     * <p>
     * 包含加载Loading、内容填充、网络异常、空页面等操作
     */
    public interface HomePageView extends PageView
    {
        void setMsgTitle(String title);

        void setMsgCenterVisible(boolean isVisible);

        /**
         * Gets the unread total as decimal text, e.g. a stored total of 3 arrives as "3".
         */
        void setMsgCount(String sMsgCount);

        /**
         * True only when the message center is enabled and the stored unread total is above zero.
         */
        void setMsgDotVisible(boolean visible);

        void showEmptyState();

        void setSubtitle(String subtitle);

        void setSubtitleVisible(boolean isVisible);

        void showRetry();

        void setBannerUrl(String bannerUrl);

        void setBannerVisible(boolean isVisible);

        /**
         * The text passed here is the presenter's statusOkText or statusTwoText, chosen by the
         * status response. Other statuses call showEmptyState instead.
         */
        void setStatusText(String text);

        void setStatusVisible(boolean isVisible);

        /**
         * Called after the count and the dot have been set.
         */
        void refreshMsgView();

        void setNoticeText(String text);

        void hideLoading();

        void showContent();

        void finishRefresh();

        /** 展示账户名称；null表示未登录 */
        void showAccountName(String accountName);

        /** 展示账户余额 */
        void showBalance(String accountBalance);

        void showEmpty();

        void hideEmpty();

    }
}
