/*
 * A text watcher bound to the one LoginAuthenticationActivity passed in at construction and never
 * replaced; all three text callbacks contain no statements.
 */
package com.dalvonor.kuaiqian.appmodule.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

final class LoginTextWatcher implements TextWatcher {
    private final LoginAuthenticationActivity activity;

    static {
        ELibrary.getLibrary().i1("ODQz");
    }

    LoginTextWatcher(LoginAuthenticationActivity activity) {
        // Final, so the watcher always refers to the activity it was built for.
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
