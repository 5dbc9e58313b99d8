/*
 * Stores the user-flag string from a BasicMessage body after base handling. The header is ignored.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.squareup.wire.Message;

public class UserFlagResponse extends RequestWrapper {
  private String userFlag;

  /**
   * Assumes msgContent is present, unlike ResultTypeResponse, which checks it before reading.
   */
  @Override public final void deliverResponse(Message _msg, BaseRequest _request) {
    BasicMessage message = (BasicMessage) _msg;
    super.deliverResponse(message, _request);
    // A reply without msgContent throws NullPointerException here, after super.deliverResponse has
    // already run, and userFlag keeps its previous value.
    userFlag = message.msgContent.userFlag;
  }
}
