package com.dalvonor.kuaiqian.model.event.push;

/**
 * Push message of the 促销消息 kind (PushDispatcher).
 */
public class MarketPushEvent extends PushEvent {
}
