/*
 * A second View.OnClickListener for PayFailedActivity; it stores the activity passed to its
 * constructor in a final field for use from onClick.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.payfinish;

import android.view.View;

import com.edog.ELibrary;

final class PayFailedActivityClickListener2 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjYxNg==");
    }

    final PayFailedActivity activity;

    PayFailedActivityClickListener2(PayFailedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
