/*
 * Finishes the code page when a dialog button is pressed, whichever button it is. Its constructor
 * takes the activity to close.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class DepositValidateCodeActivity$4 implements
                                                     android.content.DialogInterface.OnClickListener {
    final DepositValidateCodeActivity activity;

    static {
        ELibrary.getLibrary().i1("OTg1");
    }

    DepositValidateCodeActivity$4(DepositValidateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
