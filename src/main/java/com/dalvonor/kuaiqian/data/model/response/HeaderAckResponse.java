/*
 * Uses only the header of a BasicMessage reply: after the parent class processes the message, the
 * request id is saved in the inherited url field. A fixed library call runs when the class loads,
 * and bindRequest binds nothing.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class HeaderAckResponse extends RequestWrapper {

  static {
    ELibrary.getLibrary().i1("MTYyNw==");
  }

  @Override public final void deliverResponse(Message _msg, BaseRequest _request) {
    BasicMessage message = (BasicMessage) _msg;
    super.deliverResponse(message, _request);
    url = message.header.requestId;
  }

  @Override public final void bindRequest(BaseRequest _baseRequest) {
  }
}
