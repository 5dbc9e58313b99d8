/*
 * Text watcher bound to a ContactActivity. All three callbacks, before, during and after an edit,
 * have empty bodies, so typing triggers nothing here. Loading the class calls ELibrary's i1 with a
 * fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

final class ContactActivity$3 implements TextWatcher {
    final ContactActivity activity;

    static {
        ELibrary.getLibrary().i1("ODk3");
    }

    ContactActivity$3(ContactActivity activity) {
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
