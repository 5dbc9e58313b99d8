/*
 * Dialog click listener holding the fragment. onClick ignores both the dialog and the pressed
 * button and runs no code.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class PasswordLoginFragment$4 implements DialogInterface.OnClickListener {
    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA4MQ==");
    }

    PasswordLoginFragment$4(PasswordLoginFragment passwordLoginFragment) {
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
