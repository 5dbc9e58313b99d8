/*
 * SimpleTask bound to a LoginPresenter whose shouldSkip returns false unconditionally, for every
 * input and state.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.session;

import com.dalvonor.kuaiqian.data.model.task.SimpleTask;
import com.edog.ELibrary;

final class LoginPresenter$2 extends SimpleTask {
    final LoginPresenter presenter;

    LoginPresenter$2(LoginPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public final boolean shouldSkip() {
        return false;
    }

    static {
        ELibrary.getLibrary().i1("ODUz");
    }
}
