package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The account an offline remittance is paid into (M292): its holder, bank and number.
 */
public class BankAccountResponse extends BaseResponse {
    public String payeeName;
    public String bankName;
    public String accountNo;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content) || ((Content) message).queryAllFinaprodResponse == null
                || ((Content) message).queryAllFinaprodResponse.isEmpty()) {
            return;
        }
        Content.QueryAllFinaprodResponse account = ((Content) message).queryAllFinaprodResponse.get(0);
        payeeName = account.acctHeaded;
        bankName = account.depositBank;
        accountNo = account.acctNum;
    }
}
