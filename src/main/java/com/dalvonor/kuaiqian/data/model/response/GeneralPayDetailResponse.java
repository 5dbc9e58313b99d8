/*
 * Copies the details of a general payment from a GeneralPayMessage reply into fields of a
 * Serializable object. deliverResponse lets the parent class handle the message and stores the
 * header request id in url. It then reads msgContent: order numbers, pay amount, merchant code and
 * user name pass through RsaCrypto.decrypt, while type, business type, memo and product fields are
 * copied as received.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.io.Serializable;

public class GeneralPayDetailResponse extends RequestWrapper implements Serializable {
  private String type;
  public String businessType;
  public String memo;
  public String billOrderNo;
  public String outTradeNo;
  private String auxiliaryText;
  public String payAmount;
  public String productDesc;
  public String subMerchantName;
  public String productCode;
  public String merchantCode;
  public String userName;

  static {
    ELibrary.getLibrary().i1("MTYyMg==");
  }

  public final void deliverResponse(Message _msg, BaseRequest _request) {
    GeneralPayMessage message = (GeneralPayMessage) _msg;
    super.deliverResponse(message, _request);
    url = message.header.requestId;

    GeneralPayMessage.MsgContent content = message.msgContent;
    type = content.type;
    businessType = content.businessType;
    memo = content.memo;
    billOrderNo = RsaCrypto.decrypt(content.billOrderNo);
    outTradeNo = RsaCrypto.decrypt(content.outTradeNo);
    payAmount = RsaCrypto.decrypt(content.payAmount);
    productDesc = content.productDesc;
    subMerchantName = content.subMerchantName;
    productCode = content.productCode;
    merchantCode = RsaCrypto.decrypt(content.merchantCode);
    userName = RsaCrypto.decrypt(content.userName);
  }

  @Override public final void bindRequest(BaseRequest _baseRequest) {
  }
}
