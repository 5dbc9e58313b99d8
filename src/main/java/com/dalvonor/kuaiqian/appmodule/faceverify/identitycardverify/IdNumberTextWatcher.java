/*
 * Text watcher for the ID number field, holding the IdentityCardVerifyActivity it was created for.
 * Its afterTextChanged override has no body, so edits change no state here.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify;

import android.text.Editable;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

final class IdNumberTextWatcher extends SimpleTextWatcher {
    final IdentityCardVerifyActivity activity;

    static {
        ELibrary.getLibrary().i1("NjQ0");
    }

    IdNumberTextWatcher(IdentityCardVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
