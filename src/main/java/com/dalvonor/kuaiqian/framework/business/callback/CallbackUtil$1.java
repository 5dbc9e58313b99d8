/*
 * Adapts a network response callback to a ResultCallback: success reports true and failure reports
 * false, while the request wrapper and failure text are not passed on.
 */
package com.dalvonor.kuaiqian.framework.business.callback;

import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

/**
 * Turns a network response into one boolean. A null callback is allowed; the outcome is then
 * dropped.
 */
public final class CallbackUtil$1 implements ProtoRequest.ResponseCallback {
    /**
     * Fixed at construction and read by both response paths.
     */
    final CallbackUtil.ResultCallback callback;

    static {
        // Runs once, when the class is first initialized, before any instance is created.
        ELibrary.getLibrary().i1("MTY2OA==");
    }

    public CallbackUtil$1(final CallbackUtil.ResultCallback callback) {
        super();
        this.callback = callback;
    }
    
    @Override
    public final void onSuccess(final RequestWrapper request) {
        if (this.callback != null) {
            this.callback.onComplete(true);
        }
    }
    
    @Override
    public final void onFailure(final String desc, final RequestWrapper request) {
        // The desc text is ignored, so callers learn only that the request failed.
        if (this.callback != null) {
            this.callback.onComplete(false);
        }
    }
}
