package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;

/**
 * Response for MbpMessage replies with no fields of its own: all parsing is inherited, and
 * bindRequest is a final no-op.
 */
public class MbpResponse extends RequestWrapper<MbpMessage> {

    static{ELibrary.getLibrary().i1("MTY0MQ==");}
    @Override
    public final void bindRequest(BaseRequest<MbpMessage> request) {

    }
}
