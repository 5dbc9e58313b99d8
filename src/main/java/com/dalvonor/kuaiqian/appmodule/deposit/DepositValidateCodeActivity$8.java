/*
 * Routes a tap on the top-up flow's submit button to clickSubmit, which checks for a six-digit
 * code and an orderId before confirming the top-up.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.view.View;

import com.edog.ELibrary;

final class DepositValidateCodeActivity$8 implements
                                                     android.view.View.OnClickListener {
    final DepositValidateCodeActivity activity;

    static {
        ELibrary.getLibrary().i1("OTg5");
    }

    DepositValidateCodeActivity$8(DepositValidateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.clickSubmit();
    }
}
