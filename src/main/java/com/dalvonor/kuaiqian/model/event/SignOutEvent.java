package com.dalvonor.kuaiqian.model.event;

/** Event bus message carrying a text to show. */
public class SignOutEvent {
    public final String message;

    public SignOutEvent(String message) {
        this.message = message;
    }
}
