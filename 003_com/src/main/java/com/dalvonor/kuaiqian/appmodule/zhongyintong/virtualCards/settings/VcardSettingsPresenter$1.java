/*
 * Callback task for VcardSettingsPresenter: it passes the response to the base task first, then
 * shows the response's message on the presenter's view.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.settings;

import com.dalvonor.kuaiqian.data.model.response.HeaderResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.core.network.NetworkResponse;

final class VcardSettingsPresenter$1 extends AbstractCallbackTask {


    final VcardSettingsPresenter presenter;

    VcardSettingsPresenter$1(VcardSettingsPresenter presenter, UiCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    public final void onResult(Object o) {
        // A result of any other type throws ClassCastException here, before the base task is
        // reached.
        NetworkResponse response = (HeaderResponse) o;
        super.onResult(response);
        presenter.view.showMessage(response.message);
    }
}
