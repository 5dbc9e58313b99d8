package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * Posted when the user's profile changed.
 */
public final class UserInfoEvent {

    public enum Type {
        /** Real-name verification finished. */
        VERIFY,
        /** Profile data was refreshed. */
        UPDATED,
        /** The avatar was uploaded. */
        PHOTO_UPDATED,
        /** The user logged in with a password. */
        LOGIN
    }

    public final Type type;

    public UserInfoEvent(Type type) {
        this.type = type;
    }
}
