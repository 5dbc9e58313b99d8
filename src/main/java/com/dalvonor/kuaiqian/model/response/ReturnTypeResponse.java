package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * Where a product's returns go (M350): "1" the investment account ("0" read the same), "2" the card.
 */
public class ReturnTypeResponse extends BaseResponse {
    public String clearingType;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        clearingType = Contents.of(message).businessType;
    }
}
