/*
 * Fills a payment status result from one GeneralPayMessage. parseMessage first lets the base class
 * read its part. It then copies the content fields one by one. The three amounts, pay, order and
 * equity, are first decrypted and then formatted.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.edog.ELibrary;
import com.squareup.wire.Message;

/**
 * Result of a payment status query, read from one GeneralPayMessage.
 */
public class PayStatusResponse extends RequestWrapper
{

    /**
     * Runs once, when the class is first loaded, before any instance is created.
     */
    static
    {
        ELibrary.getLibrary().i1("MjU4MA==");
    }

    public PayStatusResponse()
    {
    }

    /**
     * Nothing is taken from the request here; all state comes from parseMessage.
     */
    @Override
    public final void bindRequest(BaseRequest baseRequest)
    {
    }

    /**
     * Amounts are decrypted and formatted only when non-blank. Otherwise they keep their prior
     * value, which is null on a fresh instance. All other fields are copied as sent.
     */
    @Override
    public final void parseMessage(Message message, BaseRequest baseRequest)
    {
        // The cast assumes the caller passes a GeneralPayMessage; any other message type throws
        // ClassCastException.
        GeneralPayMessage generalPayMessage = (GeneralPayMessage)message;
        // Base fields are parsed before content is read.
        super.parseMessage(generalPayMessage, baseRequest);
        // msgContent must be present. Without it, the first field read throws
        // NullPointerException.
        GeneralPayMessage.MsgContent msgContent = generalPayMessage.msgContent;
        merchantCode = msgContent.merchantCode;
        outTradeNo = msgContent.outTradeNo;
        if(StringUtils.isNotBlank(msgContent.payAmount))
        {
            // Decryption runs before formatting, so the formatter receives the plain amount text.
            payAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(msgContent.payAmount), 2, 100);
        }
        validateElement = msgContent.validateElement;
        billOrderNo = msgContent.billOrderNo;
        orderStatus = msgContent.orderStatus;
        payStatus = msgContent.payStatus;
        txnEndTime = msgContent.txnEndTime;
        if(StringUtils.isNotBlank(msgContent.orderAmount))
        {
            orderAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(msgContent.orderAmount), 2, 100);
        }
        // Result and error fields are copied even when the message reports a failure, so callers
        // can read errorCode and errorInfo.
        resultCode = msgContent.resultCode;
        errorCode = msgContent.errorCode;
        errorInfo = msgContent.errorInfo;
        if(StringUtils.isNotBlank(msgContent.equityAmount))
        {
            equityAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(msgContent.equityAmount), 2, 100);
        }
    }

    /**
     * Only equityAmount, errorCode, errorInfo, orderAmount, payAmount and txnEndTime are public to
     * callers.
     */
    private String billOrderNo;
    public String equityAmount;
    public String errorCode;
    public String errorInfo;
    private String merchantCode;
    private String orderStatus;
    public String orderAmount;
    private String outTradeNo;
    public String payAmount;
    private String payStatus;
    private String resultCode;
    public String txnEndTime;
    private String validateElement;
}
