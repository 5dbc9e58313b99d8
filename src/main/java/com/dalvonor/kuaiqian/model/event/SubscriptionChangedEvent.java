package com.dalvonor.kuaiqian.model.event;

/**
 * Posted when the user's subscriptions changed (one cancelled); refresh: the lists showing them load again.
 */
public class SubscriptionChangedEvent {
    public boolean refresh;
}
