/*
 * Response wrapper for card details. On delivery it copies the card type, bank id and bank name
 * from the message content, and stores the header's request id in the inherited url field.
 */
package com.dalvonor.kuaiqian.module.realname.data.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.edog.ELibrary;
import com.squareup.wire.Message;

public class CardInfoResponse extends RequestWrapper {
    /**
     * All three fields are null until deliverResponse runs, unlike the empty-string defaults of
     * BankListResponse.
     */
    public String bankId;
    public String bankName;
    public String cardType;

    static {
        ELibrary.getLibrary().i1("MjY1MQ==");
    }

    @Override
    public final void bindRequest(BaseRequest baseRequest) {
    }

    @Override
    public final void deliverResponse(Message message, BaseRequest baseRequest) {
        // Only an MbpMessage passes this cast.
        MbpMessage mbpMessage = (MbpMessage) message;
        super.deliverResponse(mbpMessage, baseRequest);
        this.cardType = mbpMessage.msgContent.cardType;
        this.bankId = mbpMessage.msgContent.bankId;
        this.bankName = mbpMessage.msgContent.bankName;
        this.url = mbpMessage.header.requestId;
    }
}
