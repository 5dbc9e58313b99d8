/*
 * Gives every event a fresh random UUID string as its id when it is created.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

import java.util.UUID;

public class BaseEvent
{
  public String eventId = UUID.randomUUID().toString();
}
