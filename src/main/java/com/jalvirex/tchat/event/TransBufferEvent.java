package com.jalvirex.tchat.event;

import java.util.Arrays;

/**
 * A pass-through buffer from another room member; size says how many bytes of the buffer count.
 */
public class TransBufferEvent {
    private final int sender;
    private final byte[] buffer;
    private final int size;

    public TransBufferEvent(int sender, byte[] buffer, int size) {
        this.sender = sender;
        this.buffer = buffer;
        this.size = size;
    }

    /** The first size bytes of the buffer. */
    public byte[] getBuf() {
        if (buffer == null) {
            return new byte[0];
        }
        return Arrays.copyOf(buffer, Math.max(0, Math.min(size, buffer.length)));
    }

    @Override
    public String toString() {
        return "TransBufferEvent{sender=" + sender + ", size=" + size + "}";
    }
}
