/*
 * Response for a bridge call backed by a JSONObject that starts empty, with generic and string
 * setters by key and static factories for an Intent and a code-and-message response.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.qrcode.model;

import android.content.Intent;

import com.edog.ELibrary;

import org.json.JSONObject;

public final class BridgeResponse
{
  public JSONObject data = new JSONObject();
  
  static
  {
    ELibrary.getLibrary().i1("MTg0MQ==");
  }
  
  public static Intent buildIntent()
  {
    return null;
  }
  
  public static BridgeResponse create(String code, String message)
  {
    return null;
  }
  
  public final <T> void put(String key, T value) {}
  
  public final void putString(String key, String value) {}
}
