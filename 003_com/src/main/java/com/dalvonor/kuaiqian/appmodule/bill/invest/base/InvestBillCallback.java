/*
 * Completion handler for an investment bill list request. The loaded list goes first to the base
 * callback and then to the presenter's onDataLoaded, while errors pass through to the base
 * handling.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.base;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.List;

final class InvestBillCallback extends AbstractCallbackTask {

    static {
        ELibrary.getLibrary().i1("NDcy");
    }

    private final InvestBillPresenterImpl presenter;

    InvestBillCallback(InvestBillPresenterImpl presenter, UiCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object data) {
        // Raw List because the task result is untyped; the presenter receives it unchecked, so the
        // element type is whatever the request produced.
        List list = (List)data;
        super.onResult(list);
        // Runs after super.onResult, so the base handling of the result finishes before the
        // presenter sees the data.
        this.presenter.onDataLoaded(list);
    }

    @Override
    public final void onError(String message, RequestWrapper request) {
        super.onError(message, request);
    }

    // Routes the untyped error callback to the typed one
    @Override
    public final void onError(String message, Object request) {
        // A request object that is not a RequestWrapper throws ClassCastException here, while null
        // passes the cast unchanged.
        onError(message, (RequestWrapper) request);
    }
}
