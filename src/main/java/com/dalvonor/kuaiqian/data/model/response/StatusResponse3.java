/*
 * Reads the status string of an MbpMessage reply into a public field, after the parent class
 * handles the message and the header request id is saved in url. A fixed library call runs when
 * the class loads, and bindRequest binds nothing.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class StatusResponse3 extends RequestWrapper {
  public String status;

  static {
    ELibrary.getLibrary().i1("MTYyMQ==");
  }

  @Override public final void deliverResponse(Message _msg, BaseRequest _request) {
    MbpMessage message = (MbpMessage) _msg;
    super.deliverResponse(message, _request);
    url = message.header.requestId;
    status = message.msgContent.status;
  }

  @Override public final void bindRequest(BaseRequest _baseRequest) {
  }
}
