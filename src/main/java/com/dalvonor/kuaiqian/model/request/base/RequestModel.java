package com.dalvonor.kuaiqian.model.request.base;

import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.network.ContentBridge;
import com.squareup.wire.Message;

/**
 * A part-001 request: its bizType (the request code, e.g. "M102"), the response class that reads
 * the answer, and the part-001 content builder it was made from. It is an MBP request of the built
 * app: the builder's fields go into the Content by name when the request is sent.
 */
public class RequestModel<T extends BaseResponse> extends SignedRequest {

    /** The part-001 content builder (e.g. OmsMessage.MsgContent.Builder); may be null. */
    public final Message.Builder<?> builder;

    public RequestModel(String bizType, Class<? extends BaseResponse> responseClass, Message.Builder<?> builder) {
        super(bizType, responseClass);
        this.builder = builder;
    }

    @Override
    public void fillContent(Content.Builder content) {
        if (builder != null) {
            ContentBridge.copy(builder, content);
        }
    }

    /** The part-001 content message class the builder builds (null without a builder). */
    public final Class<?> contentClass() {
        return builder == null ? null : builder.getClass().getEnclosingClass();
    }
}
