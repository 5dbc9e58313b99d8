/*
 * Response callback that pairs a SingletonHolder with an AbstractCallbackTask, both fixed at
 * construction. It receives the protocol's onSuccess and onFailure calls, each with a
 * RequestWrapper, and its final methods cannot be overridden.
 */
package com.dalvonor.kuaiqian.framework.business.task.holder;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class SingletonHolderCallback implements ProtoRequest.ResponseCallback {
    final SingletonHolder holder;
    final AbstractCallbackTask task;

    /**
     * Both references are stored exactly as given, with no null check.
     */
    public SingletonHolderCallback(final SingletonHolder holder, final AbstractCallbackTask task) {
        this.holder = holder;
        this.task = task;
    }

    static {
        ELibrary.getLibrary().i1("MTY4NA==");
    }
    
    @Override
    public final void onSuccess(final RequestWrapper requestWrapper) {
    }
    
    @Override
    public final void onFailure(final String s, final RequestWrapper requestWrapper) {
    }
}
