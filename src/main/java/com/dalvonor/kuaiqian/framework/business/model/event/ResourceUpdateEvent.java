/*
 * Event carrying one public string value about a local resource update.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * 本地资源更新事件
 */
public final class ResourceUpdateEvent {

    public String value;

    public ResourceUpdateEvent(String value) {

        this.value = value;
    }
}
