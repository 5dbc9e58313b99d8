/*
 * Turns an MbpMessage bank-card reply into a list of BankCardInfo objects plus a status string.
 * deliverResponse runs the base handling first, then records the header's request id in url,
 * copies each card and finally the status.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;

import java.util.ArrayList;

public class BankCardListResponse extends RequestWrapper<MbpMessage> {

    /**
     * Never cleared, so a second delivery to the same instance appends to the cards already held.
     */
    public ArrayList<BankCardInfo> bankCards = new ArrayList<BankCardInfo>();
    public String status;

    static {
        ELibrary.getLibrary().i1("MTYwOQ==");
    }

    @Override
    public final void bindRequest(BaseRequest<MbpMessage> request) {

    }

    @Override
    public final void deliverResponse(MbpMessage message, BaseRequest<MbpMessage> request) {
        super.deliverResponse(message, request);
        url = message.header.requestId;
        MbpMessage.MsgContent msgContent = message.msgContent;
        // When CollectionUtils.isEmpty reports the bank list empty, nothing is added, but status
        // is still copied below.
        if (!CollectionUtils.isEmpty(msgContent.bank)) {
            for (MbpMessage.Bank item : msgContent.bank) {
                BankCardInfo bankCardInfo = new BankCardInfo();
                bankCardInfo.pan = item.pan;
                // Ids, names and card types are left-trimmed, while pan is copied unchanged.
                bankCardInfo.bankId = StringUtils.trimLeft(item.bankId);
                bankCardInfo.bankName = StringUtils.trimLeft(item.bankName);
                bankCardInfo.cardType = StringUtils.trimLeft(item.cardType);
                bankCards.add(bankCardInfo);
            }
        }
        status = msgContent.status;
    }

}
