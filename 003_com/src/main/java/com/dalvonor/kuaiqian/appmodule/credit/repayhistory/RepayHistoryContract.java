package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import com.dalvonor.kuaiqian.data.model.CardInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.List;

public interface RepayHistoryContract {
    interface RepayHistoryView extends UiCallback {
        /**
         * add items to list
         */
        void showItems(List<CardInfo> records, boolean clearList);

        /**
         * set whether there is no more data
         */
        void setLoading2(boolean noMoreData);

        void hideLoading();

        void showEmpty();
    }
}
