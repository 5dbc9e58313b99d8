/*
 * Text watcher bound to an IdentificationVerifyFragment. It receives the edited text through
 * afterTextChanged.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.identification;

import android.text.Editable;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

final class IdentificationInputWatcher extends SimpleTextWatcher {
    final IdentificationVerifyFragment fragment;

    static {
        // Runs once at class initialization and calls the ELibrary hook with this class's fixed
        // string.
        ELibrary.getLibrary().i1("MTE5NA==");
    }

    IdentificationInputWatcher(IdentificationVerifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }
}
