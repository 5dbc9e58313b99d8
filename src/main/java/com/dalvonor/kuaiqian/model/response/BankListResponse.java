package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.BankInfo;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;

/**
 * The pay tools a product can be paid with (M030): for each, its kind (payCardTypeId: 1 bank
 * card, 2 account balance, 3 fund balance, 4 credit, 5 credit card, 6 card reader), for a card
 * its card kind (payToolsId: 1 credit, 2 debit), bank and number.
 */
public class BankListResponse extends BaseResponse {
    public ArrayList<BankInfo> bankList;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content) || ((Content) message).bank == null) {
            return;
        }
        bankList = new ArrayList<>();
        for (Content.Bank from : ((Content) message).bank) {
            BankInfo item = new BankInfo();
            item.toolId = from.bankId;
            item.payCardTypeId = from.payType;
            item.payToolsId = from.cardType;
            item.bankCode = from.bankNameID;
            item.bankName = from.bankName;
            item.cardNo = from.pan == null ? null : com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher.decryptWithAesKey(from.pan);
            if ("2".equals(from.payType) || "3".equals(from.payType)) {
                item.balance = ((Content) message).memAcctcodeBalance;
            }
            item.payType = from.payType;
            item.bankType = from.payType;
            item.cardId = from.memberBankAcctId;
            item.name = from.displayName != null ? from.displayName : from.bankName;
            item.shortPan = from.shortPan;
            item.pan = item.cardNo;
            // the same pay tool as the movie-ticket pay-method picker reads it
            item.typeCode = from.payType;
            item.amount = item.balance;
            item.cardNumber = item.cardNo;
            item.bankId = from.bankId;
            item.cardType = from.cardType;
            bankList.add(item);
        }
    }
}
