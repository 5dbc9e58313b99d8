/*
 * Declares what RepayHistoryPresenter's callback asks of the history page: add or replace rows,
 * show the empty state, mark the last page and end loading.
 */
package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import com.dalvonor.kuaiqian.data.model.AccountInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

import java.util.List;

public abstract interface RepayHistoryContract {
    public abstract interface RepayHistoryView extends PageView {
        public abstract void onMsgTypesLoaded();

        public abstract void setNoMoreData(boolean noMore);

        public abstract void showEmpty();

        public abstract void showRecords(List<AccountInfo> records, boolean firstPage);
    }
}
