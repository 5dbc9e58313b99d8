/*
 * Stores the totalAmt value of an MbpMessage reply as the public totalAmount string, with no
 * formatting or decryption. This happens after the parent class handles the message and the header
 * request id is saved in url.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.squareup.wire.Message;

public class TotalAmountResponse extends RequestWrapper {
  public String totalAmount;

  @Override public final void deliverResponse(Message _msg, BaseRequest request) {
    MbpMessage message = (MbpMessage) _msg;
    super.deliverResponse(message, request);
    url = message.header.requestId;
    totalAmount = message.msgContent.totalAmt;
  }
}
