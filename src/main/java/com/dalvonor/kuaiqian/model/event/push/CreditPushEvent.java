package com.dalvonor.kuaiqian.model.event.push;

/**
 * Push message of the 信用类型 kind (PushDispatcher).
 */
public class CreditPushEvent extends PushEvent {
}
