/*
 * Has no fields; the event type is all it conveys.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

public final class ResumeEvent
{
}
