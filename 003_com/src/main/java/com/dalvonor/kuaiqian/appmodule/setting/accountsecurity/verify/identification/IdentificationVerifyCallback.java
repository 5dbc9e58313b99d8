/*
 * Task callback used with IdentificationVerifyPresenter. It passes the Boolean verify result to
 * the base handling and tells the presenter's view when verification succeeds.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class IdentificationVerifyCallback extends AbstractCallbackTask {
    final IdentificationVerifyPresenter presenter;

    IdentificationVerifyCallback(IdentificationVerifyPresenter presenter, UiCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object data) {
        // Non-Boolean data throws ClassCastException, and null throws NullPointerException when
        // unboxed below.
        Boolean result = (Boolean)data;
        super.onResult(result);
        // Unlike BaseVerifyCallback, this never hides progress, so a false result leaves the view
        // untouched here.
        if(result) {
            this.presenter.view.onVerifySuccess();
        }
    }
}
