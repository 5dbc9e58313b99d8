package com.dalvonor.kuaiqian.model.event;

/** The account's data has changed: pages re-read their banner config and hot activities. */
public class AccountChangedEvent {
}
