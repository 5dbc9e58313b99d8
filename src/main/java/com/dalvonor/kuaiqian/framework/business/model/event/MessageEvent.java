/*
 * Event carrying one public, changeable message string.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * 简单消息事件
 */
public final class MessageEvent {

    public String message;

    public MessageEvent(String message){
        this.message = message;
    }
}
