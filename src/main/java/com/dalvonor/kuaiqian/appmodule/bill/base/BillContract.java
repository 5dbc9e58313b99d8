/*
 * Pairs the view and presenter roles for a paged bill list. The presenter loads, refreshes and
 * detaches, and the view shows loading, items, empty, error and refresh states.
 */
package com.dalvonor.kuaiqian.appmodule.bill.base;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

import java.util.List;

public interface BillContract {
    public interface BillView<T> extends PageView{

        void showError(String errorMsg);

        void showItems(List<T> items);

        /**
         * hasMore tells the view whether another page can be loaded after the one just shown.
         */
        void showRefreshState(boolean enable, boolean hasMore);

        void hideLoading();

        void showLoadingView();

        void showEmpty();

        void onLoadStart();

        void onLoadEnd();

        void onRefreshEnd();

        void showContent();

        void hideContent();
    }

    /**
     * Calls the view makes into its presenter.
     */
    public interface BillPresenter{
        void onLoad();

        void onRefresh();

        void onDetach();
    }

}
