/*
 * Positive-button listener of the locked-account dialog built in showAccountLocked. Pressing the
 * button opens the unfreeze screen for the entered account through unfreezeAccount.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class PasswordLoginFragment$3 implements DialogInterface.OnClickListener {
    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA4MA==");
    }

    PasswordLoginFragment$3(PasswordLoginFragment passwordLoginFragment) {
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.fragment.unfreezeAccount();
    }
}
