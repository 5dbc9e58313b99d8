/*
 * Has the same shape as PasswordLoginDialogFirstListener. It is built with the password login
 * fragment, and on a click it receives the dialog and the which-button value but acts on neither.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class PasswordLoginDialogSecondListener implements DialogInterface.OnClickListener {


    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODY3");
    }

    PasswordLoginDialogSecondListener(final PasswordLoginFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {

    }
}
