/*
 * A fingerprint ResultListener tied to one WithdrawActivity: the constructor stores the activity,
 * and onOperationResult leaves it untouched for every operation and code.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw;

import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.edog.ELibrary;

final class WithdrawActivity$1 implements FingerprintManager.ResultListener {
    final WithdrawActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM1NQ==");
    }

    WithdrawActivity$1(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOperationResult(FingerprintManager.Operation operation, int code, com.dalvonor.kuaiqian.framework.business.fingerprint.OperationResult result) {
    }
}
