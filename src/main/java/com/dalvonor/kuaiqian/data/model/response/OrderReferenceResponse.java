/*
 * Extracts order references from a GeneralPayMessage reply. After base handling, the header's
 * request id goes into url, both order numbers are decrypted with RsaCrypto, and the product code
 * is copied as received.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.io.Serializable;

public class OrderReferenceResponse extends RequestWrapper implements Serializable {
  public String billOrderNo;
  public String outTradeNo;
  public String productCode;

  static {
    ELibrary.getLibrary().i1("MTYyMw==");
  }

  @Override public final void bindRequest(BaseRequest _baseRequest) {
  }

  /**
   * billOrderNo and outTradeNo are decrypted the same way as in GeneralPayDetailResponse, so both
   * classes hold plain values. productCode is not encrypted on the wire.
   */
  @Override public final void deliverResponse(Message _msg, BaseRequest _request) {
    GeneralPayMessage message = (GeneralPayMessage) _msg;
    super.deliverResponse(message, _request);
    url = message.header.requestId;
    // content has no null check, so a reply without msgContent throws NullPointerException at the
    // next line. By then url is already assigned, but no order field has been set.
    GeneralPayMessage.MsgContent content = message.msgContent;
    billOrderNo = RsaCrypto.decrypt(content.billOrderNo);
    outTradeNo = RsaCrypto.decrypt(content.outTradeNo);
    productCode = content.productCode;
  }
}
