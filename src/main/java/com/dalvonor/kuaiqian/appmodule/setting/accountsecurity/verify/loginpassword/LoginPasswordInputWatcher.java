/*
 * Text watcher bound to a LoginPasswordVerifyFragment. It receives the edited password text
 * through afterTextChanged.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.loginpassword;

import android.text.Editable;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

final class LoginPasswordInputWatcher extends SimpleTextWatcher {
    final LoginPasswordVerifyFragment fragment;

    static {
        // Runs once at class initialization and calls the ELibrary hook with this class's fixed
        // string.
        ELibrary.getLibrary().i1("MTE5OQ==");
    }

    LoginPasswordInputWatcher(LoginPasswordVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }
}
