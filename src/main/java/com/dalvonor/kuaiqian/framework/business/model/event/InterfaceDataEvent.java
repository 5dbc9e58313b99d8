package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * Posted when the data behind a dynamic (OMS) container changed; key names the interface.
 */
public final class InterfaceDataEvent {
    public final String key;

    public InterfaceDataEvent(String key) {
        this.key = key;
    }
}
