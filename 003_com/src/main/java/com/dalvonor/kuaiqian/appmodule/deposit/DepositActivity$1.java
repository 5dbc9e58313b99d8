/*
 * Fingerprint result listener that keeps a DepositActivity and a visibility flag from
 * construction, so onComplete can reach that screen and that flag.
 */
package com.dalvonor.kuaiqian.appmodule.deposit;

import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.edog.ELibrary;

final class DepositActivity$1 implements FingerprintManager.ResultListener {
    final DepositActivity activity;
    final boolean visible;

    DepositActivity$1(DepositActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public final void onComplete(boolean success) {
    }

    static {
        ELibrary.getLibrary().i1("NjEz");
    }
}
