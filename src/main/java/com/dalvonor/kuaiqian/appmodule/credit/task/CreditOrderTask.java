/*
 * Wraps a CreditContract.View2 and a CreditStatusResponse as a CreditTask; execute takes no
 * arguments, so both values must be given at construction.
 */
package com.dalvonor.kuaiqian.appmodule.credit.task;

import com.dalvonor.kuaiqian.appmodule.credit.CreditContract;
import com.dalvonor.kuaiqian.data.model.response.CreditStatusResponse;
import com.edog.ELibrary;

public final class CreditOrderTask implements CreditTask {
    private CreditContract.View2 view;
    private CreditStatusResponse response;

    static {
        // Runs once at class initialization, before any instance exists, passing a fixed string to
        // i1 on the shared ELibrary object.
        ELibrary.getLibrary().i1("NTY2");
    }

    /**
     * Keeps view and response by reference; neither is checked for null here.
     */
    public CreditOrderTask(CreditContract.View2 view, CreditStatusResponse response) {
        this.view = view;
        this.response = response;
    }

    public final void execute() {}
}
