/*
 * Dialog click listener bound to one RegisterActivity. Its onClick makes no change to the
 * activity, and its static block passes a fixed string to ELibrary.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class RegisterActivity$6 implements DialogInterface.OnClickListener
{
    final RegisterActivity activity;

    static {
        ELibrary.getLibrary().i1("MTE5NA==");
    }

    RegisterActivity$6(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
