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

/**
 * Bank card list response; each parse rebuilds cardList from the message.
 */
public class CardListResponse
  extends RequestWrapper
{
  public ArrayList<BankCardInfo> cardList = new ArrayList<>();
  
  static
  {
    ELibrary.getLibrary().i1("MTk0Ng==");
  }
  
  /**
   * Adds nothing to the request.
   */
  @Override
  public final void bindRequest(BaseRequest paramBaseRequest) {}
  
  @Override
  public final void deliverResponse(Message paramMessage, BaseRequest paramBaseRequest)
  {
    BasicMessage localBasicMessage = (BasicMessage)paramMessage;
    super.deliverResponse(localBasicMessage, paramBaseRequest);
    // The inherited url field receives the header's requestId.
    this.url = localBasicMessage.header.requestId;
    BasicMessage.MsgContent localMsgContent = localBasicMessage.msgContent;
    // Cleared first so that a second parse replaces the list instead of appending to it.
    this.cardList.clear();
    if (!CollectionUtils.isEmpty(localMsgContent.cardInfo))
    {
      for (BasicMessage.CardInfo localCardInfo : localMsgContent.cardInfo)
      {
        BankCardInfo localBankCardInfo = new BankCardInfo();
        // pan, phoneNo, holderName and id are decrypted; bankId and bankName go through trimLeft.
        localBankCardInfo.pan = RsaCrypto.decrypt(localCardInfo.pan);
        localBankCardInfo.bankId = StringUtils.trimLeft(localCardInfo.bankId);
        localBankCardInfo.bankName = StringUtils.trimLeft(localCardInfo.bankName);
        // "0001" maps to "1" and "0002" to "2"; other codes leave cardType at its default.
        if ("0001".equals(localCardInfo.cardType)) {
          localBankCardInfo.cardType = "1";
        } else if ("0002".equals(localCardInfo.cardType)) {
          localBankCardInfo.cardType = "2";
        }
        localBankCardInfo.phoneNo = RsaCrypto.decrypt(localCardInfo.phoneNo);
        localBankCardInfo.cardHolder = RsaCrypto.decrypt(localCardInfo.holderName);
        localBankCardInfo.idNo = RsaCrypto.decrypt(localCardInfo.id);
        // Every parsed card starts out selected.
        localBankCardInfo.selected = true;
        this.cardList.add(localBankCardInfo);
      }
    }
  }
}
