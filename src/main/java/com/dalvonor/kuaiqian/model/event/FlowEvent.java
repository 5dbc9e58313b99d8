package com.dalvonor.kuaiqian.model.event;

/**
 * Posted when a money flow (a withdrawal, type 1) has finished, with whether it succeeded.
 */
public class FlowEvent {
    public boolean success;
    public int type;

    public FlowEvent() {
    }

    /** A finished flow of the given type (wealth2: 0, an investment). */
    public FlowEvent(byte type) {
        this.type = type;
        this.success = true;
    }
}
