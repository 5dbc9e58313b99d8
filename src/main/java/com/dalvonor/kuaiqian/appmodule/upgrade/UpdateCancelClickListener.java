/*
 * A dialog button listener built with an UpgradeChecker and a forceUpdate flag. Both are fixed at
 * construction, so each dialog needs its own instance with the right flag.
 */
package com.dalvonor.kuaiqian.appmodule.upgrade;

import android.content.DialogInterface;

import com.edog.ELibrary;

final class UpdateCancelClickListener implements DialogInterface.OnClickListener {
    final UpgradeChecker checker;
    /**
     * True when the upgrade is mandatory. It is kept so the click can act on the same mode the
     * dialog was shown for.
     */
    final boolean forceUpdate;

    static {
        // This runs once, when the class is first initialized.
        ELibrary.getLibrary().i1("MTM0Mg==");
    }

    UpdateCancelClickListener(UpgradeChecker checker, boolean forceUpdate) {
        this.checker = checker;
        this.forceUpdate = forceUpdate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
