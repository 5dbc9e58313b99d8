/*
 * Entry points for submitting a merge: a short form taking name, phone, email and mid, and a
 * detailed form that adds bank and card. Both report back through an AbstractCallbackTask typed to
 * Boolean.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.edog.ELibrary;

public final class AccountMergeService {
    static {
        ELibrary.getLibrary().i1("MTA3Mg==");
    }

    public final void submitMergeDetailed(String name, String phone, String email, String mid, String bank, String card,
                                          AbstractCallbackTask<Boolean> callback) {
    }

    public final void submitMerge(String name, String phone, String email, String mid, AbstractCallbackTask<Boolean> callback) {

    }
}
