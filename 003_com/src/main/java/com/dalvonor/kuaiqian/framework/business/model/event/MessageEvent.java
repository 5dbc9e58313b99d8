/*
 * Wraps one message string in an event that also inherits a random id from BaseEvent.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

import com.edog.ELibrary;

public final class MessageEvent
  extends BaseEvent
{
  public String message;
  
  static
  {
    ELibrary.getLibrary().i1("MTk1Mg==");
  }
  
  public MessageEvent(String paramString)
  {
    this.message = paramString;
  }
  
  /**
   * Returns false in every case.
   */
  public final boolean isCancelled()
  {
    return false;
  }
}
