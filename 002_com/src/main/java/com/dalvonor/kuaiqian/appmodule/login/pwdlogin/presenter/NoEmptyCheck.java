/*
 * An EmptyCheck whose isEmpty always answers false, holding the presenter it was built for.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.presenter;

import com.dalvonor.kuaiqian.data.model.check.EmptyCheck;
import com.edog.ELibrary;

final class NoEmptyCheck extends EmptyCheck {
    final PwdLoginPresenter presenter;

    static {
        ELibrary.getLibrary().i1("MTA2Nw==");
    }

    NoEmptyCheck(PwdLoginPresenter pwdLoginPresenter) {

        this.presenter = pwdLoginPresenter;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
