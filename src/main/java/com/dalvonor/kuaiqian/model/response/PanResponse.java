package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The card-reader card check (M031): the card number the server accepted for the swiped card.
 */
public class PanResponse extends BaseResponse {
    public String pan;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (message instanceof MbpMessage && ((MbpMessage) message).msgContent != null) {
            pan = ((MbpMessage) message).msgContent.pan;
        } else if (message instanceof Content) {
            pan = ((Content) message).pan;
        }
    }
}
