/*
 * Routes a tap on the repayment flow's send-code button to the activity's clickSend, which asks
 * for a code unless a countdown is running.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.view.View;

import com.edog.ELibrary;

final class DepositValidateCodeActivity$10 implements
                                                     android.view.View.OnClickListener {
    final DepositValidateCodeActivity activity;

    static {
        ELibrary.getLibrary().i1("OTc5");
    }

    DepositValidateCodeActivity$10(DepositValidateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.clickSend();
    }
}
