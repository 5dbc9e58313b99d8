/*
 * Checkbox listener that stores its RegisterActivity at construction; onCheckedChanged has an
 * empty body, so toggling the box, either way, runs no code here.
 */
package com.dalvonor.kuaiqian.appmodule.register;

import android.widget.CompoundButton;

import com.edog.ELibrary;

final class RegisterActivity$3 implements CompoundButton.OnCheckedChangeListener {
    final RegisterActivity activity;

    static {
        ELibrary.getLibrary().i1("OTY1");
    }

    RegisterActivity$3(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    }
}
