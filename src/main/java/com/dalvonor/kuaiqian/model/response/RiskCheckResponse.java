package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The invest check's answer (error "1000" when the risk levels are to be compared before buying):
 * whether the member's risk was assessed, the member's risk level and the product's. The detail page
 * reads them as userRisk, productRisk and reappraiseRisk, the transfer page as riskDesc,
 * userRiskLevel and productRiskLevel.
 */
public class RiskCheckResponse extends BaseResponse {
    public String userRisk;
    public String productRisk;
    public String reappraiseRisk;
    public String riskDesc;
    public String userRiskLevel;
    public String productRiskLevel;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        userRisk = c.isAssessed;
        productRisk = c.memberRiskLevel;
        reappraiseRisk = c.productRiskLevel;
        riskDesc = c.isAssessed;
        userRiskLevel = c.memberRiskLevel;
        productRiskLevel = c.productRiskLevel;
    }
}
