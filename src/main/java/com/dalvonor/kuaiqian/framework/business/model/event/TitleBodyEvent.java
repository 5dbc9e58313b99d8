/*
 * Holds a title and body; only the body can be read from outside.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

public final class TitleBodyEvent
{
  public String body;
  private String title;
  
  public TitleBodyEvent(String title, String body)
  {
    this.title = title;
    this.body = body;
  }
}
