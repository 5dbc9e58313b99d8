/*
 * Builds the list of bank cards from a card reply. deliverResponse casts the message to
 * BasicMessage and lets the parent handle it. It then records the request id from the header and
 * rebuilds cardList from the card entries, decrypting the sensitive fields.
 */
package com.dalvonor.kuaiqian.framework.business.model.response;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.BasicMessage;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;

public class CardListResponse
  extends RequestWrapper
{
  public ArrayList<BankCardInfo> cardList = new ArrayList<>();
  
  static
  {
    ELibrary.getLibrary().i1("MTk0Ng==");
  }
  
  @Override
  public final void bindRequest(BaseRequest request) {}
  
  @Override
  public final void deliverResponse(Message message, BaseRequest request)
  {
    // Throws ClassCastException for any other message type; header and msgContent are read without
    // null checks.
    BasicMessage basicMessage = (BasicMessage)message;
    super.deliverResponse(basicMessage, request);
    this.url = basicMessage.header.requestId;
    BasicMessage.MsgContent msgContent = basicMessage.msgContent;
    // Clearing first means a repeated delivery replaces the list instead of appending to it.
    this.cardList.clear();
    if (!CollectionUtils.isEmpty(msgContent.cardInfo))
    {
      for (BasicMessage.CardInfo card : msgContent.cardInfo)
      {
        BankCardInfo bankCardInfo = new BankCardInfo();
        // Card number, phone, holder name and id number arrive encrypted and are decrypted; bank
        // id and name are only trimmed on the left.
        bankCardInfo.pan = RsaCrypto.decrypt(card.pan);
        bankCardInfo.bankId = StringUtils.trimLeft(card.bankId);
        bankCardInfo.bankName = StringUtils.trimLeft(card.bankName);
        // Type codes shrink to one digit: 0001 gives 1 and 0002 gives 2, while any other code
        // leaves cardType at its BankCardInfo default.
        if ("0001".equals(card.cardType)) {
          bankCardInfo.cardType = "1";
        } else if ("0002".equals(card.cardType)) {
          bankCardInfo.cardType = "2";
        }
        bankCardInfo.phoneNo = RsaCrypto.decrypt(card.phoneNo);
        bankCardInfo.cardHolder = RsaCrypto.decrypt(card.holderName);
        bankCardInfo.idNo = RsaCrypto.decrypt(card.id);
        // Every parsed card starts out selected.
        bankCardInfo.selected = true;
        this.cardList.add(bankCardInfo);
      }
    }
  }
}
