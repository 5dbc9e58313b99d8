/*
 * Routes a tap on the pay-password flow's send-code button to clickSend, which asks for an M293
 * code unless a countdown is running.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.view.View;

import com.edog.ELibrary;

final class DepositValidateCodeActivity$2 implements
                                                     android.view.View.OnClickListener {
    final DepositValidateCodeActivity activity;

    static {
        ELibrary.getLibrary().i1("OTgz");
    }

    DepositValidateCodeActivity$2(DepositValidateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.clickSend();
    }
}
