/*
 * Click listener bound to one BaseStepActivity through a final field, so a click acts on the step
 * host that created it.
 */
package com.dalvonor.kuaiqian.appmodule.base.step;

import android.view.View;

import com.edog.ELibrary;

final class StepClickListener implements View.OnClickListener {

    static {
        ELibrary.getLibrary().i1("NDQz");
    }


    final BaseStepActivity activity;

    StepClickListener(BaseStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
    }
}
