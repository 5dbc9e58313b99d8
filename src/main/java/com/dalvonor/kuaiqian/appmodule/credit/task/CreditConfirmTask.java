/*
 * CreditTask built with both a CreditContract.View2 and the CreditStatusResponse it works from,
 * keeping each in a private field for execute. The class's static block makes one ELibrary i1 call
 * on load.
 */
package com.dalvonor.kuaiqian.appmodule.credit.task;

import com.dalvonor.kuaiqian.appmodule.credit.CreditContract;
import com.dalvonor.kuaiqian.data.model.response.CreditStatusResponse;
import com.edog.ELibrary;

public final class CreditConfirmTask implements CreditTask {
    private CreditContract.View2 view;
    private CreditStatusResponse response;

    static {
        ELibrary.getLibrary().i1("NTcy");
    }

    public CreditConfirmTask(CreditContract.View2 view, CreditStatusResponse response) {
        this.view = view;
        this.response = response;
    }

    public final void execute() {}
}
