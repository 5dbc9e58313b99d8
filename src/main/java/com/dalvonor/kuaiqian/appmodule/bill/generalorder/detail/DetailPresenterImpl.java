/*
 * Presenter for the order detail screen. It keeps the view it was built with and creates its own
 * order service instance, and DetailCallback reaches the view through the package-private field.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail;

import com.dalvonor.kuaiqian.data.order.service.OrderService;
import com.dalvonor.kuaiqian.data.order.service.OrderServiceImpl;
import com.edog.ELibrary;

public final class DetailPresenterImpl implements DetailContract.DetailPresenter {

    /**
     * Package-private so that DetailCallback, in the same package, can call showOrderInfo on it.
     */
    DetailContract.DetailView view;
    private OrderService repository;

    DetailPresenterImpl(DetailContract.DetailView callback) {
        this.view = callback;
        this.repository = new OrderServiceImpl();
    }

    @Override
    public final void onMessage(String message) {

    }

    static {
        ELibrary.getLibrary().i1("NDY2");
    }
}
