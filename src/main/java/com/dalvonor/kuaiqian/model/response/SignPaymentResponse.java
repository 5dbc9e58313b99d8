/*
 * Fills the receipt fields of an M261 card-reader payment from either of two message shapes. An
 * MbpMessage with a msgContent supplies all nine fields, while a Content supplies seven. An
 * MbpMessage whose msgContent is null falls through to the Content check. A message matching
 * neither leaves every field as it was.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The card-reader payment with the e-signature (M261): the receipt's fields.
 */
public class SignPaymentResponse extends BaseResponse {
    public String amt;
    public String totalAmt;
    public String ripAmount;
    public String issuer;
    public String cardOrg;
    public String authCode;
    public String tradeType;
    public String txnTime;
    public String remark;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        // The null test keeps this branch from reading an absent msgContent.
        if (message instanceof MbpMessage && ((MbpMessage) message).msgContent != null) {
            MbpMessage.MsgContent c = ((MbpMessage) message).msgContent;
            amt = c.amt;
            totalAmt = c.totalAmt;
            ripAmount = c.ripAmount;
            issuer = c.issuer;
            cardOrg = c.cardOrg;
            authCode = c.authCode;
            tradeType = c.tradeType;
            txnTime = c.txnTime;
            remark = c.remark;
        } else if (message instanceof Content) {
            // Content is not read for issuer or cardOrg here, so those two keep their previous
            // values, which is null on a fresh object.
            Content c = (Content) message;
            amt = c.amt;
            totalAmt = c.totalAmt;
            ripAmount = c.ripAmount;
            authCode = c.authCode;
            tradeType = c.tradeType;
            txnTime = c.txnTime;
            remark = c.remark;
        }
    }
}
