/*
 * Text watcher created for the keyboard view SetPayPasswordFragment$1. It extends
 * SimpleTextWatcher, overrides only afterTextChanged, and keeps a reference to the keyboard that
 * created it.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set;

import android.text.Editable;

import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.edog.ELibrary;

final class SetPayPasswordFragment$1$1
        extends SimpleTextWatcher {
    /**
     * The keyboard this watcher belongs to. It is assigned once in the constructor and cannot
     * change afterwards.
     */
    final SetPayPasswordFragment$1 keyboard;

    static {
        // Runs once, when the class is first initialized and before any instance is built.
        ELibrary.getLibrary().i1("MTE0NA==");
    }

    SetPayPasswordFragment$1$1(SetPayPasswordFragment$1 set_pay_password_fragment_1) {
        super();
        keyboard = set_pay_password_fragment_1;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
