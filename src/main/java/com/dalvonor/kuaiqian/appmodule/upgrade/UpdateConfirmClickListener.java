/*
 * The confirm button listener for the upgrade dialog. It keeps the checker and the forceUpdate
 * flag from when it was built, in the same way as the cancel listener.
 */
package com.dalvonor.kuaiqian.appmodule.upgrade;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class UpdateConfirmClickListener implements DialogInterface.OnClickListener {
    final UpgradeChecker checker;
    /**
     * Fixed when the listener is created and never changed.
     */
    final boolean forceUpdate;

    static {
        // This runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTM0MQ==");
    }

    UpdateConfirmClickListener(UpgradeChecker checker, boolean forceUpdate) {
        this.checker = checker;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
