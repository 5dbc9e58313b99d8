/*
 * Public ResponseCallback holding a final ResourceLoader and a final raw AbstractCallbackTask,
 * both fixed by the constructor. When the class is first initialised, its static initializer calls
 * ELibrary.getLibrary().i1 once with a fixed string.
 */
package com.dalvonor.kuaiqian.data.remote.resource;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class ResourceLoader$5 implements ProtoRequest.ResponseCallback {

    static { ELibrary.getLibrary().i1("MTUyNg=="); }

    final ResourceLoader owner;
    final AbstractCallbackTask callback;

    /**
     * Stores both arguments unchanged.
     */
    public ResourceLoader$5(ResourceLoader resourceLoader, AbstractCallbackTask callback) {
        owner = resourceLoader;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper wrapper) {

    }

    @Override
    public final void onFailure(String errorMsg, RequestWrapper wrapper) {

    }
}
