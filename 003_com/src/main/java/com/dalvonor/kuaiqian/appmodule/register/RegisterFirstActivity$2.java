/*
 * Click listener bound to the RegisterFirstActivity given at construction; onClick has an empty
 * body, so a click runs no code here.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.view.View;

import com.edog.ELibrary;

final class RegisterFirstActivity$2 implements View.OnClickListener {
    final RegisterFirstActivity activity;

    static {
        ELibrary.getLibrary().i1("OTc1");
    }

    RegisterFirstActivity$2(RegisterFirstActivity registerFirstActivity) {
        this.activity = registerFirstActivity;
    }

    @Override
    public final void onClick(View v) {
    }
}
