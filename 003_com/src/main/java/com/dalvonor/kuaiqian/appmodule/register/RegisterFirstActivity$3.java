package com.dalvonor.kuaiqian.appmodule.register;

import android.view.View;

import com.edog.ELibrary;

/**
 * Click listener that captures a RegisterFirstActivity and a boolean fixed at construction;
 * onClick is empty, so the captured flag is never read here.
 */
final class RegisterFirstActivity$3 implements View.OnClickListener {
    final RegisterFirstActivity activity;
    final boolean enabled;

    static {
        ELibrary.getLibrary().i1("OTc2");
    }

    RegisterFirstActivity$3(RegisterFirstActivity registerFirstActivity, boolean z) {
        this.activity = registerFirstActivity;
        this.enabled = z;
    }

    @Override
    public final void onClick(View v) {
    }
}
