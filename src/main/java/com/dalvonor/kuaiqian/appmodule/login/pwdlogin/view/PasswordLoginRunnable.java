/*
 * Runnable that pairs the password login fragment with a text string given at construction, both
 * held in final fields. Unlike the other listener classes here, it is public, so code outside the
 * package can create it.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import com.edog.ELibrary;

public final class PasswordLoginRunnable implements Runnable {

    final PasswordLoginFragment fragment;
    final String text;

    static {
        ELibrary.getLibrary().i1("ODcy");
    }

    public PasswordLoginRunnable(final PasswordLoginFragment fragment, final String text) {

        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void run() {

    }
}
