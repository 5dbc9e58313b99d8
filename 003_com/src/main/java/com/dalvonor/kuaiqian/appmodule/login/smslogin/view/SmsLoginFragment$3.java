/*
 * Text watcher bound to an EditText through LimitedTextWatcher, which receives the field and the
 * value 13. handleTextChanged adds no reaction of its own, and i1 runs once at class load.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.text.Editable;
import android.widget.EditText;

import com.dalvonor.kuaiqian.widget.watcher.LimitedTextWatcher;
import com.edog.ELibrary;

final class SmsLoginFragment$3 extends LimitedTextWatcher {
    final SmsLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("ODc5");
    }

    SmsLoginFragment$3(SmsLoginFragment fragment, EditText text) {
        super(text, 13);
        this.fragment = fragment;
    }

    @Override
    public final void handleTextChanged(Editable s) {
    }
}
