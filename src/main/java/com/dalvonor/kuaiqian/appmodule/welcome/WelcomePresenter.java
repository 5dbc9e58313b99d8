/*
 * Holds the welcome view and a SecurityRepositoryImpl model; WelcomeActivity reads both fields
 * directly, mainly to check isSignedOut.
 */
package com.dalvonor.kuaiqian.appmodule.welcome;

import com.dalvonor.kuaiqian.data.security.SecurityRepository;
import com.dalvonor.kuaiqian.data.security.SecurityRepositoryImpl;

public final class WelcomePresenter {
    SecurityRepository model;
    WelcomeContract.WelcomeView view;

    public WelcomePresenter(WelcomeContract.WelcomeView view) {
        this.view = view;
        this.model = new SecurityRepositoryImpl();
    }
}
