/*
 * Wraps a CreditContract.View2 as a CreditTask; execute takes no arguments, so the view is its
 * only stored input.
 */
package com.dalvonor.kuaiqian.appmodule.credit.task;

import com.dalvonor.kuaiqian.appmodule.credit.CreditContract;
import com.edog.ELibrary;

public final class CreditRepayTask implements CreditTask {
    private CreditContract.View2 view;

    static {
        // Runs once at class initialization, calling i1 with a fixed string.
        ELibrary.getLibrary().i1("NTY3");
    }

    /**
     * Holds only the view; unlike CreditOrderTask, no status response.
     */
    public CreditRepayTask(CreditContract.View2 view) {
        this.view = view;
    }

    public final void execute() {}
}
