/*
 * Callback for a settings save. On success it hands the ProductListResponse2 to the base class,
 * shows the setting_success message and asks the view to reload its cards, in that order. The
 * untyped onError override casts its second argument and forwards it to the typed overload.
 */
package com.dalvonor.kuaiqian.appmodule.pay.paysetting;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.response.ProductListResponse2;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class PaySettingPresenter$1 extends AbstractCallbackTask {
    static {
        ELibrary.getLibrary().i1("OTEz");
    }

    final PaySettingPresenter presenter;

    PaySettingPresenter$1(PaySettingPresenter presenter, UiCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(final Object obj) {
        super.onResult((ProductListResponse2) obj);
        presenter.view.showToast(R.string.setting_success);
        // Runs after the toast, so the reload shows the newly saved state.
        presenter.view.refreshCards();
    }

    /**
     * Errors stop here without calling super, so the base class's error handling does not run for
     * this request.
     */
    public final void onError(String errorMessage, RequestWrapper requestWrapper) {
    }

    // Routes the untyped error callback to the typed handler.
    @Override
    public final void onError(String errorMessage, Object requestWrapper) {
        onError(errorMessage, (RequestWrapper) requestWrapper);
    }
}
