/*
 * Extracts one financial-product query result from an MbpMessage reply: balance, business type,
 * status fields, times, and the account number, bank and holder. deliverResponse lets the parent
 * class handle the message and records the header request id in the inherited url. It then copies
 * the first queryAllFinaprodResponse entry field by field.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class FinaprodQueryResponse extends RequestWrapper {
  private String balance;
  private String businessType;
  private String status;
  private String showStatus;
  private String time;
  private String finishedTime;
  public String accountNumber;
  public String depositBank;
  public String accountHolder;

  static {
    ELibrary.getLibrary().i1("MTYxOA==");
  }

  @Override public final void deliverResponse(Message _msg, BaseRequest request) {
    MbpMessage message = (MbpMessage) _msg;
    super.deliverResponse(message, request);
    // Only the first list entry is read and any others are ignored. The list must hold at least
    // one entry, or get(0) throws.
    MbpMessage.QueryAllFinaprodResponse resp = message.msgContent.queryAllFinaprodResponse.get(0);
    url = message.header.requestId;
    balance = resp.balance;
    businessType = resp.businessType;
    status = resp.status;
    showStatus = resp.showStatus;
    time = resp.time;
    finishedTime = resp.finishedTime;
    // The message names acctNum and acctHeaded map to accountNumber and accountHolder.
    accountNumber = resp.acctNum;
    depositBank = resp.depositBank;
    accountHolder = resp.acctHeaded;
  }

  @Override public final void bindRequest(BaseRequest _baseRequest) {
  }
}
