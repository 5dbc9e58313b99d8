/*
 * ResponseCallback tied to a ResourceLoader and a raw AbstractCallbackTask, both final and set in
 * the constructor. The class initializer calls ELibrary.getLibrary().i1 once with a fixed string.
 * It uses the network.base ProtoRequest callback type, not the network.proto one.
 */
package com.dalvonor.kuaiqian.data.remote.resource;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class ResourceLoader$1 implements ProtoRequest.ResponseCallback {

    static { ELibrary.getLibrary().i1("MTUyMg=="); }

    final ResourceLoader owner;
    final AbstractCallbackTask callback;

    /**
     * Public constructor; both references are stored as given, with no null checks.
     */
    public ResourceLoader$1(ResourceLoader resourceLoader, AbstractCallbackTask callback) {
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
