/*
 * Holds an AccountMergeService and an AbstractCallbackTask in a ProtoRequest.ResponseCallback used
 * for the detailed submit, with onSuccess and onFailure as the two entry points.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * Adapts protocol responses for the detailed submit to the AbstractCallbackTask given at
 * construction.
 */
final class MergeSubmitDetailedCallback implements ProtoRequest.ResponseCallback {
    static {
        // Executes once, when this class is first initialized and ahead of any construction,
        // passing a fixed string literal to ELibrary's i1.
        ELibrary.getLibrary().i1("MTA3MA==");
    }

    final AccountMergeService service;
    final AbstractCallbackTask callback;

    /**
     * Keeps both arguments exactly as passed, nulls included; the fields are final, so they cannot
     * be reassigned later.
     */
    MergeSubmitDetailedCallback(AccountMergeService accountMergeService, AbstractCallbackTask abstractCallbackTask) {
        service = accountMergeService;
        callback = abstractCallbackTask;
    }

    @Override
    public final void onSuccess(RequestWrapper requestWrapper) {
    }

    @Override
    public final void onFailure(String fail, RequestWrapper requestWrapper) {
    }
}
