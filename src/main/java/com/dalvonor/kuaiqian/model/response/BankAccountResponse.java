package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The account that a transfer in waiting for the user's remittance is remitted to (M295): its holder,
 * bank and number, from the trade's atpTradeOrder row.
 */
public class BankAccountResponse extends BaseResponse {
    public String payeeName;
    public String bankName;
    public String accountNo;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        if (c.atpTradeOrder != null && !c.atpTradeOrder.isEmpty()) {
            Content.AtpTradeOrder o = c.atpTradeOrder.get(0);
            payeeName = o.acctHeaded;
            bankName = o.depositBank;
            accountNo = o.acctNum;
        }
    }
}
