/*
 * Has no fields; listeners react to the type itself.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

public final class RefreshEvent
{
}
