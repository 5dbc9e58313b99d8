/*
 * Turns each BankLimitAmountDto of the M237 answer into an AccountInfo, copying bank, card type
 * and product code as they come and decrypting the single, daily and monthly limits.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.model.AccountInfo;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The banks' limits of the investment products (M237), one AccountInfo each, amounts in yuan.
 */
public class AccountListResponse extends BaseResponse {
    /**
     * Starts empty, so an answer without limits yields an empty list rather than null;
     * parseResponse only appends to it.
     */
    public List<AccountInfo> accounts = new ArrayList<>();

    @Override
    public void parseResponse(Message message, RequestModel request) {
        for (Content.BankLimitAmountDto dto : Contents.of(message).bankLimitAmountDto) {
            AccountInfo a = new AccountInfo();
            a.bankCode = dto.bankId;
            a.type = dto.cardType;
            a.productCode = dto.productCode;
            // Each limit is decrypted on its own, while the codes above arrive in clear.
            a.limit = RsaCipher.decryptWithAesKey(dto.singleAmount);
            a.dayLimit = RsaCipher.decryptWithAesKey(dto.dayAmount);
            a.monthLimit = RsaCipher.decryptWithAesKey(dto.monthAmount);
            accounts.add(a);
        }
    }
}
