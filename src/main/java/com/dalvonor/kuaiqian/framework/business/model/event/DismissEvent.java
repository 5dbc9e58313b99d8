/*
 * Carries no data; the event type alone is the signal.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

public final class DismissEvent
{
}
