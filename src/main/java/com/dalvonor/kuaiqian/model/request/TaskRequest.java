package com.dalvonor.kuaiqian.model.request;

import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.squareup.wire.Message;

/**
 * A part-001 request as the credit screens name it: an ApiRequest with its queue priority.
 */
public class TaskRequest extends ApiRequest {

    /** Lower goes first; requests left at the default keep their order. */
    public int priority = 1;

    public TaskRequest(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        super(bizType, responseClass, builder);
    }

    public static TaskRequest create(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        return new TaskRequest(bizType, responseClass, builder);
    }
}
