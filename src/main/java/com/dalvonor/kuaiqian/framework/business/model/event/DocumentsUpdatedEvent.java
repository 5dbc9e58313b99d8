/*
 * Empty event type: an instance carries no data, only its class.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * OMS体系下document更新事件
 */
public final class DocumentsUpdatedEvent {

    public DocumentsUpdatedEvent() {
    }

}
