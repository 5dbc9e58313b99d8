package com.dalvonor.kuaiqian.model.event;

/** Event bus message carrying a text to show. */
public class ErrorEvent {
    public final String message;

    public ErrorEvent(String message) {
        this.message = message;
    }
}
