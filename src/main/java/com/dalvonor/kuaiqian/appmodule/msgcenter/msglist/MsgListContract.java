/*
 * Declares the view that the message-list presenter and MsgListPresenter$2 drive: the adapter they
 * fill, loading, footer, empty and no-more-data states, and the category id, query key and cursor
 * they read back.
 */
package com.dalvonor.kuaiqian.appmodule.msgcenter.msglist;

import com.dalvonor.kuaiqian.appmodule.msgcenter.adapter.PreviewAdapter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

public interface MsgListContract {

    interface MsgListView extends UiCallback {
        PreviewAdapter getDataModel();

        void setLoadMoreEnabled(boolean loading);

        void setLastUpdateTime(long time);

        boolean showFooter();

        void showLoading();

        void hideFooter();

        void showNoMoreData();

        void showEmptyView();

        void setFooterState(int state);

        String getCategoryId();

        String getQueryKey();

        String getNextCursor();

        void hideLoading();
    }



}
