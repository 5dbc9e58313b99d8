/*
 * Takes the token string from the content of a BasicMessage reply, after the parent class's
 * deliverResponse has run on the message.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.squareup.wire.Message;

public class SessionTokenResponse extends RequestWrapper {
  public String token;

  @Override public final void deliverResponse(Message _msg, BaseRequest request) {
    BasicMessage message = (BasicMessage) _msg;
    super.deliverResponse(message, request);
    // The token is stored as sent, with no decryption step, and url is not touched.
    token = message.msgContent.token;
  }
}
