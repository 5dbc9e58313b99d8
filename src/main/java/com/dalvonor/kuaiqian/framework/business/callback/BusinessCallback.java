/*
 * Base callback for business requests that tells the page behind the weak reference to drop its
 * wait dialog on success or failure, and on failure may also toast a message. If the page has
 * already been collected, both paths do nothing.
 */
package com.dalvonor.kuaiqian.framework.business.callback;

import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

public abstract class BusinessCallback<T> extends CallbackBase<T, BaseResponse> {
    static {
        ELibrary.getLibrary().i1("ODMx");
    }
    /**
     * When false, errors still close the wait dialog but show no toast.
     */
    protected boolean enabled = true;

    public BusinessCallback(PageView context) {
        super(context);
    }

    public BusinessCallback(PageView context, boolean enabled) {
        super(context);
        this.enabled = enabled;
    }

    /**
     * Closes the page's wait dialog.
     */
    @Override
    public void onResult(T response) {
        PageView view = contextRef.get();
        if (view != null) {
            view.onAttachedLoad();
        }
    }

    /**
     * Closes the wait dialog and, when enabled, shows the server's message (or errorMsg).
     */
    @Override
    public void onError(String errorMsg, BaseResponse errorCode) {
        PageView view = contextRef.get();
        if (view != null) {
            view.onAttachedLoad();
            if (enabled) {
                // The server's own message wins; errorMsg is used when the response is null or its
                // message is null or empty.
                String message = errorCode != null ? errorCode.getResponseMsg() : null;
                view.showToast(message == null || message.length() == 0 ? errorMsg : message);
            }
        }
    }
}
