/*
 * Forwards a signed request through RequestFactory, handing the reply to an EmptyRecord$1 listener
 * built from this instance and the caller's callback.
 */
package com.dalvonor.kuaiqian.data.repository.record;

import com.dalvonor.kuaiqian.data.model.response.ResponseM286;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;

public final class EmptyRecord {
    public EmptyRecord() {
    }

    /** Sends the request; the reply is delivered as ResponseM286. */
    public final void send(SignedRequest request, BusinessCallback<ResponseM286> callback) {
        // The callback reaches the reply only through the EmptyRecord$1 wrapper, never directly.
        RequestFactory.send(request, new EmptyRecord$1(this, callback));
    }
}
