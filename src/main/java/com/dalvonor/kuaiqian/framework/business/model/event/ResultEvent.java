/*
 * Holds the code, message and extra text of a result.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

import com.edog.ELibrary;

public final class ResultEvent
{
  public String code;
  public String extra;
  public String message;
  private String tag;
  private String url;
  
  static
  {
    ELibrary.getLibrary().i1("MTk1MQ==");
  }
  
  public static ResultEvent parse(String paramString)
  {
    // Returns null for every input, so callers must handle a null result.
    return null;
  }
}
