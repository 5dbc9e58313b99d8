package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * Posted when the server ends the session (R57/R60); pages log out showing message.
 */
public final class LogoutEvent {
    public final String code;
    public final String message;

    public LogoutEvent(String code, String message) {
        this.code = code;
        this.message = message;
    }
}
