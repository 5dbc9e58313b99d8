/*
 * CreditTask that keeps the CreditContract.View2 passed at construction for use by execute.
 * Loading the class calls ELibrary's i1 once.
 */
package com.dalvonor.kuaiqian.appmodule.credit.task;

import com.dalvonor.kuaiqian.appmodule.credit.CreditContract;
import com.edog.ELibrary;

public final class ApplyCreditTask implements CreditTask {
    private CreditContract.View2 view;

    static {
        ELibrary.getLibrary().i1("NTY1");
    }

    public ApplyCreditTask(CreditContract.View2 view) {
        this.view = view;
    }

    public final void execute() {}
}
