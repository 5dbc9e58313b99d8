/*
 * Extends the framework's EmptyCallback and overrides only onStart. It is built with the password
 * login fragment and a text string, both kept in final fields for the callback's lifetime.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.edog.ELibrary;

final class PasswordLoginStartCallback extends EmptyCallback {

    final PasswordLoginFragment fragment;
    final String text;

    static {
        ELibrary.getLibrary().i1("ODY5");
    }

    PasswordLoginStartCallback(final PasswordLoginFragment fragment, final String text) {

        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public void onStart() {

    }
}
