/*
 * Routes a tap on the pay-password flow's submit button to clickSubmit, which checks for a
 * six-digit code and an orderId before sending.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.view.View;

import com.edog.ELibrary;

final class DepositValidateCodeActivity$3 implements
                                                     android.view.View.OnClickListener {
    final DepositValidateCodeActivity activity;

    static {
        ELibrary.getLibrary().i1("OTg0");
    }

    DepositValidateCodeActivity$3(DepositValidateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.clickSubmit();
    }
}
