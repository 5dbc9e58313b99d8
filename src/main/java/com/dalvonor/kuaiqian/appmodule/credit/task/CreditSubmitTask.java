/*
 * Wraps a CreditContract.View2 and a CreditStatusResponse as a CreditTask, so execute, which takes
 * no arguments, has both from the constructor.
 */
package com.dalvonor.kuaiqian.appmodule.credit.task;

import com.dalvonor.kuaiqian.appmodule.credit.CreditContract;
import com.dalvonor.kuaiqian.data.model.response.CreditStatusResponse;
import com.edog.ELibrary;

public final class CreditSubmitTask implements CreditTask {
    private CreditContract.View2 view;
    private CreditStatusResponse response;

    static {
        // Runs once at class initialization, before the first constructor call, passing a fixed
        // string to i1 on ELibrary.
        ELibrary.getLibrary().i1("NTcz");
    }

    /**
     * Same arguments as CreditConfirmTask, kept by reference and not checked for null.
     */
    public CreditSubmitTask(CreditContract.View2 view, CreditStatusResponse response) {
        this.view = view;
        this.response = response;
    }

    public final void execute() {}
}
