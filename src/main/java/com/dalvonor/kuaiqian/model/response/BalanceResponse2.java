package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The member account's balance (M077) as the pay password dialog reads it: the amount in fen (the
 * answer's memAcctcodeBalance, which the built balance page also divides by 100) and the account name.
 */
public class BalanceResponse2 extends BaseResponse {
    public String balance;
    public String accountName;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        balance = c.memAcctcodeBalance;
        accountName = c.memAcctcodeName;
    }
}
