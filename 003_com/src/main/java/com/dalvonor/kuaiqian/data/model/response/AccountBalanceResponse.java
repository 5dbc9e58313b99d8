/*
 * Turns a decoded MbpMessage reply into two strings: the member account code name and a balance
 * passed through AmountFormatter.format. onResponse lets the parent class handle the message
 * first, then copies the header request id into the inherited url field.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.squareup.wire.Message;

public class AccountBalanceResponse extends RequestWrapper {
  /**
   * Both fields start as empty strings, so they are non-null before any response arrives.
   */
  private String memAcctcodeName = "";
  public String balance = "";

  @Override public final void onResponse(Message _msg, BaseRequest request) {
    MbpMessage message = (MbpMessage) _msg;
    super.onResponse(message, request);
    url = message.header.requestId;
    MbpMessage.MsgContent content = message.msgContent;
    memAcctcodeName = content.memAcctcodeName;
    balance = AmountFormatter.format(content.memAcctcodeBalance);
  }
}
