/*
 * Converts a network response into card records: deliverResponse casts the message, lets the
 * superclass handle it first, stores the request id in url, then builds one OrderInfo per solid
 * card and appends it to solidCards through addSolidCard.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.OrderInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.util.security.SecurityUtil;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns each solid card in an MbpMessage into an OrderInfo.
 */
public class SolidCardListResponse extends RequestWrapper {
    static {
        ELibrary.getLibrary().i1("MTU3OQ==");
    }

    /**
     * Filled only by addSolidCard and never cleared here, so a second deliverResponse on the same
     * instance appends after the first message's cards.
     */
    public List<OrderInfo> solidCards = new ArrayList<>();

    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message message, BaseRequest request) {
        // A Message that is not an MbpMessage makes this cast throw ClassCastException before
        // anything is stored.
        MbpMessage msg = (MbpMessage) message;
        super.deliverResponse(msg, request);
        MbpMessage.MsgContent msgContent = msg.msgContent;
        // Set after the superclass call, so it replaces whatever url held at that point.
        url = msg.header.requestId;
        // Each card becomes one OrderInfo that is handed to addSolidCard. Only pan is decrypted,
        // and cardId, status and the times are copied as received.
        for (MbpMessage.SolidCard solidCard : msgContent.solidCard) {
            OrderInfo idCardInfo = new OrderInfo();
            idCardInfo.cardId = solidCard.cardId;
            idCardInfo.pan = SecurityUtil.decrypt(solidCard.pan);
            idCardInfo.userMebCode = solidCard.userMebCode;
            idCardInfo.status = solidCard.status;
            idCardInfo.crtTime = solidCard.crtTime;
            idCardInfo.updTime = solidCard.updTime;
            addSolidCard(idCardInfo);
        }
    }

    /**
     * Appends in message order and keeps duplicates, so a message with three cards adds three
     * entries.
     */
    private void addSolidCard(OrderInfo orderInfo) {
        solidCards.add(orderInfo);

    }
}
