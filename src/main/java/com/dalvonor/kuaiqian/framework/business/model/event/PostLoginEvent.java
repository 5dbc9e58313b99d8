package com.dalvonor.kuaiqian.framework.business.model.event;

/**
 * Posted after an automatic login succeeded (R64 handling).
 */
public final class PostLoginEvent {
}
