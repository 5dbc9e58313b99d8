/*
 * Groups the presenter and view contracts for the trade bill screen. They extend the shared bill
 * contracts, with the view typed to OrderRecord lists.
 */
package com.dalvonor.kuaiqian.appmodule.bill.tradebill;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillBaseContract;
import com.dalvonor.kuaiqian.data.model.OrderRecord;

public interface TradeBillContract {
    interface TradeBillPresenterContract extends BillBaseContract.Presenter {
    }

    interface TradeBillViewContract extends BillBaseContract.View2<OrderRecord> {
    }
}
