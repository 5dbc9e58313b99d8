package com.dalvonor.kuaiqian.model.event;

/** Event bus message carrying a text to show. */
public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
