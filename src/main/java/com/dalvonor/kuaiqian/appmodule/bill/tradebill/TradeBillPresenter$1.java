/*
 * Network callback that passes a request's outcome to TradeBillPresenter after the
 * BusinessCallback base has handled it for the page view. A list result goes to onDataLoaded; a
 * failure goes to onError with the best available message.
 */
package com.dalvonor.kuaiqian.appmodule.bill.tradebill;

import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

import java.util.List;

final class TradeBillPresenter$1 extends BusinessCallback {
    final TradeBillPresenter presenter;

    TradeBillPresenter$1(TradeBillPresenter tradeBillPresenter, PageView pageView) {
        super(pageView);
        presenter = tradeBillPresenter;
    }

    @Override
    public final void onResult(Object result) {
        // The result is cast to List without a check, so a non-list result throws
        // ClassCastException before either the base or the presenter sees it.
        List data = (List) result;
        super.onResult(data);
        presenter.onDataLoaded(data);
    }

    @Override
    public final void onError(String errorMsg, BaseResponse baseResponse) {
        super.onError(errorMsg, baseResponse);
        // Prefers the response's own message and uses errorMsg when the response or its message is
        // null.
        presenter.onError(baseResponse != null && baseResponse.getResponseMsg() != null ? baseResponse.getResponseMsg() : errorMsg);
    }

    @Override
    public final void onError(String errorMsg, Object errorResponse) {
        // Routes the untyped overload to the BaseResponse one. A null passes the cast and takes
        // the errorMsg path; any other non-BaseResponse object throws ClassCastException.
        onError(errorMsg, (BaseResponse) errorResponse);
    }

    static {
         ELibrary.getLibrary().i1("ODc4");
    }
}
