/*
 * Unpacks a trade reply into order, product, user, amount, balance, trade and risk-level fields.
 * deliverResponse runs the base handling first and stores the header's request id in the inherited
 * url field. It then decrypts the order id, amount and balance with RsaCrypto and copies every
 * other field as received.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.squareup.wire.Message;

/**
 * 委托response
 */
public class BalanceResponse2 extends RequestWrapper {

    // 订单号 非空
    private String orderId;
    // 产品编号 非空
    private String productCode;
    // 用户编号 非空
    private String userCode;
    // 交易金额 非空
    private String amt;
    // 交易余额 非空
    private String balance;
    // 交易流水号 非空
    private String tradeId;
    // 产品风险等级 非空
    private String productRiskLevel;
    // 用户风险等级 非空
    private String memberRiskLevel;

    @Override
    public final void deliverResponse(Message msg, BaseRequest request) {

        MbpMessage mbpMessage = (MbpMessage) msg;
        super.deliverResponse(mbpMessage, request);
        MbpMessage.MsgContent msgContent = mbpMessage.msgContent;
        // The request id, not an address, goes into the inherited url field, so callers that read
        // url get the header's id.
        this.url = mbpMessage.header.requestId;
        // Only orderId, amt and balance are decrypted; the other fields arrive in plain form and
        // are copied unchanged.
        this.orderId = RsaCrypto.decrypt(msgContent.orderId);
        // 产品编号
        this.productCode = msgContent.productCode;
        // 用户编号
        this.userCode = msgContent.userMebCode;
        // 交易金额 非空 返回
        this.amt = RsaCrypto.decrypt(msgContent.amt);
        // 交易余额 非空
        this.balance = RsaCrypto.decrypt(msgContent.balance);
        // 交易流水号 非空
        this.tradeId = msgContent.tradeId;
        // 产品风险等级 非空
        this.productRiskLevel = msgContent.productRiskLevel;
        // 用户风险等级 非空
        this.memberRiskLevel = msgContent.memberRiskLevel;

    }
}
