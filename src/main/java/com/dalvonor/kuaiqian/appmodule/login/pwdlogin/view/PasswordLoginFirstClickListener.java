/*
 * View click listener bound to the password login fragment. onClick receives the clicked view, but
 * neither reads it nor calls back into the fragment.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.view.View;

import com.edog.ELibrary;

final class PasswordLoginFirstClickListener implements View.OnClickListener {


    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODcw");
    }

    PasswordLoginFirstClickListener(final PasswordLoginFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {

    }
}
