/*
 * Converts the ateTradeOrder list of a GeneralPayMessage reply into AtpGeneralOrderInfo objects.
 * onResponse lets the parent class handle the message, then copies each order's fields one to one,
 * with no decryption or formatting. The result is published in the public orders field only after
 * the whole list is built.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public class AtpGeneralOrderListResponse extends RequestWrapper {
  public ArrayList<AtpGeneralOrderInfo> orders;

  static {
    ELibrary.getLibrary().i1("MTYxNw==");
  }

  @Override public final void onResponse(Message _msg, BaseRequest _request) {
    GeneralPayMessage message = (GeneralPayMessage) _msg;
    super.onResponse(message, _request);
    List<GeneralPayMessage.AteTradeOrder> rawInfos = message.msgContent.ateTradeOrder;
    // A null or empty order list leaves orders untouched. It stays null on a first response, or
    // keeps the list from an earlier response on this object.
    if (rawInfos != null && rawInfos.size() > 0) {
      ArrayList<AtpGeneralOrderInfo> infos = new ArrayList<>();

      for (int i = 0, count = rawInfos.size(); i < count; ++i) {
        GeneralPayMessage.AteTradeOrder order = rawInfos.get(i);
        // Null entries are skipped, so the result can be shorter than the raw list: three raw
        // entries with one null give two infos.
        if (order == null) continue;

        AtpGeneralOrderInfo info = new AtpGeneralOrderInfo();
        info.merchantCode = order.merchantCode;
        info.functionCode = order.functionCode;
        info.outTradeNo = order.outTradeNo;
        info.channelType = order.channelType;
        info.orderType = order.orderType;
        info.billOrderNo = order.billOrderNo;
        info.tradeId = order.tradeId;
        info.tradeStatus = order.tradeStatus;
        info.refundStatus = order.refundStatus;
        info.payMode = order.payMode;
        info.tradeAmount = order.tradeAmount;
        info.payAmount = order.payAmount;
        info.payStatus = order.payStatus;
        info.merchantName = order.merchantName;
        info.equityAmount = order.equityAmount;
        info.refundAmount = order.refundAmount;
        info.currencyCode = order.currencyCode;
        info.createTime = order.createTime;
        info.tradeEndTime = order.tradeEndTime;
        info.bankAcctId = order.bankAcctId;
        info.bankAcctType = order.bankAcctType;
        info.bankAcctName = order.bankAcctName;
        info.showAmount = order.showAmount;
        info.showStatus = order.showStatus;
        info.errorCode = order.errorCode;
        info.errorInfo = order.errorInfo;
        info.productTag = order.productTag;
        info.productDesc = order.productDesc;
        info.isPlus = order.isPlus;

        infos.add(info);
      }

      // orders is replaced in a single assignment after the loop, so it never holds a partly
      // filled list from this call.
      this.orders = infos;
    }
  }

  /**
   * The empty override means no data from the outgoing request is bound onto this response.
   */
  @Override public final void bindRequest(BaseRequest _baseRequest) {
  }
}
