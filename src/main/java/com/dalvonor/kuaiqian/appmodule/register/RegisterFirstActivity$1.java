/*
 * Text watcher for the phone field, attached in RegisterFirstActivity.initListeners, that re-runs
 * the activity's onInputChanged after every edit, including programmatic setText calls. The
 * formatting, selfChange, length, count and lastText fields take part in none of its callbacks,
 * and only afterTextChanged acts.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

final class RegisterFirstActivity$1 implements TextWatcher {
    final RegisterFirstActivity activity;
    boolean formatting;
    boolean selfChange;
    int length;
    int count;
    private String lastText;

    static {
        ELibrary.getLibrary().i1("MTIwMA==");
    }

    RegisterFirstActivity$1(RegisterFirstActivity activity) {
        this.activity = activity;
        formatting = false;
        selfChange = false;
        count = 0;
        lastText = "";
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.activity.onInputChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int replaced, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int changed) {
    }
}
