package com.dalvonor.kuaiqian.framework.business.login.event;

/**
 * Outcome of restoring or refreshing the login, posted sticky so a page opened later still sees
 * it.
 */
public final class LoginEvent {
    public final boolean success;
    public final String message;

    public LoginEvent() {
        this.success = true;
        this.message = null;
    }

    public LoginEvent(String message) {
        this.success = false;
        this.message = message;
    }
}
