/*
 * Relays the outcome of GeneralOrderPresenter's list request. The base BusinessCallback handles it
 * first, then the list or an error message is passed to the presenter.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

import java.util.List;

final class GeneralOrderPresenter$1 extends BusinessCallback {
     final GeneralOrderPresenter presenter;

    static {
        ELibrary.getLibrary().i1("ODU2");
    }

    GeneralOrderPresenter$1(GeneralOrderPresenter owner, PageView pageView) {
        super(pageView);
        presenter = owner;
    }

    @Override
    public final void onResult(Object result) {
        List list = (List) result;
        super.onResult(list);
        presenter.onDataLoaded(list);
    }

    @Override
    public final void onError(String error, BaseResponse response) {
        super.onError(error, response);
        // The server's response message is preferred; the plain error string is used only when the
        // response or its message is null.
        presenter.onError(response != null && response.getResponseMsg() != null ? response.getResponseMsg() : error);
    }

    @Override
    public final void onError(String error, Object response) {
        // Routes the untyped overload to the typed one so both report errors the same way; a
        // non-BaseResponse argument fails the cast.
        onError(error, (BaseResponse) response);
    }
}
