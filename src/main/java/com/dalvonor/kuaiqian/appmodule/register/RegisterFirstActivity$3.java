/*
 * Click listener that keeps a RegisterFirstActivity and a boolean flag. Its onClick makes no
 * change to either, and its static block passes a fixed string to ELibrary.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.view.View;

import com.edog.ELibrary;

final class RegisterFirstActivity$3 implements View.OnClickListener
{
    final RegisterFirstActivity activity;
    final boolean flag;

    static {
        ELibrary.getLibrary().i1("MTIwMg==");
    }

    RegisterFirstActivity$3(RegisterFirstActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view)
    {
    }
}
