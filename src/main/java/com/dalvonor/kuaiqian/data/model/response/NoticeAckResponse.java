/*
 * Wraps an MbpMessage reply, keeping the inherited delivery handling and making request binding an
 * empty final step.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;

public class NoticeAckResponse extends RequestWrapper<MbpMessage> {

    static {
        // Runs a fixed-argument library call once at class load.
        ELibrary.getLibrary().i1("MTYxMA==");
    }

    @Override
    public final void bindRequest(BaseRequest<MbpMessage> request) {

    }

}
