/*
 * Loads refund information for one chosen order and hands the view to a callback for showing it.
 * select stores the order id. loadBill sends that id to the repository with a new
 * RemitInfoCallback, so select should come before loadBill.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.bill;

import com.dalvonor.kuaiqian.data.order.OrderRepository;
import com.dalvonor.kuaiqian.data.order.OrderRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGateway;
import com.dalvonor.kuaiqian.framework.business.oms.OmsGatewayImpl;
import com.edog.ELibrary;

/**
 * 线汇
 *
 */
public final class BillPresenterImpl implements OfflineRemitContract.RemitPresenter {
    static {
        ELibrary.getLibrary().i1("ODY4");
    }

    private OrderRepository repository = new OrderRepositoryImpl();
    /**
     * Shared instance from getInstance, unlike the repository, which each presenter creates
     * itself.
     */
    private OmsGateway executor = OmsGatewayImpl.getInstance();
    /**
     * Package-private so RemitInfoCallback can push results straight to the view.
     */
    OfflineRemitContract.RemitView view;
    private String orderId;

    public BillPresenterImpl(OfflineRemitContract.RemitView view) {
        this.view = view;
    }

    @Override
    public final void loadBill() {
        // orderId is still null if select has not been called. The callback gets both this
        // presenter and the view.
        repository.getRefundInfo(orderId, new RemitInfoCallback(this, view));
    }

    @Override
    public final void select(String orderId) {
        // Only stored; nothing is fetched until loadBill.
        this.orderId = orderId;
    }

    @Override
    public final void onError(String token) {
    }

    @Override
    public final void onFinish() {
    }
}
