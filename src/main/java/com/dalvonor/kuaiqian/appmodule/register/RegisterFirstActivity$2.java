/*
 * Click listener bound to one RegisterFirstActivity. Its onClick makes no change to the activity,
 * and its static block passes a fixed string to ELibrary.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.view.View;

import com.edog.ELibrary;

final class RegisterFirstActivity$2 implements View.OnClickListener
{
    final RegisterFirstActivity activity;

    static {
        ELibrary.getLibrary().i1("MTIwMQ==");
    }

    RegisterFirstActivity$2(RegisterFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
    }
}
