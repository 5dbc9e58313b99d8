/*
 * Callback task for a TokenResponse request that keeps its presenter, hands the UI callback and a
 * false flag to the base task, and declares its error handler as native.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep3;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.module.realname.data.response.TokenResponse;
import com.edog.ELibrary;

final class BindCardThirdPresenter$1 extends AbstractCallbackTask<TokenResponse> {
    final BindCardThirdPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MjY5MA==");
    }

    BindCardThirdPresenter$1(BindCardThirdPresenter presenter, UiCallback uiCallback) {
        // Only error handling is overridden here. Successful results use the inherited onResult.
        super(uiCallback, false);
        this.presenter = presenter;
    }

    /**
     * Declared native, so the error path runs outside Java code and nothing shown here reveals how
     * errorMsg or request is used.
     */
    @Override
    public final native void onError(String errorMsg, RequestWrapper request);
}
