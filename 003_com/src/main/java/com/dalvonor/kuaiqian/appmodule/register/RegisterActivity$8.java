/*
 * Dialog cancel listener holding the RegisterActivity passed in; onCancel has an empty body, so
 * cancelling the dialog runs no code here.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class RegisterActivity$8 implements DialogInterface.OnCancelListener {
    final RegisterActivity activity;

    static {
        ELibrary.getLibrary().i1("OTcw");
    }

    RegisterActivity$8(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
