package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * Carries a value to the page in the foreground.
 */
public final class DataEvent {
    public final String value;

    public DataEvent(String value) {
        this.value = value;
    }
}
