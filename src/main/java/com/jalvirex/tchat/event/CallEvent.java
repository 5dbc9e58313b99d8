/*
 * An immutable record of six values from a call event, all set once in the constructor and exposed
 * only through toString.
 */
package com.jalvirex.tchat.event;

/**
 * A TChatSdk call event, as posted on the event bus.
 */
public class CallEvent {
    private final int event;
    private final int callId;
    private final int peerId;
    private final int callType;
    private final int error;
    private final String message;

    public CallEvent(int event, int callId, int peerId, int callType, int error, String message) {
        this.event = event;
        this.callId = callId;
        this.peerId = peerId;
        this.callType = callType;
        this.error = error;
        this.message = message;
    }

    @Override
    public String toString() {
        // Lists every field by name for logging; a null message prints as null.
        return "CallEvent{event=" + event + ", callId=" + callId + ", peerId=" + peerId + ", callType=" + callType
                + ", error=" + error + ", message=" + message + "}";
    }
}
