/*
 * After every edit of the name field, calls the activity's onInputChanged, which turns the submit
 * button on or off.
 */
package com.dalvonor.kuaiqian.appmodule.faceverify.identitycardverify;

import android.text.Editable;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

final class NameInputWatcher extends SimpleTextWatcher {

    static {
        ELibrary.getLibrary().i1("MTAwMg==");
    }
    final IdentityCardVerifyActivity activity;

    NameInputWatcher(IdentityCardVerifyActivity activity){
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        activity.onInputChanged();
    }
}
