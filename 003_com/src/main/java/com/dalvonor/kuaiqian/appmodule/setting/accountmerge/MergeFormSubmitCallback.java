/*
 * Handles the merge-form submit task. On error it hides loading and shows the error state. On
 * success it stores the returned string both as the app's device id and as the presenter's
 * mergeAccount, then hides loading and shows success.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class MergeFormSubmitCallback extends AbstractCallbackTask {
    static {
        ELibrary.getLibrary().i1("MTA3Mw==");
    }

    final MergeFormPresenter presenter;

    MergeFormSubmitCallback(MergeFormPresenter mergeFormPresenter, UiCallback uiCallback) {
        // The extra false argument goes to the base task constructor; the other callbacks in this
        // flow use the one-argument form.
        super(uiCallback, false);
        presenter = mergeFormPresenter;
    }

    @Override
    public final void onError(String message, RequestWrapper requestWrapper) {
        // Base error handling runs first, then loading is hidden before the error state is shown.
        super.onError(message, requestWrapper);
        presenter.view.hideLoading();
        presenter.view.showError();
    }

    @Override
    public final void onResult(Object result) {
        String deviceId = (String) result;
        super.onResult(deviceId);
        // The same string goes to AppConfig and to presenter.mergeAccount, so both hold the value
        // from this one result.
        AppConfig.setDeviceId(deviceId);
        presenter.mergeAccount = deviceId;
        presenter.view.hideLoading();
        presenter.view.showSuccess();
    }
}
