/*
 * Editor-action listener for a TextView, created with the password login fragment it serves; it
 * reads neither the action id nor the key event.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.view.KeyEvent;
import android.widget.TextView;

import com.edog.ELibrary;

final class PasswordLoginEditorActionListener implements TextView.OnEditorActionListener {

    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODYw");
    }

    PasswordLoginEditorActionListener(final PasswordLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // Returning false tells TextView the action was not handled, so the default keyboard
        // behaviour, such as moving focus or closing the keyboard, still runs.
        return false;
    }
}
