/*
 * Maps a CftMessage reply onto this wrapper: base handling runs first, then the header supplies
 * the response code and request id, and the body supplies a status string.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CftMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.io.Serializable;

public class CftStatusResponse extends RequestWrapper implements Serializable {
  private String status;

  static {
    ELibrary.getLibrary().i1("MTYyOQ==");
  }

  @Override public final void deliverResponse(Message _msg, BaseRequest _request) {
    // The cast throws ClassCastException if any other Message type is delivered.
    CftMessage message = (CftMessage) _msg;
    super.deliverResponse(message, _request);
    // The response code is taken explicitly from the CftMessage header via setCode, after base
    // handling has run.
    setCode(message.header.responseCode);
    url = message.header.requestId;
    status = message.msgContent.status;
  }

  public final boolean isSuccess2() {
    // Returns false whatever status holds.
    return false;
  }
}
