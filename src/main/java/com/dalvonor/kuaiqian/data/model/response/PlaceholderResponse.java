/*
 * Response type for BasicMessage replies with default RequestWrapper handling and a fixed library
 * call at class load. It also has three static fallback accessors that each return null.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.edog.ELibrary;

public class PlaceholderResponse extends RequestWrapper<BasicMessage> {
  static {
    ELibrary.getLibrary().i1("MTYyNQ==");
  }

  /**
   * Callers of these accessors must handle a null result.
   */
  public static String fallbackLabel() {
    return null;
  }

  public static String fallbackCode() {
    return null;
  }

  public static String fallbackText() {
    return null;
  }
}
