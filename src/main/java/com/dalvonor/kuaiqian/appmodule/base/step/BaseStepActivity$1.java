/*
 * A click listener that keeps a reference to the BaseStepActivity it was made for; loading the
 * class first calls ELibrary's i1 with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.base.step;

import android.view.View;

import com.edog.ELibrary;

final class BaseStepActivity$1 implements View.OnClickListener {
    final BaseStepActivity val$activity;

    static {
        ELibrary.getLibrary().i1("ODM0");
    }

    BaseStepActivity$1(BaseStepActivity activity) {
        val$activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
