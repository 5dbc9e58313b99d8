/*
 * Fingerprint availability callback that holds the deposit activity and a boolean given at
 * construction; the check's outcome arrives in onAvailabilityChecked.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.edog.ELibrary;

final class DepositActivity$1 implements FingerprintManager.AvailabilityCallback {
    final DepositActivity activity;
    final boolean flag;

    static {
        ELibrary.getLibrary().i1("OTc1");
    }

    DepositActivity$1(DepositActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final void onAvailabilityChecked(boolean available) {
    }
}
