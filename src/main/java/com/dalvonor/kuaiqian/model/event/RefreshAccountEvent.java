package com.dalvonor.kuaiqian.model.event;

/**
 * Posted when the account's amounts have changed and the screens showing them should load them again.
 */
public class RefreshAccountEvent {
}
