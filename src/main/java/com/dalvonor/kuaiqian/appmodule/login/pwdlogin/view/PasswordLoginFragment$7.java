/*
 * Click listener holding the fragment. onClick has an empty body and ignores the tapped view.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.view.View;

import com.edog.ELibrary;

final class PasswordLoginFragment$7 implements View.OnClickListener {
    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA4NA==");
    }

    PasswordLoginFragment$7(PasswordLoginFragment passwordLoginFragment) {
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final void onClick(View view) {
    }
}
