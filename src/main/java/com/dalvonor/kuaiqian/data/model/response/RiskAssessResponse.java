/*
 * Reads a risk assessment reply into three public strings: whether the user has been assessed, the
 * user's risk level and the product's risk level. deliverResponse copies them as received after
 * the base handling, and bindRequest does nothing.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

/**
 * 风险评测信息 委托Response
 */

public class RiskAssessResponse extends RequestWrapper {

    // 用户评测状态 非空
    public String isAssessed;
    // 用户风险等级 非空
    public String memberRiskLevel;
    // 产品风险等级 非空
    public String productRiskLevel;

    static{ELibrary.getLibrary().i1("MTYzOA==");}
    @Override
    public final void deliverResponse(Message msg, BaseRequest request) {
        MbpMessage mbpMessage = (MbpMessage) msg;
        super.deliverResponse(mbpMessage, request);
        MbpMessage.MsgContent msgContent = mbpMessage.msgContent;
        // Values are copied without checks, so a field missing from the reply becomes null here.
        isAssessed = msgContent.isAssessed;
        memberRiskLevel = msgContent.memberRiskLevel;
        productRiskLevel = msgContent.productRiskLevel;
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }
}
