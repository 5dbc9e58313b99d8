package com.dalvonor.kuaiqian.framework.business.model.event;

public final class TitleBodyEvent
{
  public String body;
  private String title;
  
  /**
   * title is private with no getter; only body is visible to other classes.
   */
  public TitleBodyEvent(String paramString1, String paramString2)
  {
    this.title = paramString1;
    this.body = paramString2;
  }
}
