package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * Posted when the server asks for a new login (R63); value is the server message.
 */
public final class SessionEvent {
    public final String code;
    public final String value;

    public SessionEvent(String code, String value) {
        this.code = code;
        this.value = value;
    }
}
