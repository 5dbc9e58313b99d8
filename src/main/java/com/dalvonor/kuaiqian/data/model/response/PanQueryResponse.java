/*
 * Reads the pan field of an MbpMessage reply and decrypts it with RsaCrypto. This happens after
 * the parent class has handled the message and the header request id has been saved in url.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.squareup.wire.Message;

public class PanQueryResponse extends RequestWrapper {
  private String pan;

  @Override public final void deliverResponse(Message _msg, BaseRequest request) {
    MbpMessage message = (MbpMessage) _msg;
    super.deliverResponse(message, request);
    url = message.header.requestId;
    pan = RsaCrypto.decrypt(message.msgContent.pan);
  }
}
