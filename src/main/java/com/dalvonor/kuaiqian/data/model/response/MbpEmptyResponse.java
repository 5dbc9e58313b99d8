/*
 * Response type for MbpMessage replies whose body is not read. Only bindRequest is overridden, as
 * a no-op, and delivery is left to RequestWrapper.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;

public class MbpEmptyResponse extends RequestWrapper<MbpMessage> {
    static {
        ELibrary.getLibrary().i1("MTU4OA==");
    }

    @Override
    public final void bindRequest(BaseRequest<MbpMessage> request) {
    }
}
