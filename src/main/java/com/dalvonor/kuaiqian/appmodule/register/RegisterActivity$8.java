/*
 * Dialog cancel listener bound to one RegisterActivity. Cancelling the dialog leaves the activity
 * unchanged, and the static block passes a fixed string to ELibrary.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class RegisterActivity$8 implements DialogInterface.OnCancelListener
{
    final RegisterActivity activity;

    static {
        ELibrary.getLibrary().i1("MTE5Ng==");
    }

    RegisterActivity$8(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialog)
    {
    }
}
