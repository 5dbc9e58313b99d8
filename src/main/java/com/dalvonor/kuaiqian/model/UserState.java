package com.dalvonor.kuaiqian.model;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;

/**
 * Part 001's questions about the member logged in (the pay tab asks them): logged in, real name
 * verified, pay password set; answered from the built app's session.
 */
public final class UserState {
    private static final UserState INSTANCE = new UserState();

    private UserState() {
    }

    public static UserState getInstance() {
        return INSTANCE;
    }

    public static boolean isLoggedIn() {
        return UserSession.isLoggedIn();
    }

    public boolean isRealNameVerified() {
        return isLoggedIn() && UserSession.getInstance().isRealNameVerified();
    }

    public boolean hasPayPassword() {
        return isLoggedIn() && UserSession.getInstance().hasPayPassword();
    }
}
