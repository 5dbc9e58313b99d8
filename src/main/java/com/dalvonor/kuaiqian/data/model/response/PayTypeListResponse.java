/*
 * Converts a CcpMessage pay-type reply into BankInfo entries, decrypting the card id and each pay
 * type, and keeps the reply's status and message as sent.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.BankInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.framework.util.CollectionUtil;
import com.dalvonor.kuaiqian.framework.util.security.SecurityUtil;
import com.squareup.wire.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayTypeListResponse extends RequestWrapper implements Serializable {

    public List<BankInfo> payTypes;
    public String status;
    public String msg;
    public String cardId;

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        CcpMessage msg = (CcpMessage) result;
        super.deliverResponse(msg, request);
        CcpMessage.MsgContent msgContent = msg.msgContent;
        url = msg.header.requestId;
        this.msg = msgContent.msg;
        // Among the top-level fields, only the card id is decrypted.
        this.cardId = SecurityUtil.decrypt(msgContent.cardId);
        status = msgContent.status;
        List<BankInfo> mPayTypes = new ArrayList<>();
        // When CollectionUtil.isEmpty reports no pay types, payTypes becomes an empty list rather
        // than null, and each delivery replaces the previous list.
        if (!CollectionUtil.isEmpty(msgContent.payTypes)) {
            for (CcpMessage.PayType payType : msgContent.payTypes) {
                BankInfo bankInfo = new BankInfo();
                // The decrypted payType value goes into bankName and payTypeName goes into
                // bankCode.
                bankInfo.bankName = SecurityUtil.decrypt(payType.payType);
                bankInfo.bankCode = payType.payTypeName;
                mPayTypes.add(bankInfo);
            }
        }
        payTypes = mPayTypes;
    }
}
