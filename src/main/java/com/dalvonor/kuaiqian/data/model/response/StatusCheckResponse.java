/*
 * Copies the status string from an MbpMessage body after base handling. The copy is skipped when
 * the message or its body is null, and nothing from the header is kept.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class StatusCheckResponse extends RequestWrapper {
  /**
   * Holds the last status delivered. It stays null until a reply with a body arrives.
   */
  public String status;

  static {
    ELibrary.getLibrary().i1("MTYzMA==");
  }

  @Override public final void deliverResponse(Message _msg, BaseRequest _request) {
    MbpMessage message = (MbpMessage) _msg;
    super.deliverResponse(message, _request);
    // Checked only after super.onResponse has already received the message. A null message or body
    // leaves status unchanged.
    if (message != null && message.msgContent != null) {
      status = message.msgContent.status;
    }
  }

  @Override public final void bindRequest(BaseRequest _baseRequest) {
  }
}
