/*
 * Dialog cancel listener holding the fragment. onCancel has an empty body, so cancelling the
 * dialog runs no code here.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class PasswordLoginFragment$5 implements DialogInterface.OnCancelListener {
    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA4Mg==");
    }

    PasswordLoginFragment$5(PasswordLoginFragment passwordLoginFragment) {
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
