/*
 * Click listener created with the password login fragment. Attaching it gives a view a click
 * handler that consumes the click and leaves the fragment untouched.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.view.View;

import com.edog.ELibrary;

final class PasswordLoginSecondClickListener implements View.OnClickListener {
    final PasswordLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODcx");
    }

    PasswordLoginSecondClickListener(final PasswordLoginFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        //不做处理
    }
}
