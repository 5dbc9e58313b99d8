/*
 * Gives FingerprintManager a result listener that receives an operation, a code and a result, and
 * holds a reference to the WithdrawActivity it was built for.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw;

import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.edog.ELibrary;

/**
 * A second fingerprint result listener for the same activity, kept apart from WithdrawActivity$1.
 */
final class WithdrawActivity$2 implements FingerprintManager.ResultListener {
    final WithdrawActivity activity;

    static {
        // Runs once when the class loads, before the first listener is constructed.
        ELibrary.getLibrary().i1("MTM1Ng==");
    }

    WithdrawActivity$2(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOperationResult(FingerprintManager.Operation operation, int code, com.dalvonor.kuaiqian.framework.business.fingerprint.OperationResult result) {
    }
}
