/*
 * Event holding a private key; the no-argument constructor leaves it null.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * Oms使用的事件
 */
public final class OmsEvent {

    private String key;

    public OmsEvent(String key) {
        this.key = key;
    }

    public OmsEvent() {
    }
}
