package com.dalvonor.kuaiqian.model.request;

import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.squareup.wire.Message;

/**
 * A part-001 MBP request of the purchase screens: a request code, the response class and a content builder.
 */
public class MbpRequest extends RequestModel<BaseResponse> {

    public MbpRequest(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        super(bizType, responseClass, builder);
    }

    public static MbpRequest create(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        return new MbpRequest(bizType, responseClass, builder);
    }
}
