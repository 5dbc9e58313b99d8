/*
 * Callback task built with the one-argument super constructor. onResult casts the result to String
 * and lets the superclass handle it. It then passes a new SyncEvent to c.a().d.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.session;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.model.event.SyncEvent;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;

import org.greenrobot.eventbus.c;

public final class LoginPresenter$6 extends AbstractCallbackTask {
    final LoginPresenter presenter;

    public LoginPresenter$6(LoginPresenter presenter, UiCallback uiCallback) {
        super(uiCallback);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object response) {
        super.onResult((String) response);
        c.a().d(new SyncEvent());
    }

}
