/*
 * Wraps the JSON parameters of a bridge call; getParam reads one of them as a string.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeRequest
{
  public JSONObject params;
  
  static
  {
    ELibrary.getLibrary().i1("MTg0MA==");
  }
  
  public BridgeRequest(JSONObject params)
  {
    this.params = params;
  }
  
  public final String getParam(String key)
  {
    // A null params object and a missing key, which throws JSONException, both give null instead
    // of an exception.
    if (this.params == null) {
      return null;
    }
    try
    {
      return this.params.getString(key);
    }
    catch (JSONException e)
    {
      return null;
    }
  }
}
