/*
 * Passes all three arguments unchanged to RequestModel and adds no state of its own;
 * MessageRequest and GeneralOrderRequest build on its constructor, and RequestFactory returns it
 * from most of its makers.
 */
package com.dalvonor.kuaiqian.model.request;

import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.squareup.wire.Message;

/**
 * A part-001 MBP request made from a request code, the response class and a content builder.
 */
public class ApiRequest extends RequestModel<BaseResponse> {

    public ApiRequest(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        super(bizType, responseClass, builder);
    }

    public static ApiRequest create(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        return new ApiRequest(bizType, responseClass, builder);
    }

    /**
     * Same as create: both only call the constructor, so either name gives an identical request.
     */
    public static ApiRequest build(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        return new ApiRequest(bizType, responseClass, builder);
    }
}
