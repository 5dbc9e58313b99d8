package com.dalvonor.kuaiqian.account;

import com.dalvonor.kuaiqian.model.UserSession;

/**
 * The logged-in member's state as part 001's product pages ask it.
 */
public final class AccountStatus {

    private AccountStatus() {
    }

    /** True when a member is logged in and their real name is verified. */
    public static boolean isRealNameVerified() {
        return UserSession.isLoggedIn() && UserSession.getInstance().isRealNameVerified();
    }
}
