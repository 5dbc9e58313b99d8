package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * Whether the member may trade now (M353): buy products, sell them, and offer transfers ("true" each).
 */
public class ForbiddenCheckResponse extends BaseResponse {
    public String buyFinanceProduct;
    public String sellFinanceProduct;
    public String sellProductAssignment;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        buyFinanceProduct = c.realNameFlg;
        sellFinanceProduct = c.existFlg;
        sellProductAssignment = c.flag;
    }
}
