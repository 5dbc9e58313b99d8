/*
 * Callback task, created with a UiCallback and the flag false, whose result is a String session
 * token. onResult lets the superclass handle the result and then calls view.showNextStep. The
 * token is stored in presenter.sessionToken only after that call. So anything showNextStep reads
 * synchronously from the presenter still sees the previous token.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.session;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class LoginPresenter$3 extends AbstractCallbackTask {
    final LoginPresenter presenter;

    LoginPresenter$3(LoginPresenter presenter, UiCallback uiCallback) {
        super(uiCallback, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object o) {
        String response = (String) o;
        super.onResult(response);
        this.presenter.view.showNextStep();
        this.presenter.sessionToken = response;
    }

    /**
     * Passes the error on to the superclass onError.
     */
    @Override
    public final void onError(String message, RequestWrapper request) {
        super.onError(message, request);
    }

    static {
        ELibrary.getLibrary().i1("ODU0");
    }
}
