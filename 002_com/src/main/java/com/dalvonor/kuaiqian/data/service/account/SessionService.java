/*
 * Sends signed requests through RequestFactory and hands each typed reply to a BusinessCallback
 * through a small listener class, SessionService$1 for M077 and SessionService$2 for M267. The
 * constructor captures the UserSession instance in store. fetchBalanceInfo reads store's status
 * each time it is called, so the value sent is whatever the object holds at send time.
 */
package com.dalvonor.kuaiqian.data.service.account;

import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;

/**
 * @see com.dalvonor.kuaiqian.framework.business.account.UserSession
 */
public final class SessionService {

    /**
     * Public and non-final, so callers can replace it; fetchBalanceInfo reads it on every call
     * rather than once.
     */
    public PaymentOrder store;

    public SessionService() {
        store = UserSession.getInstance();
    }

    /** M077 for the current member, delivered as ResponseM077. */
    public final void fetchBalanceInfo(BusinessCallback callback) {
        // If store is null, the M077 request is built with an empty string in place of the status.
        RequestFactory.send(AppRequestInit.initM077(store != null ? store.status : ""), new SessionService$1(this, callback));
    }

    /** Sends the given member-auth request (M267); the reply is delivered as ResponseM267. */
    public final void fetchMemberAuth(SignedRequest request, BusinessCallback callback) {
        RequestFactory.send(request, new SessionService$2(this, callback));
    }

}
