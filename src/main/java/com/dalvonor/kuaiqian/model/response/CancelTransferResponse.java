/*
 * Reads the order id of a withdrawn transfer from whatever message form the answer arrives in,
 * through Contents.of.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * A transfer application withdrawn (M171): its order id.
 */
public class CancelTransferResponse extends BaseResponse {
    public String orderId;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        // Contents.of never returns null, so an empty answer leaves orderId null instead of
        // throwing.
        orderId = Contents.of(message).orderId;
    }
}
