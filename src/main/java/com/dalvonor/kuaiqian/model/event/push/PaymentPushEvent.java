package com.dalvonor.kuaiqian.model.event.push;

/**
 * Push message of the 支付类型 kind (PushDispatcher).
 */
public class PaymentPushEvent extends PushEvent {
}
