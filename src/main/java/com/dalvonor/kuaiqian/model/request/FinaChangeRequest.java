package com.dalvonor.kuaiqian.model.request;

import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.squareup.wire.Message;

/**
 * A part-001 request of the OMS kind (feedback, configurations): a request code, the response
 * class and an OmsMessage content builder.
 */
public class FinaChangeRequest extends RequestModel<BaseResponse> {

    public FinaChangeRequest(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        super(bizType, responseClass, builder);
    }

    public static FinaChangeRequest create(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        return new FinaChangeRequest(bizType, responseClass, builder);
    }
}
