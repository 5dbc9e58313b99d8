/*
 * Click listener for a dialog button, holding the password login fragment. onClick gets the dialog
 * and the which value that identifies the pressed button, and uses neither.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class PasswordLoginDialogFirstListener implements DialogInterface.OnClickListener {

    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODY2");
    }

    PasswordLoginDialogFirstListener(final PasswordLoginFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

    }
}
