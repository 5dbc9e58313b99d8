/*
 * Wraps a CreditContract.View2 as a CreditTask whose argument-free execute can only use that view.
 */
package com.dalvonor.kuaiqian.appmodule.credit.task;

import com.dalvonor.kuaiqian.appmodule.credit.CreditContract;
import com.edog.ELibrary;

public final class CreditRefundTask implements CreditTask {
    private CreditContract.View2 view;

    static {
        // Runs once at class initialization, calling i1 with a fixed string.
        ELibrary.getLibrary().i1("NTY5");
    }

    /**
     * Stores the view reference without a null check.
     */
    public CreditRefundTask(CreditContract.View2 view) {
        this.view = view;
    }

    public final void execute() {}
}
