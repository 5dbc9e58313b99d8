package com.dalvonor.kuaiqian.appmodule.bill.invest.base;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillBaseContract;
import com.dalvonor.kuaiqian.data.model.TransferRecord;

interface InvestBillContract {

    /**
     * Typed to TransferRecord so the view and the presenter agree on the item type.
     */
    interface InvestBillView extends BillBaseContract.View2<TransferRecord> {}

    interface InvestBillPresenter extends BillBaseContract.Presenter  {

        void showMessage(String message);

    }
}
