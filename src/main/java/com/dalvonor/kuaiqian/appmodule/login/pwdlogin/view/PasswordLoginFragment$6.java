/*
 * Listener for the TaskChain started in showAccounts. It keeps the account captured when the chain
 * starts, and on success hands off to onLoginSuccess, which posts the profile update and closes
 * the screen.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.edog.ELibrary;

final class PasswordLoginFragment$6 extends EmptyTaskListener {
    final PasswordLoginFragment fragment;
    final String account;

    static {
        ELibrary.getLibrary().i1("MTA4Mw==");
    }

    PasswordLoginFragment$6(PasswordLoginFragment passwordLoginFragment, String string) {
        super();
        this.fragment = passwordLoginFragment;
        this.account = string;
    }

    @Override
    public final void onSuccess() {
        this.fragment.onLoginSuccess();
    }

}
