package com.dalvonor.kuaiqian.data.repository.record;

/**
 * Holds no state. Its listener class relays ResponseM286 replies to a callback.
 */
public final class EmptyRecord {
    public EmptyRecord() {
    }
}
