package com.dalvonor.kuaiqian.model.request;

import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.squareup.wire.Message;

/**
 * A request of part 001's general pay flow about its order (status, confirm, pay).
 */
public class GeneralOrderRequest extends ApiRequest {

    public GeneralOrderRequest(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        super(bizType, responseClass, builder);
    }
}
