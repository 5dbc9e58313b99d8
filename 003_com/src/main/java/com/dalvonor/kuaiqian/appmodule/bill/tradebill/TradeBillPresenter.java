/*
 * Presenter for the trade bill screen. It binds to the view through BasePresenter and creates its
 * own OrderService to reach order data. Its paging hooks report that no further pages exist.
 */
package com.dalvonor.kuaiqian.appmodule.bill.tradebill;

import com.dalvonor.kuaiqian.appmodule.bill.base.BasePresenter;
import com.dalvonor.kuaiqian.data.model.OrderRecord;
import com.dalvonor.kuaiqian.data.order.service.OrderService;
import com.dalvonor.kuaiqian.data.order.service.OrderServiceImpl;
import com.edog.ELibrary;

/**
 * 交易账单presenter
 */
public final class TradeBillPresenter extends BasePresenter<OrderRecord>
        implements TradeBillContract.TradeBillPresenterContract {

    private OrderService repository;

    static {
        ELibrary.getLibrary().i1("NDg3");
    }

    public TradeBillPresenter(TradeBillContract.TradeBillViewContract view) {
        super(view);

        // Each presenter creates its own OrderServiceImpl; no service is shared between instances.
        repository = new OrderServiceImpl();
    }

    @Override
    protected final void onPageLoaded(int offset) {
    }

    @Override
    protected final boolean hasMore(int offset) {
        return false;
    }
}
