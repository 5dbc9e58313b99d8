package com.dalvonor.kuaiqian.appmodule.bill.invest.base;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillContract;
import com.dalvonor.kuaiqian.data.model.BillOrder;

interface InvestBillContract {

    /**
     * Typed to BillOrder so the view and the presenter agree on the item type.
     */
    interface InvestBillView extends BillContract.BillView<BillOrder> {}

    interface InvestBillPresenter extends BillContract.BillPresenter  {

        void setKeyword(String keyword);

        void showMessage(String message);

    }
}
