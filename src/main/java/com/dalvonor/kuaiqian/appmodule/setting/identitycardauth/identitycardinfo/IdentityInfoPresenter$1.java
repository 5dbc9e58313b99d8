/*
 * A network callback task for an IdCardConfirmResponse, built by passing a UiCallback and false to
 * AbstractCallbackTask. On a result it first runs the base onResult, then calls showProgress(true)
 * on the presenter's view and sends the idcard_success stat event. onError receives the message
 * and the RequestWrapper of the failed request.
 */
package com.dalvonor.kuaiqian.appmodule.setting.identitycardauth.identitycardinfo;

import com.dalvonor.kuaiqian.data.model.response.IdCardConfirmResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class IdentityInfoPresenter$1 extends AbstractCallbackTask<IdCardConfirmResponse> {

    final IdentityInfoPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTI5Mw==");
    }

    IdentityInfoPresenter$1(IdentityInfoPresenter presenter, UiCallback callback) {
        super(callback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(IdCardConfirmResponse response) {
        super.onResult(response);
        presenter.view.showProgress(true);
        StatAgent.sendEventNoMessage("idcard_success");
    }

    @Override
    public final void onError(String message, RequestWrapper request) {
    }
}
