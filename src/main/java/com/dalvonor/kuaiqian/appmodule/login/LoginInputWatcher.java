/*
 * Passes every finished text edit to LoginAuthenticationActivity.onInputChanged, which re-reads
 * the fields and re-styles the Next button. One instance is shared by both input fields, and the
 * before-change and on-change hooks do nothing.
 */
package com.dalvonor.kuaiqian.appmodule.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

final class LoginInputWatcher implements TextWatcher
{

    static
    {
        ELibrary.getLibrary().i1("MTA1Nw==");
    }

    final LoginAuthenticationActivity activity;

    LoginInputWatcher(LoginAuthenticationActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
        // Runs after the edit has been applied, so the activity reads the new text.
        activity.onInputChanged();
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
