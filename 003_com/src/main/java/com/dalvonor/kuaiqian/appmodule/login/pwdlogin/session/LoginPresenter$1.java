/*
 * Callback task, created with a UiCallback and the flag false, that handles a login response for a
 * LoginPresenter. onResult casts the result to LoginResponse2 and lets the superclass handle it
 * first. It then stores the response in presenter.loginResult and calls loadCaptcha. Because
 * loginResult is assigned before loadCaptcha is called, it is already set when that call runs. A
 * result of any other type throws ClassCastException.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.session;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.data.model.response.LoginResponse2;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class LoginPresenter$1 extends AbstractCallbackTask {
    final String name;
    final LoginPresenter presenter;

    public LoginPresenter$1(LoginPresenter presenter, UiCallback uiCallback, String name) {
        super(uiCallback, false);
        this.presenter = presenter;
        this.name = name;
    }

    @Override
    public final void onResult(Object o) {
        LoginResponse2 response = (LoginResponse2) o;
        super.onResult(response);
        this.presenter.loginResult = response;
        this.presenter.loadCaptcha();
    }

    /**
     * Errors are passed on to the superclass handling for this task.
     */
    @Override
    public final void onError(String message, RequestWrapper request) {
        super.onError(message, request);
    }

    static {
        ELibrary.getLibrary().i1("ODUw");
    }
}
