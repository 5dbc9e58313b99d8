/*
 * Dialog click listener that keeps the RegisterActivity passed to its constructor; its onClick
 * body is empty, so a click runs no code here.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class RegisterActivity$10 implements DialogInterface.OnClickListener {
    final RegisterActivity activity;

    static {
        // Runs once, when this class is first initialized, before any instance exists.
        ELibrary.getLibrary().i1("OTYy");
    }

    RegisterActivity$10(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
