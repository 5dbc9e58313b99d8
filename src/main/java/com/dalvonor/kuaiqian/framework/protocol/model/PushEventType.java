package com.dalvonor.kuaiqian.framework.protocol.model;

/**
 * What happened to a push notification; code is the value reported to the server.
 */
public enum PushEventType {
    NOTIFICATION_RECEIVE("1"),
    NOTIFICATION_CLICK("2"),
    NOTIFICATION_DELETE("3");

    public final String code;

    PushEventType(String code) {
        this.code = code;
    }
}
