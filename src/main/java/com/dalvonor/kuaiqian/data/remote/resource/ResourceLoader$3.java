/*
 * Package-private ResponseCallback with the same final ResourceLoader and raw callback pair, set
 * in the constructor. Its class initializer passes its own fixed string to
 * ELibrary.getLibrary().i1 once, on first initialisation.
 */
package com.dalvonor.kuaiqian.data.remote.resource;

import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

final class ResourceLoader$3 implements ProtoRequest.ResponseCallback {

    static { ELibrary.getLibrary().i1("MTUyNA=="); }

    final ResourceLoader owner;
    final AbstractCallbackTask callback;

    /**
     * Arguments are kept as given, with no checks.
     */
    ResourceLoader$3(ResourceLoader resourceLoader, AbstractCallbackTask callback) {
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
