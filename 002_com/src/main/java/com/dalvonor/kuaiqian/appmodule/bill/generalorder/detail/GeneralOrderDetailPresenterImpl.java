package com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail;

import com.dalvonor.kuaiqian.data.order.OrderRepository;
import com.dalvonor.kuaiqian.data.order.OrderRepositoryImpl;
import com.edog.ELibrary;

/**
 * Each presenter creates its own OrderRepositoryImpl in the constructor, so two screens never
 * share a repository instance.
 */
public final class GeneralOrderDetailPresenterImpl implements GeneralOrderDetailContract.GeneralOrderDetailPresenter {
    static {
        ELibrary.getLibrary().i1("ODU4");
    }

    private OrderRepository repository;
    GeneralOrderDetailContract.GeneralOrderDetailView view;

    /**
     * Only stores the view; no loading starts until onOrderLoaded is called.
     */
    GeneralOrderDetailPresenterImpl(GeneralOrderDetailContract.GeneralOrderDetailView view) {
        this.view = view;
        repository = new OrderRepositoryImpl();
    }

    public final void onOrderLoaded(String orderId) {
    }

}
