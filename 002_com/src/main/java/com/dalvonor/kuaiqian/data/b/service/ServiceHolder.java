/*
 * Holds a lazily created UserCache and sends the M330 request, handing the typed reply to the
 * caller through the ServiceHolder$1 listener.
 */
package com.dalvonor.kuaiqian.data.b.service;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM330;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.UserCache;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;

public final class ServiceHolder {
    private UserCache service;

    public final UserCache getService(boolean refresh) {
        // Keeps the cached instance unless none exists yet or refresh is true; in either of those
        // cases forLatestUser() replaces it.
        if (this.service == null || refresh) {
            this.service = UserCache.forLatestUser();
        }
        return this.service;
    }

    /** M330, delivered as ResponseM330. */
    public final void queryM330(BusinessCallback<ResponseM330> callback) {
        RequestFactory.send(AppRequestInit.initM330(), new ServiceHolder$1(this, callback));
    }

}
