package com.jalvirex.tchat.event;

/**
 * A text message from another room member: sent to a channel (a user id), private unless
 * broadcast.
 */
public class TextEvent {
    private final int toUserid;
    private final int fromUserid;
    private final boolean broadcast;
    private final String message;

    public TextEvent(int channel, int sender, boolean isBroadcast, String message) {
        this.toUserid = channel;
        this.fromUserid = sender;
        this.broadcast = isBroadcast;
        this.message = message;
    }

    public int getFrom_userid() {
        return fromUserid;
    }

    public int getTo_userid() {
        return toUserid;
    }

    public boolean isSecret() {
        return !broadcast;
    }

    public String getMessage() {
        return message;
    }
}
