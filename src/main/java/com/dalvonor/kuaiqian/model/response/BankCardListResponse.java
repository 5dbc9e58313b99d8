package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import com.dalvonor.kuaiqian.model.BankCardInfo;

/**
 * The user's security card (M170) as the transfer pages show it; bankCard is null when there is none.
 */
public class BankCardListResponse extends BaseResponse {
    public BankCardInfo bankCard;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        if (c.shortPan == null || c.shortPan.length() == 0) {
            return;
        }
        bankCard = new BankCardInfo();
        bankCard.bankName = c.bankName;
        bankCard.bankCode = c.bankId;
        bankCard.cardNo = c.shortPan;
        bankCard.memberBankAcctId = c.memberBankAcctId;
        bankCard.cardId = c.memberBankAcctId; // the card choice marks the picked card by it
    }
}
