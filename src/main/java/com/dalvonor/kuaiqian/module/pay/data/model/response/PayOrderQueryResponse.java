/*
 * Turns an order-query reply into result codes, a partial PayOrderInfo, the transaction end time,
 * a trade id and three amounts. parseMessage copies each field only when the reply's value is not
 * blank, so a blank value leaves the field as it was, which is null on a new instance. The three
 * amounts are decrypted with RsaCrypto and then passed through AmountFormatter.formatScaled with 2
 * and 100, the same treatment the amounts get in PayMethodsResponse.
 */
package com.dalvonor.kuaiqian.module.pay.data.model.response;

import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.dalvonor.kuaiqian.module.pay.data.model.PayOrderInfo;
import com.edog.ELibrary;
import com.squareup.wire.Message;

/**
 * 查单返回的消息处理.
 *
 */
public class PayOrderQueryResponse extends RequestWrapper {

    public String errorCode;

    public String errorInfo;

    public String txnEndTime;

    public String orderAmount;

    public String payAmount;

    public String equityAmount;

    private String resultCode;

    /**
     * parseMessage fills only appId, orderStatus and billOrderNo; the other PayOrderInfo fields
     * keep their defaults.
     */
    private PayOrderInfo payOrderInfo;

    private String tradeId;

    public String getResultCode() {
        return resultCode;
    }

    public PayOrderInfo getPayOrderInfo() {
        return payOrderInfo;
    }

    public String getTradeId() {
        return tradeId;
    }

    static {
        // 由 ELibrary 处理本类的初始化
        ELibrary.getLibrary().i1("MjU3MQ==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {
    }

    @Override
    public final void parseMessage(Message message, BaseRequest request) {
        // The message must be a GeneralPayMessage with a non-null msgContent, or the cast or the
        // field reads below throw.
        GeneralPayMessage payMessage = (GeneralPayMessage) message;
        super.parseMessage(payMessage, request);
        GeneralPayMessage.MsgContent msgContent = payMessage.msgContent;
        if (StringUtils.isNotBlank(msgContent.resultCode))
            resultCode = msgContent.resultCode;
        if (StringUtils.isNotBlank(msgContent.errorCode))
            errorCode = msgContent.errorCode;
        if (StringUtils.isNotBlank(msgContent.errorInfo))
            errorInfo = msgContent.errorInfo;
        // A new PayOrderInfo replaces any earlier one on every parse, even when all three source
        // values are blank.
        PayOrderInfo payOrderInfo = new PayOrderInfo();
        if (StringUtils.isNotBlank(msgContent.appId))
            payOrderInfo.appId = msgContent.appId;
        if (StringUtils.isNotBlank(msgContent.orderStatus))
            payOrderInfo.orderStatus = msgContent.orderStatus;
        if (StringUtils.isNotBlank(msgContent.billOrderNo))
            payOrderInfo.billOrderNo = msgContent.billOrderNo;
        this.payOrderInfo = payOrderInfo;
        if (StringUtils.isNotBlank(msgContent.txnEndTime)) {
            txnEndTime = msgContent.txnEndTime;
        }
        if (StringUtils.isNotBlank(msgContent.tradeId)) {
            tradeId = msgContent.tradeId;
        }
        // A blank amount skips decryption entirely and leaves the field unchanged.
        if (StringUtils.isNotBlank(msgContent.orderAmount)) {
            orderAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(msgContent.orderAmount), 2, 100);
        }
        //实付金额
        if (StringUtils.isNotBlank(msgContent.payAmount)) {
            payAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(msgContent.payAmount), 2, 100);
        }
        if (StringUtils.isNotBlank(msgContent.equityAmount)) {
            equityAmount = AmountFormatter.formatScaled(RsaCrypto.decrypt(msgContent.equityAmount), 2, 100);
        }
    }
}
