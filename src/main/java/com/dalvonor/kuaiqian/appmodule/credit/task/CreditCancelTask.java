/*
 * CreditTask that stores its CreditContract.View2 in a private field for execute. Its static block
 * passes a fixed string to ELibrary's i1 on load.
 */
package com.dalvonor.kuaiqian.appmodule.credit.task;

import com.dalvonor.kuaiqian.appmodule.credit.CreditContract;
import com.edog.ELibrary;

public final class CreditCancelTask implements CreditTask {
    private CreditContract.View2 view;

    static {
        ELibrary.getLibrary().i1("NTcw");
    }

    public CreditCancelTask(CreditContract.View2 view) {
        this.view = view;
    }

    public final void execute() {}
}
