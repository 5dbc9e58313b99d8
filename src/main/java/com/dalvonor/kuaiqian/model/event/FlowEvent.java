package com.dalvonor.kuaiqian.model.event;

/**
 * Posted when a money flow (a withdrawal, type 1) has finished, with whether it succeeded.
 */
public class FlowEvent {
    public boolean success;
    public int type;
    /** Type 2: whether the product lists are to show their refresh. */
    public boolean show;

    public FlowEvent() {
    }

    /** A finished flow of the given type (0, an investment). */
    public FlowEvent(byte type) {
        this.type = type;
        this.success = true;
    }
}
