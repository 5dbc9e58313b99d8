package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The user's security card (M170), with its area's codes and branch where the card has them; bankInfo is null when
 * the user has none.
 */
public class BankInfoResponse extends BaseResponse {
    public BankInfo2 bankInfo;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        if (c.shortPan == null || c.shortPan.length() == 0) {
            bankInfo = null;
            return;
        }
        bankInfo = new com.dalvonor.kuaiqian.model.BankCardInfo(); // the purchase confirmation reads it as a BankCardInfo
        bankInfo.shortPan = c.shortPan;
        bankInfo.bankId = c.bankId;
        bankInfo.bankCode = c.bankId;
        bankInfo.bankName = c.bankName;
        bankInfo.cardType = c.cardType;
        bankInfo.holderName = c.name;
        bankInfo.memberBankAcctId = c.memberBankAcctId;
        bankInfo.cardId = c.memberBankAcctId; // the card pickers tell cards apart by cardId
        bankInfo.pan = c.pan == null ? null : RsaCipher.decryptWithAesKey(c.pan); // a transfer paid by card sends it
        bankInfo.cardNo = bankInfo.pan; // the invest page tells the card from the pay type by it
        bankInfo.phoneNo = c.phoneNo == null ? null : RsaCipher.decryptWithAesKey(c.phoneNo);
        bankInfo.reservedPhone = bankInfo.phoneNo;
        bankInfo.provinceCode = c.province;
        bankInfo.cityCode = c.city;
        bankInfo.branchName = c.branchBank;
    }
}
