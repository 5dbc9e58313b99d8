/*
 * Holds a notice title and text; only the text is public.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

public final class NoticeEvent
{
  public String text;
  private String title;
  
  public NoticeEvent(String title, String text)
  {
    this.title = title;
    this.text = text;
  }
}
