/*
 * Has no fields; receiving this type is the whole message.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

public final class PauseEvent
{
}
