package com.dalvonor.kuaiqian.framework.business.callback;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.edog.ELibrary;

import java.lang.ref.WeakReference;

public abstract class CallbackBase<T, M> {
    static {
        ELibrary.getLibrary().i1("ODMw");
    }

    protected WeakReference<PageView> contextRef;

    public CallbackBase(PageView context) {
        contextRef = new WeakReference<PageView>(context);
    }

    public void onResult(T response) {

    }

    public void onError(String errorMsg, M errorCode) {
    }

    /**
     * True once the page this callback reports to is gone.
     */
    /** A failure with the body the request gave back; it is reported through onError. */
    @SuppressWarnings("unchecked")
    public void onFailure(String errorMsg, Object body) {
        onError(errorMsg, (M) body);
    }

    public final boolean isCancelled() {
        return contextRef.get() == null;
    }
}
