package com.dalvonor.kuaiqian.framework.business.account;

import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;

/** The logged-in session, or null when logged out. */
public final class SessionManager {

    private SessionManager() {
    }

    public static PaymentOrder getCurrentSession() {
        return UserSession.isLoggedIn() ? UserSession.getInstance() : null;
    }
}
