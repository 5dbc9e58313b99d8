/*
 * Callback task for a general order page request. On success it passes the result list to the base
 * task and then to the owning GeneralOrderPresenter's onDataLoaded. Errors go to the base task's
 * onError.
 */
package com.dalvonor.kuaiqian.appmodule.bill.generalorder;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.List;

final class GeneralOrderPresenter$1 extends AbstractCallbackTask {
    final GeneralOrderPresenter mGeneralOrderPresenter;

    static {
        ELibrary.getLibrary().i1("NDY0");
    }

    @Override
    public final void onResult(Object resultPage) {
        // The result is cast to a raw List. A result of any other type throws ClassCastException
        // here.
        List data = (List) resultPage;
        // The base task handles the result before the presenter receives the page.
        super.onResult(data);
        mGeneralOrderPresenter.onDataLoaded(data);
    }

    @Override
    public final void onError(String errorMessage, RequestWrapper requestWrapper) {
        super.onError(errorMessage, requestWrapper);
    }

    @Override
    public final void onError(String errorMessage, Object requestWrapper) {
        // The Object-typed overload casts its argument and forwards it to the RequestWrapper
        // overload.
        onError(errorMessage, (RequestWrapper) requestWrapper);
    }

    GeneralOrderPresenter$1(GeneralOrderPresenter presenter, UiCallback uiCallback) {
        super(uiCallback);
        mGeneralOrderPresenter = presenter;
    }
}
