package com.dalvonor.kuaiqian.appmodule.bill.generalorder;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillBaseContract;
import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;

/**
 * The interface General order contract.
 */
public interface GeneralOrderContract {

    /**
     * The interface View.
     */
    interface View extends BillBaseContract.View<AtpGeneralOrderInfo> {
    }

    /**
     * The interface Presenter.
     */
    interface Presenter extends BillBaseContract.Presenter {
        /**
         * Load orders.
         */
        void loadOrders(String orderKeyword);

    }
}
