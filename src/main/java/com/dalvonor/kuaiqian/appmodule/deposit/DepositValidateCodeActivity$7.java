/*
 * Routes a tap on the top-up flow's send-code button to clickSend, which asks for an M063 code
 * unless a countdown is running.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.view.View;

import com.edog.ELibrary;

final class DepositValidateCodeActivity$7 implements
                                                     android.view.View.OnClickListener {
    final DepositValidateCodeActivity activity;

    static {
        ELibrary.getLibrary().i1("OTg4");
    }

    DepositValidateCodeActivity$7(DepositValidateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.clickSend();
    }
}
