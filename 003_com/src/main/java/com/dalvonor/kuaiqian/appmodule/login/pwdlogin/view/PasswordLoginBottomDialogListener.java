/*
 * Answers a BottomDialog's cancel and confirm callbacks for the password login fragment it is
 * built with. Neither callback touches the dialog or the fragment.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import com.dalvonor.kuaiqian.framework.widget.dialog.BottomDialog;
import com.edog.ELibrary;

final class PasswordLoginBottomDialogListener implements BottomDialog.Listener {

    final PasswordLoginFragment fragment;

    static {
        // Runs once, when the class is first loaded and before any listener instance exists.
        ELibrary.getLibrary().i1("ODY1");
    }

    PasswordLoginBottomDialogListener(final PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onConfirm() {

    }
}
