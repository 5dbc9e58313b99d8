/*
 * Listener for a CompoundButton's checked state, created with the password login fragment it
 * belongs to. onCheckedChanged receives the button and its new state and changes neither one.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.widget.CompoundButton;

import com.edog.ELibrary;

final class PasswordLoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODYx");
    }

    PasswordLoginCheckedChangeListener(final PasswordLoginFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {

    }
}
