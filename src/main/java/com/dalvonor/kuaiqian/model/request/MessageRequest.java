package com.dalvonor.kuaiqian.model.request;

import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.squareup.wire.Message;

/**
 * A part-001 request as the transfer screens name it: a request code, the response class and a content builder.
 */
public class MessageRequest extends ApiRequest {

    public MessageRequest(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        super(bizType, responseClass, builder);
    }

    public static MessageRequest create(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        return new MessageRequest(bizType, responseClass, builder);
    }
}
