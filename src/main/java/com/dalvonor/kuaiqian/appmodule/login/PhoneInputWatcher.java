/*
 * Holds a BindingFirstActivity but reacts to nothing: all three TextWatcher hooks are empty, so
 * attaching it leaves a field's behavior as it was.
 */
package com.dalvonor.kuaiqian.appmodule.login;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

final class PhoneInputWatcher implements TextWatcher
{

    static
    {
        ELibrary.getLibrary().i1("MTA1MQ==");
    }

    final BindingFirstActivity activity;

    PhoneInputWatcher(BindingFirstActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable)
    {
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
