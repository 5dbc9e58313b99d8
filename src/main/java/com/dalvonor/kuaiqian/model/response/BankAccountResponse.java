package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The account an offline remittance is paid into (M292): its holder, bank and number, and the address of the
 * paying bank's own banking (url), where the remittance is made.
 */
public class BankAccountResponse extends BaseResponse {
    public String payeeName;
    public String bankName;
    public String accountNo;
    public String launchUrl;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content) || ((Content) message).queryAllFinaprodResponse == null
                || ((Content) message).queryAllFinaprodResponse.isEmpty()) {
            return;
        }
        launchUrl = ((Content) message).url;
        Content.QueryAllFinaprodResponse account = ((Content) message).queryAllFinaprodResponse.get(0);
        payeeName = account.acctHeaded;
        bankName = account.depositBank;
        accountNo = account.acctNum;
    }
}
