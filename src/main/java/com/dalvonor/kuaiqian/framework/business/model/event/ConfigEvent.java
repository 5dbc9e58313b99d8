/*
 * Pairs a config key with its typed OmsConfigWrapper; the constructor replaces the empty default
 * key with the given one.
 */
package com.dalvonor.kuaiqian.framework.business.model.event;

import com.dalvonor.kuaiqian.framework.business.oms.model.OmsConfigWrapper;

public final class ConfigEvent<T>
{
  public OmsConfigWrapper<T> config;
  public String key = "";
  
  public ConfigEvent(String key, OmsConfigWrapper<T> config)
  {
    this.key = key;
    this.config = config;
  }
}
