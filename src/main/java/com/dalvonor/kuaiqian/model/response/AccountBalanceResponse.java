/*
 * Reads the M225 answer's financialInfo into an Account that holds the decrypted operable balance;
 * when the answer has no financialInfo, account stays null.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;

/**
 * The investment account's amounts (M225): what may be moved now (yuan; sent encrypted).
 */
public class AccountBalanceResponse extends BaseResponse {
    public static class Account implements java.io.Serializable {
        public String operableBalance;
    }

    public Account account;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content.FinancialInfo info = Contents.of(message).financialInfo;
        if (info != null) {
            account = new Account();
            // A missing operableBalance becomes an empty string instead of being decrypted, so
            // once account exists its balance is never null.
            account.operableBalance = info.operableBalance == null ? "" : RsaCipher.decryptWithAesKey(info.operableBalance);
        }
    }
}
