/*
 * Callback for the free-password setup request. A result is cast to ProductListResponse2, passed
 * to the base class, and then reported to the view through onSetupDone. The super constructor
 * receives an extra false flag, whose meaning lies in AbstractCallbackTask.
 */
package com.dalvonor.kuaiqian.appmodule.pay.freepasswordpay;

import com.dalvonor.kuaiqian.data.model.response.ProductListResponse2;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class FreePwdPresenter$1 extends AbstractCallbackTask {
    static {
        ELibrary.getLibrary().i1("OTEx");
    }

    final FreePwdPresenter presenter;

    FreePwdPresenter$1(FreePwdPresenter presenter, UiCallback callback) {
        super(callback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(final Object obj) {
        // The cast fails with a ClassCastException for any other result type, and in that case
        // onSetupDone is never reached.
        super.onResult((ProductListResponse2) obj);
        presenter.view.onSetupDone();
    }

    /**
     * Typed error handler that only delegates to the base class, so failures get the default
     * handling and the view's onSetupDone is not called.
     */
    public final void onError(String errorMessage, RequestWrapper requestWrapper) {
        super.onError(errorMessage, requestWrapper);
    }

    // Routes the untyped error callback to the typed handler.
    @Override
    public final void onError(String errorMessage, Object requestWrapper) {
        // The cast throws if the error payload is not a RequestWrapper.
        onError(errorMessage, (RequestWrapper) requestWrapper);
    }
}
