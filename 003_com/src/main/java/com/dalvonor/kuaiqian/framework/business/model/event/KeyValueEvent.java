/*
 * Holds a key and a value string; only the value can be read from outside the class.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

public final class KeyValueEvent
{
  private String key;
  public String value;
  
  public KeyValueEvent(String paramString1, String paramString2)
  {
    this.key = paramString1;
    this.value = paramString2;
  }
}
