/*
 * Holds a static createTask method that takes a type string, a CreditContract view, a boolean flag
 * and a CreditStatusResponse and returns a CreditTask. Loading the class calls ELibrary's i1 once.
 */
package com.dalvonor.kuaiqian.appmodule.credit.task;

import com.dalvonor.kuaiqian.appmodule.credit.CreditContract;
import com.dalvonor.kuaiqian.data.model.response.CreditStatusResponse;
import com.edog.ELibrary;

public final class CreditTaskFactory {
    static {
        ELibrary.getLibrary().i1("NTY4");
    }

    public static final CreditTask createTask(String type, CreditContract.View2 view, boolean flag, CreditStatusResponse response) {
        return null;
    }
}
