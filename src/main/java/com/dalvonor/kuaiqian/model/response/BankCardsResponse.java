package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The pay methods of a business type (M078): the bound cards, each with the pay method it stands for
 * (payTypeCode, the answer's payType).
 */
public class BankCardsResponse extends CardListResponse {

    @Override
    public void parseResponse(Message message, RequestModel request) {
        super.parseResponse(message, request);
        Content c = Contents.of(message);
        for (int i = 0; c.bank != null && i < c.bank.size() && i < cards.size(); i++) {
            cards.get(i).payTypeCode = c.bank.get(i).payType;
        }
    }
}
