package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * Whether the member account may trade (M353): buy (realNameFlg), sell (existFlg) and is not frozen
 * (flag); each "true" or "false".
 */
public class TransferCheckResponse extends BaseResponse {
    public String firstCheck;
    public String secondCheck;
    public String thirdCheck;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        firstCheck = c.realNameFlg;
        secondCheck = c.existFlg;
        thirdCheck = c.flag;
    }
}
