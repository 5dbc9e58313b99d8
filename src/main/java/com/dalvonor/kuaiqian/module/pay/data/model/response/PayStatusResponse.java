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

    static
    {
        ELibrary.getLibrary().i1("MjU4MA==");
    }

    public PayStatusResponse()
    {
    }

    @Override
    public final void bindRequest(BaseRequest baserequest)
    {
    }

    /**
     * Amounts are decrypted and formatted only when non-blank. Otherwise they keep their prior
     * value, which is null on a fresh instance. All other fields are copied as sent.
     */
    @Override
    public final void parseMessage(Message message, BaseRequest baserequest)
    {
        GeneralPayMessage generalpaymessage = (GeneralPayMessage)message;
        // Base fields are parsed before content is read.
        super.parseMessage(generalpaymessage, baserequest);
        GeneralPayMessage.MsgContent msgcontent = generalpaymessage.msgContent;
        merchantCode = msgcontent.merchantCode;
        outTradeNo = msgcontent.outTradeNo;
        if(StringUtils.isNotBlank(msgcontent.payAmount))
        {
            payAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(msgcontent.payAmount), 2, 100);
        }
        validateElement = msgcontent.validateElement;
        billOrderNo = msgcontent.billOrderNo;
        orderStatus = msgcontent.orderStatus;
        payStatus = msgcontent.payStatus;
        txnEndTime = msgcontent.txnEndTime;
        if(StringUtils.isNotBlank(msgcontent.orderAmount))
        {
            orderAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(msgcontent.orderAmount), 2, 100);
        }
        resultCode = msgcontent.resultCode;
        errorCode = msgcontent.errorCode;
        errorInfo = msgcontent.errorInfo;
        if(StringUtils.isNotBlank(msgcontent.equityAmount))
        {
            equityAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(msgcontent.equityAmount), 2, 100);
        }
    }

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
