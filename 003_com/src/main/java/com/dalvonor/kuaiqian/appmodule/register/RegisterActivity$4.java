/*
 * Text watcher tied to a RegisterActivity through the constructor argument; all three callbacks
 * have empty bodies, so edits before, during and after a change run no code here.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

final class RegisterActivity$4 implements TextWatcher {
    final RegisterActivity activity;

    static {
        // Runs once when the class is first initialized, ahead of the constructor.
        ELibrary.getLibrary().i1("OTY2");
    }

    RegisterActivity$4(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
