/*
 * Reads an M237 answer into RouteLimitInfo entries, one per bankLimitAmountDto record in the order
 * sent. Each entry names a bank, a card type and a route taken from the record's product code. The
 * single-payment limit arrives encrypted and is decrypted before it is stored.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.model.RouteLimitInfo;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The banks' single-payment limits per pay route (M237): the route is the product's code.
 */
public class RouteLimitResponse extends BaseResponse {
    /**
     * Appended to on each parse, so parsing twice repeats the entries.
     */
    public List<RouteLimitInfo> limits = new ArrayList<>();

    @Override
    public void parseResponse(Message message, RequestModel request) {
        for (Content.BankLimitAmountDto dto : Contents.of(message).bankLimitAmountDto) {
            RouteLimitInfo info = new RouteLimitInfo();
            info.bankId = dto.bankId;
            info.cardType = dto.cardType;
            info.routeType = dto.productCode;
            // Only singleAmount is decrypted; the bank id, card type and product code are copied
            // as sent.
            info.singleLimit = RsaCipher.decryptWithAesKey(dto.singleAmount);
            limits.add(info);
        }
    }
}
