/*
 * Contract for the history step: the presenter side is driven through onRefresh, and the view
 * receives the loaded list through onHistoryLoaded.
 */
package com.dalvonor.kuaiqian.appmodule.transfer.history;

import com.dalvonor.kuaiqian.data.model.response.TransferHistoryResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseView;

import java.util.List;

public interface TransferHistoryContract {

    public interface PresenterCallback {

        public void onRefresh();
    }

    public interface HistoryView extends BaseView {

        public void onHistoryLoaded(List<TransferHistoryResponse.HistoryItem> historyItems);

    }
}
