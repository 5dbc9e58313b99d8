/*
 * Builds a CardDetail for the member from a GeneralPayMessage reply. onResponse lets the parent
 * class handle the message, then fills the detail from msgContent.member. Only the name is
 * decrypted; the code, type and flag fields are copied as received.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.CardDetail;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class MemberInfoResponse extends RequestWrapper {
  public CardDetail member;

  static {
    ELibrary.getLibrary().i1("MTYyNg==");
  }

  @Override public final void onResponse(Message _msg, BaseRequest _request) {
    GeneralPayMessage message = (GeneralPayMessage) _msg;
    super.onResponse(message, _request);

    GeneralPayMessage.MsgContent content = message.msgContent;
    CardDetail detail = new CardDetail();
    // With no member block the detail stays empty but is still assigned, so member is never null
    // after a response.
    if (content.member != null) {
      detail.name = RsaCrypto.decrypt(content.member.name);
      detail.userMebCode = content.member.userMebCode;
      detail.memberType = content.member.memberType;
      detail.realNameFlag = content.member.realNameFlag;
      detail.userFlag = content.member.userFlag;
    }

    member = detail;
  }

  @Override public final void bindRequest(BaseRequest _baseRequest) {
  }
}
