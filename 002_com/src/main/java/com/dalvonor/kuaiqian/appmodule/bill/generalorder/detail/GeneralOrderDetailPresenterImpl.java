/*
 * Fetches one order's detail through the order repository and hands the result to the detail view.
 * The callback is built with the view cast to PageView, so the view given to the constructor must
 * also implement PageView, or the cast throws when onMessage runs.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder.detail;

import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.data.order.OrderRepository;
import com.dalvonor.kuaiqian.data.order.OrderRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.edog.ELibrary;

public final class GeneralOrderDetailPresenterImpl implements DetailContract.DetailPresenter {
    static {
        ELibrary.getLibrary().i1("ODU4");
    }

    private OrderRepository repository;
    DetailContract.DetailView view;

    GeneralOrderDetailPresenterImpl(DetailContract.DetailView view) {
        this.view = view;
        repository = new OrderRepositoryImpl();
    }

    @Override
    public final void onMessage(String orderId) {
        repository.getOrderDetail(orderId, new BusinessCallback<AtpGeneralOrderInfo>((PageView) view) {
            @Override
            public void onResult(AtpGeneralOrderInfo info) {
                // The base callback handling runs before the view update; a null info is passed on
                // unchanged, and showOrderInfo returns early for it.
                super.onResult(info);
                view.showOrderInfo(info);
            }
        });
    }

}
