/*
 * Callback task run by the presenter; on a TokenResponse it lets the base task process the result,
 * then tells the view to move to the next step.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.module.realname.data.response.TokenResponse;
import com.edog.ELibrary;

final class BindCardSecondPresenter$1 extends AbstractCallbackTask {
    final BindCardSecondPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MjY3OA==");
    }

    BindCardSecondPresenter$1(BindCardSecondPresenter presenter, UiCallback activity) {
        super(activity, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object result) {
        super.onResult((TokenResponse) result);
        this.presenter.view.onNext();
    }

    @Override
    public final void onError(String message, RequestWrapper request) {
        super.onError(message, request);
    }

    @Override
    public final void onError(String message, Object request) {
        // The untyped overload casts to RequestWrapper and delegates to the typed one; null passes
        // the cast, and any other type throws ClassCastException.
        onError(message, (RequestWrapper) request);
    }
}
