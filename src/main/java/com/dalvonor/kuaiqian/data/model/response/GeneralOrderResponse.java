/*
 * Extracts the first trade order from a GeneralPayMessage payment reply into an
 * AtpGeneralOrderInfo. After the base delivery handling, it reads the ateTradeOrder list and, when
 * at least one entry exists, copies that entry's fields one to one into a new object stored in
 * orderInfo.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.AtpGeneralOrderInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.edog.ELibrary;

import java.util.List;

public class GeneralOrderResponse extends RequestWrapper<GeneralPayMessage> {
    /**
     * Null until a reply with a non-empty trade-order list is delivered; a reply with a null or
     * empty list keeps whatever value was there before.
     */
    public AtpGeneralOrderInfo orderInfo;

    static {
        // Runs a library call with a fixed argument once, at class load time.
        ELibrary.getLibrary().i1("MTYxNg==");
    }

    @Override
    public final void bindRequest(BaseRequest<GeneralPayMessage> request) {

    }

    @Override
    public final void deliverResponse(GeneralPayMessage message, BaseRequest<GeneralPayMessage> request) {
        // Base handling runs before the message body is read.
        super.deliverResponse(message, request);

        GeneralPayMessage.MsgContent msgContent = message.msgContent;

        List<GeneralPayMessage.AteTradeOrder> ateTradeOrderList = msgContent.ateTradeOrder;

        // Both checks are needed: the null test stops a missing list from throwing on size(), and
        // the size test stops get(0) from throwing on an empty one.
        if ((ateTradeOrderList != null) && (ateTradeOrderList.size() > 0)) {
            // 处理交易结果
            GeneralPayMessage.AteTradeOrder ateTradeOrder = ateTradeOrderList.get(0);

            // Only index 0 is used, so with two orders in the reply the second is ignored; the new
            // object is filled completely before being assigned, so orderInfo never points at a
            // half-copied order.
            AtpGeneralOrderInfo orderInfo = new AtpGeneralOrderInfo();
            orderInfo.tradeId = ateTradeOrder.tradeId; // 交易单号
            orderInfo.functionCode = ateTradeOrder.functionCode; // 功能代码
            orderInfo.merchantCode = ateTradeOrder.merchantCode; // 商户代码
            orderInfo.merchantName = ateTradeOrder.merchantName; // 商户名称
            orderInfo.outTradeNo = ateTradeOrder.outTradeNo; // 商户订单号
            orderInfo.billOrderNo = ateTradeOrder.billOrderNo; // 支付订单号
            orderInfo.channelType = ateTradeOrder.channelType; // 渠道类型
            orderInfo.orderType = ateTradeOrder.orderType; // 订单类型
            orderInfo.tradeAmount = ateTradeOrder.tradeAmount; // 交易金额
            orderInfo.payAmount = ateTradeOrder.payAmount; // 支付金额
            orderInfo.tradeStatus = ateTradeOrder.tradeStatus; // 交易状态
            orderInfo.refundStatus = ateTradeOrder.refundStatus; // 退款状态
            orderInfo.createTime = ateTradeOrder.createTime; // 创建时间
            orderInfo.tradeEndTime = ateTradeOrder.tradeEndTime; // 结束时间
            orderInfo.authCode = ateTradeOrder.authCode; // 授权码
            orderInfo.payStatus = ateTradeOrder.payStatus; // 支付状态
            orderInfo.equityCode = ateTradeOrder.equityCode; // 权益码
            orderInfo.equityAmount = ateTradeOrder.equityAmount; // 权益金额
            orderInfo.refundAmount = ateTradeOrder.refundAmount; // 退款金额
            orderInfo.bankAcctId = ateTradeOrder.bankAcctId; // 银行账号
            orderInfo.bankAcctType = ateTradeOrder.bankAcctType; // 银行账户类型
            orderInfo.bankAcctName = ateTradeOrder.bankAcctName; // 银行账号名称
            orderInfo.showAmount = ateTradeOrder.showAmount; // 金额展示值
            orderInfo.isPlus = ateTradeOrder.isPlus; // 是否被加
            orderInfo.errorCode = ateTradeOrder.errorCode; // 错误码
            orderInfo.errorInfo = ateTradeOrder.errorInfo; // 错误描述
            orderInfo.productTag = ateTradeOrder.productTag; // 产品标签
            orderInfo.productDesc = ateTradeOrder.productDesc; // 产品描述
            orderInfo.payMode = ateTradeOrder.payMode; // 支付方式
            orderInfo.payModeInfo = ateTradeOrder.payModeInfo; // 支付方式信息
            orderInfo.memo = ateTradeOrder.memo; // 备注

            // Replaces any earlier result held by this instance.
            this.orderInfo = orderInfo;
        }
    }
}
