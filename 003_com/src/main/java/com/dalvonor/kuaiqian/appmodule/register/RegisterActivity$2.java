/*
 * Dialog click listener holding the RegisterActivity given at construction; onClick has an empty
 * body, so pressing the button runs nothing here.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class RegisterActivity$2 implements DialogInterface.OnClickListener {
    final RegisterActivity activity;

    static {
        ELibrary.getLibrary().i1("OTY0");
    }

    RegisterActivity$2(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
