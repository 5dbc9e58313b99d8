/*
 * Callback task for a login-style request owned by a RegisterPresenter. On a result it casts the
 * payload to LoginResponse2 and hands it to the base task. It then stores the response on the
 * presenter and asks the presenter to load user info. The Object-typed error overload casts the
 * request and forwards it to the RequestWrapper overload.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.response.LoginResponse2;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class RegisterPresenter$1 extends AbstractCallbackTask {

    RegisterPresenter$1(final RegisterPresenter presenter, final UiCallback uiCallback,
                        final String username) {
        super(uiCallback, false);
        this.presenter = presenter;
        value = username;
    }

    @Override
    public final void onResult(final Object result) {
        final LoginResponse2 response = (LoginResponse2) result;
        super.onResult(response);
        // This is set before loadUserInfo runs because that method takes no argument and can only
        // see the response through presenter state.
        presenter.userInfo = response;
        presenter.loadUserInfo();
    }

    @Override
    public final void onError(final String exception, final RequestWrapper request) {
    }

    @Override
    public final void onError(final String exception, final Object request) {
        // A request that is not a RequestWrapper fails here with a ClassCastException.
        onError(exception, (RequestWrapper) request);
    }

    final RegisterPresenter presenter;

    static {
        ELibrary.getLibrary().i1("OTkw");
    }

    final String value;

}
