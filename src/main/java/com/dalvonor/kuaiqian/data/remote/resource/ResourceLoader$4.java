/*
 * Public ResponseCallback that stores a ResourceLoader and a raw AbstractCallbackTask in final
 * fields. Class initialisation calls ELibrary.getLibrary().i1 once with a fixed string. Because it
 * is public, code outside the resource package can also construct it.
 */
package com.dalvonor.kuaiqian.data.remote.resource;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class ResourceLoader$4 implements ProtoRequest.ResponseCallback {

    static { ELibrary.getLibrary().i1("MTUyNQ=="); }

    final ResourceLoader owner;
    final AbstractCallbackTask callback;

    /**
     * References are stored as given, with no null checks.
     */
    public ResourceLoader$4(ResourceLoader resourceLoader, AbstractCallbackTask callback) {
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
