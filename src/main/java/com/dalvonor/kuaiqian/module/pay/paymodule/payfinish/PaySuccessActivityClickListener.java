/*
 * A View.OnClickListener bound to one PaySuccessActivity, which the constructor stores in a final
 * field that cannot be reassigned afterwards.
 */
package com.dalvonor.kuaiqian.module.pay.paymodule.payfinish;

import android.view.View;

import com.edog.ELibrary;

final class PaySuccessActivityClickListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MjYxOA==");
    }

    final PaySuccessActivity activity;

    PaySuccessActivityClickListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
