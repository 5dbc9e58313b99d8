/*
 * Network callback task for the trade bill presenter. It unwraps a successful result as a List and
 * passes it on to the presenter. Errors are routed to the typed RequestWrapper overload.
 */
package com.dalvonor.kuaiqian.appmodule.bill.tradebill;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.List;

final class TradeBillPresenter$1 extends AbstractCallbackTask {
    final TradeBillPresenter presenter;

    static {
        ELibrary.getLibrary().i1("NDg2");
    }

    TradeBillPresenter$1(TradeBillPresenter paramTradeBillPresenter, UiCallback paramUiCallback) {
        super(paramUiCallback);
        this.presenter = paramTradeBillPresenter;
    }

    @Override
    public final void onResult(Object result) {
        List localList = (List) result;
        // The base class handles the result first; only after that is the list handed to the
        // presenter.
        super.onResult(localList);
        presenter.onDataLoaded(localList);
    }

    public final void onError(String paramString, RequestWrapper paramRequestContext) {
        super.onError(paramString, paramRequestContext);
    }

    @Override
    public final void onError(String paramString, Object paramObject) {
        // The untyped error overload casts its context to RequestWrapper and delegates. Any other
        // object type makes the cast throw ClassCastException.
        onError(paramString, (RequestWrapper) paramObject);
    }
}
