/*
 * Task callback that turns the Boolean result of a verify request into view updates on a
 * BaseIdentificationPresenter.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class BaseVerifyCallback extends AbstractCallbackTask {
    final BaseIdentificationPresenter presenter;

    BaseVerifyCallback(BaseIdentificationPresenter presenter, UiCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object data) {
        // Data of any other type throws ClassCastException here. A null result passes the cast but
        // throws NullPointerException when it is unboxed in the if below.
        Boolean result = (Boolean)data;
        super.onResult(result);
        if(result) {
            this.presenter.view.onVerifySuccess();
        }

        // Runs after the branch, so progress is hidden whether verification succeeded or not.
        this.presenter.view.hideProgress();
    }
}
