/*
 * Closes the top-up flow's code page when its close image is tapped, through onBackPressed, which
 * finishes without setting a result.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.view.View;

import com.edog.ELibrary;

final class DepositValidateCodeActivity$9 implements
                                                     android.view.View.OnClickListener {
    final DepositValidateCodeActivity activity;

    static {
        ELibrary.getLibrary().i1("OTkw");
    }

    DepositValidateCodeActivity$9(DepositValidateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
