/*
 * Routes a tap on the repayment flow's submit button to clickSubmit, which checks for a six-digit
 * code and the M196 token before paying.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.view.View;

import com.edog.ELibrary;

final class DepositValidateCodeActivity$11 implements
                                                     android.view.View.OnClickListener {
    final DepositValidateCodeActivity activity;

    static {
        ELibrary.getLibrary().i1("OTgw");
    }

    DepositValidateCodeActivity$11(DepositValidateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.clickSubmit();
    }
}
