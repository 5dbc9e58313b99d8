/*
 * Package-private ResponseCallback, so only code in the resource package can create it. It keeps a
 * ResourceLoader and a raw AbstractCallbackTask in final fields, and its class initializer runs
 * ELibrary.getLibrary().i1 once.
 */
package com.dalvonor.kuaiqian.data.remote.resource;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class ResourceLoader$2 implements ProtoRequest.ResponseCallback {

    static { ELibrary.getLibrary().i1("MTUyMw=="); }

    final ResourceLoader owner;
    final AbstractCallbackTask callback;

    /**
     * The constructor is package-private as well.
     */
    ResourceLoader$2(ResourceLoader resourceLoader, AbstractCallbackTask callback) {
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
