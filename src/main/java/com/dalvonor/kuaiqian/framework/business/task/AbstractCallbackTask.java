/*
 * Base for tasks that report to a UI callback held weakly by WeakCallbackHolder. On a result it
 * hides the callback's progress. On an error it hides progress and, when cacheable, shows the
 * wrapper's message or falls back to the error string. If the callback has been collected, neither
 * path does anything.
 */
package com.dalvonor.kuaiqian.framework.business.task;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public abstract class AbstractCallbackTask<T>
extends WeakCallbackHolder<T, RequestWrapper> {
    protected boolean cacheable;

    public AbstractCallbackTask(final UiCallback callback) {
        super(callback);
        this.cacheable = true;
    }

    public AbstractCallbackTask(final UiCallback callback, final boolean cacheable) {
        super(callback);
        // The flag overrides the default of true; passing false hides progress on error but shows
        // no message.
        this.cacheable = true;
        this.cacheable = cacheable;
    }

    static {
        ELibrary.getLibrary().i1("NDMy");
    }
    
    @Override
    public void onResult(final T t) {
        // A null callback means the screen is gone, so the result is dropped silently.
        UiCallback view = listenerRef.get();
        if (view != null) {
            view.hideProgress();
        }
    }
    
    @Override
    public void onError(final String s, final RequestWrapper requestWrapper) {
        UiCallback view = listenerRef.get();
        if (view != null) {
            view.hideProgress();
            if (cacheable) {
                String message = requestWrapper != null ? requestWrapper.message : null;
                // Example: a wrapper message of "" with s equal to "timeout" shows "timeout", and
                // a null wrapper also falls back to s.
                view.showMessage(message == null || message.length() == 0 ? s : message);
            }
        }
    }
}
