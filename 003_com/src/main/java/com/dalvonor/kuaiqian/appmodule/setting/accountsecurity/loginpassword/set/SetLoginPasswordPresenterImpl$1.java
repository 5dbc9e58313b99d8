/*
 * Callback task for the first request of the set-password flow. On success it stores the returned
 * string as the presenter's password, saves it through AppConfig, shows a tip built from the
 * current user's phone, then runs base result handling. Errors are passed to the base handler.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.set;

import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class SetLoginPasswordPresenterImpl$1 extends AbstractCallbackTask {
    final SetLoginPasswordPresenterImpl presenter;

    static {
        ELibrary.getLibrary().i1("MTExMQ==");
    }

    SetLoginPasswordPresenterImpl$1(SetLoginPasswordPresenterImpl presenter, UiCallback callback) {
        // The extra false argument selects an AbstractCallbackTask constructor variant, unlike
        // SetLoginPasswordPresenterImpl$2.
        super(callback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object o) {
        String result = (String) o;
        // Stored on the presenter so later steps can use it.
        presenter.password = result;
        AppConfig.save(result);
        // UserManager.getCurrentUser() must return a user here, because its phone field is read
        // directly.
        presenter.view.showTip(UserManager.getCurrentUser().phone);
        // Base handling runs last, after the tip is shown.
        super.onResult(result);
    }

    @Override
    public final void onError(String message, RequestWrapper request) {
        super.onError(message, request);
    }

    @Override
    public final void onError(String message, Object request) {
        // Casts and forwards to the RequestWrapper overload, so both error paths reach the same
        // base handler.
        onError(message, (RequestWrapper) request);
    }
}
