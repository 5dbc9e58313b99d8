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
        this.cacheable = true;
        this.cacheable = cacheable;
    }

    static {
        ELibrary.getLibrary().i1("NDMy");
    }
    
    @Override
    public void onResult(final T t) {
    }
    
    @Override
    public void onError(final String s, final RequestWrapper requestWrapper) {
    }
}
