package com.dalvonor.kuaiqian.appmodule.bill.generalorder;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillContract;
import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;

/**
 * The interface General order contract.
 */
public interface GeneralOrderContract {

    /**
     * The interface View.
     */
    interface OrderView extends BillContract.BillView<AtpGeneralOrderInfo> {
    }

    /**
     * The interface Presenter.
     */
    interface OrderPresenter extends BillContract.BillPresenter {
        /**
         * Load orders.
         */
        void onSelected(String orderKeyword);

    }
}
