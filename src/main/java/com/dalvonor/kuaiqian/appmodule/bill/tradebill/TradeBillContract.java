/*
 * Groups the view and presenter interfaces for the trade bill screen. Both only narrow the shared
 * bill contract, the view to TransactionRecord2 items, and add no methods.
 */
package com.dalvonor.kuaiqian.appmodule.bill.tradebill;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillContract;
import com.dalvonor.kuaiqian.data.model.TransactionRecord2;

public interface TradeBillContract {

    interface TradeBillViewContract extends BillContract.BillView<TransactionRecord2> {
    }

    interface TradeBillPresenterContract extends BillContract.BillPresenter {
    }
}
