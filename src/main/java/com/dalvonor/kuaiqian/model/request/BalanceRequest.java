package com.dalvonor.kuaiqian.model.request;

import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.squareup.wire.Message;

/**
 * A part-001 request for an account's amounts: a request code, the response class and a content builder.
 */
public class BalanceRequest extends RequestModel<BaseResponse> {

    public BalanceRequest(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        super(bizType, responseClass, builder);
    }

    public static BalanceRequest create(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        return new BalanceRequest(bizType, responseClass, builder);
    }
}
