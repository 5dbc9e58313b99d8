/*
 * Watches the password field, attached in RegisterActivity.onCreate, and re-evaluates the register
 * button after each edit.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

final class RegisterActivity$4 implements TextWatcher
{
    final RegisterActivity activity;

    static {
        ELibrary.getLibrary().i1("MTE5Mg==");
    }

    RegisterActivity$4(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // updateNextButton reads both the code view and the password, so a password edit enables
        // the button only when a 6-digit code is already there.
        activity.updateNextButton();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
