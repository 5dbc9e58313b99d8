/*
 * Holds one CreditTask in a public field, with a setter method.
 */
package com.dalvonor.kuaiqian.appmodule.credit.task;

import com.edog.ELibrary;

public final class TaskHolder {
    public CreditTask task;

    static {
        ELibrary.getLibrary().i1("NTcx");
    }

    public final void setTask(CreditTask task) {}
}
