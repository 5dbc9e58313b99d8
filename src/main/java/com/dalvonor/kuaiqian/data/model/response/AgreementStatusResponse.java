/*
 * Agreement-status holder for an MbpMessage reply. After base-class delivery, it copies the
 * header's request id into the inherited url field and the body's isCheckAgreement into
 * checkAgreement. It binds nothing from the outgoing request.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;

/**
 * 签约状态
 */
public class AgreementStatusResponse extends RequestWrapper<MbpMessage> {
    private String checkAgreement = "";

    // native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTYzNw==");
    }

    public final String getCheckAgreement() {
        return null;
    }

    @Override
    public final void deliverResponse(MbpMessage response, BaseRequest request) {
        super.deliverResponse(response, request);
        // Neither the header nor the body is checked, so a reply lacking either throws
        // NullPointerException here.
        MbpMessage.MsgContent msgContent ;
        msgContent = response.msgContent ;
        url = response.header.requestId;
        checkAgreement = msgContent.isCheckAgreement ;

    }

    /**
     * Overrides the base binding with an empty body, so nothing from the request is copied into
     * this object.
     */
    @Override
    public final void bindRequest(BaseRequest request) {

    }
}
