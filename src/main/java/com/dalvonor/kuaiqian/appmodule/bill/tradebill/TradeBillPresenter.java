/*
 * Loads trade records one page at a time for the trade bill view. loadPage asks this presenter's
 * own repository for a page, and a callback bound to this presenter and its view forwards the
 * loaded list or error message back here. hasMore reports false for every page.
 */
package com.dalvonor.kuaiqian.appmodule.bill.tradebill;

import com.dalvonor.kuaiqian.appmodule.bill.base.BillListPresenter;
import com.dalvonor.kuaiqian.data.model.TransactionRecord2;
import com.dalvonor.kuaiqian.data.order.OrderRepository;
import com.dalvonor.kuaiqian.data.order.OrderRepositoryImpl;
import com.edog.ELibrary;

public final class TradeBillPresenter extends BillListPresenter<TransactionRecord2> implements TradeBillContract.TradeBillPresenterContract {
    /**
     * Each presenter creates its own repository instance.
     */
    private OrderRepository repository = new OrderRepositoryImpl();
    static {
        ELibrary.getLibrary().i1("ODc5");
    }
    public TradeBillPresenter(TradeBillContract.TradeBillViewContract view) {
        super(view);
    }

    @Override
    public final void loadPage(int pageNo) {
        // The result arrives later through the callback, not as a return value.
        repository.getTradeList(pageNo, new TradeBillPresenter$1(this, view));
    }

    /**
     * Reports that no more pages exist for any page number.
     */
    @Override
    public final boolean hasMore(int pageNo) {
        return false;
    }
}
