/*
 * Receives a dialog's cancel event, such as a back press or an outside touch, on behalf of the
 * password login fragment. onCancel leaves both the dialog and the fragment as they are.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class PasswordLoginDialogCancelListener implements DialogInterface.OnCancelListener {

    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODY4");
    }

    PasswordLoginDialogCancelListener(final PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(final DialogInterface dialog) {

    }
}
