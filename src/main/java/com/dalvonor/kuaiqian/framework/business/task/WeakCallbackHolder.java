/*
 * Holds the UI callback through a WeakReference, so a pending task does not keep a closed screen
 * reachable. onResult and onError are empty hooks for subclasses. isCancelled reports whether the
 * reference has been cleared.
 */
package com.dalvonor.kuaiqian.framework.business.task;

import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.edog.ELibrary;

import java.lang.ref.WeakReference;

public abstract class WeakCallbackHolder<T, M> {
    protected WeakReference<UiCallback> listenerRef;

    public WeakCallbackHolder(final UiCallback listener) {
        // The callback may be null here; isCancelled then returns true at once.
        this.listenerRef = new WeakReference<UiCallback>(listener);
    }

    static {
        ELibrary.getLibrary().i1("NDMx");
    }
    
    public void onResult(final T t) {
    }
    
    public void onError(final String s, final M m) {
    }

    /**
     * True once the view this task reports to is gone.
     */
    public final boolean isCancelled() {
        return listenerRef.get() == null;
    }

}
