/*
 * Copies the M032 answer's order numbers, merchant and terminal straight from the Content, without
 * decryption.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

/**
 * The card-reader order (M032): the order numbers, the merchant and the terminal the reader pays
 * through.
 */
public class BalanceResponse extends BaseResponse {
    public String billOrderNo;
    public String outTradeNo;
    public String merchantId;
    public String merchantName;
    public String termId;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        // When the message is not the Content itself, for example an OmsMessage built for the
        // request's content class, all five fields stay null.
        if (message instanceof Content) {
            Content c = (Content) message;
            billOrderNo = c.billOrderNo;
            outTradeNo = c.outTradeNo;
            merchantId = c.merchantId;
            merchantName = c.merchantName;
            termId = c.termId;
        }
    }
}
