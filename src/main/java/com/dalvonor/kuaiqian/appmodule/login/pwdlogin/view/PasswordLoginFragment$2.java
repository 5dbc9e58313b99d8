/*
 * Bottom dialog button listener holding the fragment. Both the first-button and second-button
 * callbacks have empty bodies, so neither press runs any code here.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import com.dalvonor.kuaiqian.framework.widget.dialog.BottomDialog;
import com.edog.ELibrary;

final class PasswordLoginFragment$2 implements BottomDialog.ButtonListener {
    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA3OQ==");
    }

    PasswordLoginFragment$2(PasswordLoginFragment passwordLoginFragment) {
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final void onFirstClick() {
    }

    @Override
    public final void onSecondClick() {
    }
}
