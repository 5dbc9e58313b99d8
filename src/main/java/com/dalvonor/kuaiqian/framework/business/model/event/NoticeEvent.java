package com.dalvonor.kuaiqian.framework.business.model.event;

public final class NoticeEvent
{
  public String text;
  private String title;
  
  /**
   * title is stored privately with no accessor; only text is public.
   */
  public NoticeEvent(String paramString1, String paramString2)
  {
    this.title = paramString1;
    this.text = paramString2;
  }
}
