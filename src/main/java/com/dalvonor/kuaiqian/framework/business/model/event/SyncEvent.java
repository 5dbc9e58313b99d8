/*
 * Carries no data; its type alone is the signal.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

public final class SyncEvent
{
}
