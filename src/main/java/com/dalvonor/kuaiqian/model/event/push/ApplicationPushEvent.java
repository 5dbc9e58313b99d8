package com.dalvonor.kuaiqian.model.event.push;

/**
 * Push message of the 应用内消息 kind (PushDispatcher).
 */
public class ApplicationPushEvent extends PushEvent {
}
