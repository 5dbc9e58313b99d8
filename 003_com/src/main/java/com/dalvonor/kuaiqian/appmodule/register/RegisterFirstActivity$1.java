/*
 * Text watcher for RegisterFirstActivity that carries state for formatting input across callbacks:
 * the previous text, its length, a cursor position and flags for formatting and deleting. The
 * constructor resets the text to empty and the flags and cursor to their starting values. All
 * three callbacks have empty bodies, so the state keeps those starting values.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.edog.ELibrary;

final class RegisterFirstActivity$1 implements TextWatcher {
    /**
     * Not set in the constructor, so it starts at the int default of 0, matching the empty
     * previousText it sits beside.
     */
    int lastLength;
    final RegisterFirstActivity activity;
    boolean isFormatting;
    boolean isDeleting;
    int cursorPosition;

    private String previousText;

    static {
        ELibrary.getLibrary().i1("OTc0");
    }

    RegisterFirstActivity$1(RegisterFirstActivity registerFirstActivity) {
        this.activity = registerFirstActivity;
        // Starting from empty text rather than null means a comparison against the first edit
        // needs no null check.
        this.previousText = "";
        this.isFormatting = false;
        this.isDeleting = false;
        this.cursorPosition = 0;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
