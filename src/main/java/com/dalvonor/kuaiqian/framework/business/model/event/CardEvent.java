/*
 * Event holding a string status, with checks against "0" and "1"; a null status makes both checks
 * return false.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * 带有状态值的事件
 */
public final class CardEvent extends BaseEvent {

    public String status;

    public CardEvent(String status) {
        this.status = status;
    }

    public boolean isStatusZero() {
        return "0".equals(status);
    }

    public boolean isStatusOne() {
        return "1".equals(status);
    }
}
