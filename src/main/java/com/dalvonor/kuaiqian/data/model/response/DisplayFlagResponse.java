/*
 * Reads the isDisplay value from a BasicMessage reply after the parent class has handled the
 * message.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.squareup.wire.Message;

public class DisplayFlagResponse extends RequestWrapper {
  /**
   * Holds the value exactly as the server sent it; nothing here converts it to a boolean.
   */
  public String isDisplay;

  @Override public final void deliverResponse(Message _msg, BaseRequest _request) {
    BasicMessage message = (BasicMessage) _msg;
    super.deliverResponse(message, _request);
    isDisplay = message.msgContent.isDisplay;
  }
}
