/*
 * Contract between a paged bill list and its presenter: Presenter starts loading, loads more and
 * refreshes, while View2<T> receives items of type T and switches among message, empty, loading,
 * retry, refresh and load-phase states. View2 extends UiCallback, so a list view can also act as a
 * task's UI callback.
 */
package com.dalvonor.kuaiqian.appmodule.bill.base;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.List;

public interface BillBaseContract {

    interface Presenter {

        void start();

        void loadMore();

        void onRefresh();
    }

    interface View2<T> extends UiCallback {
        void showMessage3(String message);

        void showItems(List<T> data);

        void setRefreshState(boolean refresh, boolean loadMore);

        void showEmpty();

        void showLoading();

        void hideLoading();

        void showRetry();

        void hideRetry();

        void onLoadStart();

        void onLoadEnd();

        void onLoadError();
    }
}
