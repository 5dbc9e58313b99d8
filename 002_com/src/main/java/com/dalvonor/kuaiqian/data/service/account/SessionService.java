package com.dalvonor.kuaiqian.data.service.account;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.account.model.AccountStore;

/**
 * @see com.dalvonor.kuaiqian.framework.business.account.UserSession
 */
public final class SessionService {

    public AccountStore store;

    /**
     * store is the UserSession singleton, so every SessionService shares one account store.
     */
    public SessionService() {
        store = UserSession.getInstance();
    }

}
