/*
 * Runnable holding the fragment and a text given at construction; run does nothing with either of
 * them.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import com.edog.ELibrary;

public final class PasswordLoginFragment$9 implements Runnable {
    final PasswordLoginFragment fragment;
    final String text;

    static {
        ELibrary.getLibrary().i1("MTA4Ng==");
    }

    public PasswordLoginFragment$9(PasswordLoginFragment passwordLoginFragment, String string) {
        this.fragment = passwordLoginFragment;
        this.text = string;
    }

    @Override
    public final void run() {
    }
}
