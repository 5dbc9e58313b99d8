/*
 * InputLengthWatcher for an EditText, created with the value 13; its onTextEdited hook takes no
 * action, so only the base watcher's handling applies.
 */
package com.dalvonor.kuaiqian.appmodule.login.smslogin.view;

import android.text.Editable;
import android.widget.EditText;

import com.dalvonor.kuaiqian.widget.watcher.InputLengthWatcher;
import com.edog.ELibrary;

final class SmsLoginFragment$3 extends InputLengthWatcher {

    final SmsLoginFragment fragment;

    static {
        ELibrary.getLibrary().i1("MTA5Mw==");
    }

    SmsLoginFragment$3(SmsLoginFragment fragment, EditText editText) {
        super(editText, 13);
        this.fragment = fragment;
    }

    @Override
    public final void onTextEdited(Editable s) {
    }
}
