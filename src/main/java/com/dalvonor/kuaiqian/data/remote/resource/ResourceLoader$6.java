/*
 * ResponseCallback that delivers a term response: on success, the RequestWrapper it receives is
 * cast to TermResponse and passed straight to the stored AbstractCallbackTask. It also keeps the
 * ResourceLoader that created it. Its class initializer runs ELibrary.getLibrary().i1 once with a
 * fixed string.
 */
package com.dalvonor.kuaiqian.data.remote.resource;

import com.dalvonor.kuaiqian.data.model.response.TermResponse;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class ResourceLoader$6 implements ProtoRequest.ResponseCallback {

    static { ELibrary.getLibrary().i1("MTUyNw=="); }

    final ResourceLoader owner;
    final AbstractCallbackTask callback;

    public ResourceLoader$6(ResourceLoader resourceLoader, AbstractCallbackTask callback) {
        owner = resourceLoader;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(RequestWrapper viewModel) {

        // The wrapper must be a TermResponse at run time; any other RequestWrapper throws
        // ClassCastException before the callback is reached.
        TermResponse termResponse = (TermResponse) viewModel;
        // The raw callback type lets onResult accept the TermResponse without a generic check.
        callback.onResult(termResponse);
    }

    @Override
    public final void onFailure(String errorMsg, RequestWrapper wrapper) {

    }
}
