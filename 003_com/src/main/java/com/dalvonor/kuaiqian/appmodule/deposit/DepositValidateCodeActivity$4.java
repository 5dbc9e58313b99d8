/*
 * Dialog button listener that keeps a DepositValidateCodeActivity reference; its native onClick
 * receives the dialog and the pressed button's index, and its static block runs once.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class DepositValidateCodeActivity$4 implements android.content.DialogInterface.OnClickListener {
    final DepositValidateCodeActivity activity;

    static {
        ELibrary.getLibrary().i1("NjIz");
    }

    DepositValidateCodeActivity$4(DepositValidateCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(DialogInterface dialog, int whichButton);
}
