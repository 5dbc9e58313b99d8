/*
 * Converts the bank entries of an MbpMessage reply into BankCardInfo objects and also keeps the
 * member code and status. deliverResponse builds a new list on each call and assigns it to
 * bankCards, replacing any earlier list. The class implements Serializable, so its fields take
 * part in Java serialization.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ResponseWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.util.crypto.CryptoUtil;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BankListResponse extends ResponseWrapper implements Serializable {


    /**
     * Null until deliverResponse runs. After that it holds one card per bank entry, in reply
     * order.
     */
    public List<BankCardInfo> bankCards;

    private String userMebCode;
    private String status;

    static {
        ELibrary.getLibrary().i1("MTU5Ng==");
    }

    public static boolean isSupported(String template) {
        return false;
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        MbpMessage res = (MbpMessage) result;
        super.deliverResponse(res, request);
        MbpMessage.MsgContent msgContent = res.msgContent;
        status = msgContent.status;
        userMebCode = msgContent.userMebCode;
        List<MbpMessage.Bank> bank = msgContent.bank;
        List<BankCardInfo> list = new ArrayList<>();
        // Requires msgContent.bank to be non-null; an empty list yields an empty bankCards.
        for (MbpMessage.Bank b : bank) {
            BankCardInfo bankCard = new BankCardInfo();
            bankCard.bindStatus = b.bindStatus;
            bankCard.cardType = b.cardType;
            // Only the card number is decrypted. shortPan and the other fields are copied
            // unchanged.
            bankCard.pan = CryptoUtil.decrypt(b.pan);
            bankCard.phoneNo = b.phoneNo;
            bankCard.bankId = b.bankId;
            bankCard.bankName = b.bankName;
            bankCard.displayName = b.displayName;
            bankCard.shortPan = b.shortPan;
            bankCard.memberBankAcctId = b.memberBankAcctId;
            bankCard.icon = b.icon;
            bankCard.payType = b.payType;
            list.add(bankCard);
        }
        bankCards = list;
    }
}
