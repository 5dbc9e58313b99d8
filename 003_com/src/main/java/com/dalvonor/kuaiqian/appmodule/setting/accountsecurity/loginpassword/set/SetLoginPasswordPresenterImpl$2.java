/*
 * Callback task for the final set-password request. After base result handling, it shows the
 * success view only when the server answers true.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

final class SetLoginPasswordPresenterImpl$2 extends AbstractCallbackTask {
    final SetLoginPasswordPresenterImpl presenter;

    SetLoginPasswordPresenterImpl$2(SetLoginPasswordPresenterImpl presenter, UiCallback callback) {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object o) {
        // The Boolean is unboxed in the if below, so a false result only runs the base handling.
        Boolean success = (Boolean) o;
        super.onResult(success);
        if (success) {
            presenter.view.showSetSuccess();
        }
    }
}
