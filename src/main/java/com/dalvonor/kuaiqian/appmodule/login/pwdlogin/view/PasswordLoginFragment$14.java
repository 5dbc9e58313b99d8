/*
 * Editor action listener holding the fragment. Returning false from onEditorAction marks every
 * action as unhandled, so the field's default action handling still runs.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.view.KeyEvent;
import android.widget.TextView;

import com.edog.ELibrary;

final class PasswordLoginFragment$14 implements TextView.OnEditorActionListener {
    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA3NA==");
    }

    PasswordLoginFragment$14(PasswordLoginFragment passwordLoginFragment) {
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }
}
