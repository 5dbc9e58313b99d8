/*
 * Relays a page-load outcome to the bill presenter: a list of bill orders on success, or one error
 * message on failure. Both paths run the base callback handling first.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.base;

import com.dalvonor.kuaiqian.data.model.BillOrder;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

import java.util.List;

final class DataLoadCallback extends BusinessCallback {
    static {
        ELibrary.getLibrary().i1("ODY0");
    }

    final BaseInvestBillPresenter presenter;

    DataLoadCallback(BaseInvestBillPresenter presenter, PageView pageView) {
        super(pageView);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object data) {
        List<BillOrder> newData = (List<BillOrder>) data;
        super.onResult(newData);
        presenter.onDataLoaded(newData);
    }

    @Override
    public final void onError(String message, BaseResponse baseResponse) {
        super.onError(message, baseResponse);
        // The server's message takes priority; for example, a response carrying a message uses
        // that text, while a null response or a null message falls back to the local message.
        presenter.onError(baseResponse != null && baseResponse.getResponseMsg() != null ? baseResponse.getResponseMsg() : message);
    }

    @Override
    public final void onError(String message, Object baseResponse) {
        onError(message, (BaseResponse) baseResponse);
    }
}
