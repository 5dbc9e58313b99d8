/*
 * Untyped form of ConfigEvent: pairs a key with a raw OmsConfigWrapper, and the constructor
 * overwrites the empty default key.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;

public final class RawConfigEvent
{
  public OmsConfigWrapper config;
  public String key = "";
  
  public RawConfigEvent(String key, OmsConfigWrapper config)
  {
    this.key = key;
    this.config = config;
  }
}
