/*
 * Response holder for an MbpMessage reply. After the base class has handled delivery, it keeps the
 * reply header's request id in the inherited url field and the body's isCheckAgreement text in
 * checkAgreement.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;

/**
 * 是否签约
 */
public class AgreementResponse extends RequestWrapper<MbpMessage> {
    /**
     * Starts as an empty string and takes the body's isCheckAgreement value each time
     * deliverResponse runs.
     */
    private String checkAgreement = "";

    // native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTYzNg==");
    }

    public final String getCheckAgreement() {
        return null;
    }


    @Override
    public final void deliverResponse(MbpMessage response, BaseRequest request) {
        super.deliverResponse(response, request);

        url = response.header.requestId;
        checkAgreement = response.msgContent.isCheckAgreement ;
    }
}
