/*
 * Pairs an AccountMergeService with an AbstractCallbackTask inside a
 * ProtoRequest.ResponseCallback, as a class of its own beside MergeSubmitCallback and
 * MergeSubmitDetailedCallback.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * Same adapter shape as MergeSubmitCallback, with its own service and task references.
 */
final class MergeSubmitAltCallback implements ProtoRequest.ResponseCallback {
    static {
        // Runs once, when the JVM first initializes this class and before any instance exists,
        // passing a fixed string literal to ELibrary's i1.
        ELibrary.getLibrary().i1("MTA3MQ==");
    }

    final AccountMergeService service;
    final AbstractCallbackTask callback;

    /**
     * Both references are stored as given, so a null argument stays null; the final fields keep
     * them fixed for the object's life.
     */
    MergeSubmitAltCallback(AccountMergeService accountMergeService, AbstractCallbackTask abstractCallbackTask) {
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
