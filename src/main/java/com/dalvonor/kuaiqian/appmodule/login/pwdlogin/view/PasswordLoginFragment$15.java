/*
 * Forwards the show-password checkbox, wired in onCreateView, to the fragment's showPassword.
 * Checked shows the password in clear; unchecked hides it again.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.widget.CompoundButton;

import com.edog.ELibrary;

final class PasswordLoginFragment$15 implements CompoundButton.OnCheckedChangeListener {
    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA3NQ==");
    }

    PasswordLoginFragment$15(PasswordLoginFragment passwordLoginFragment) {
        this.fragment = passwordLoginFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.fragment.showPassword(isChecked);
    }
}
