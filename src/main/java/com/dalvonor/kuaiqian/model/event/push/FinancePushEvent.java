package com.dalvonor.kuaiqian.model.event.push;

/**
 * Push message of the 金融类型 kind (PushDispatcher).
 */
public class FinancePushEvent extends PushEvent {
}
