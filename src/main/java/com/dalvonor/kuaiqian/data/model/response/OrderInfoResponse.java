/*
 * Reads order details from a GeneralPayMessage reply. After base-class delivery, it sets the code
 * from the header's responseCode and the inherited url from its request id. Then, when
 * CollectionUtils.isEmpty reports the body's orderInfo as not empty, it copies pay mode, merchant
 * name, status, both amounts and display text, and builds a BankCardInfo from orderInfo.bankInfo.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.framework.a.CollectionUtils;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.GeneralPayMessage;
import com.edog.ELibrary;

/**
 * 订单详情信息Response
 */
public class OrderInfoResponse extends RequestWrapper<GeneralPayMessage> {
    private String payMode;
    public String merchantName;
    public String orderStatus;
    public String payAmount;
    public String orderAmount;
    public String payDisplay;
    private BankCardInfo bankInfo;

    // native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTYzNA==");
    }

    @Override
    public final void deliverResponse(GeneralPayMessage response, BaseRequest request) {
        super.deliverResponse(response, request);
        setCode(response.header.responseCode);

        url = response.header.requestId;
        GeneralPayMessage.MsgContent msgContent = response.msgContent;
        // When orderInfo is empty, every field, bankInfo included, stays at its previous value. A
        // null body is not checked here.
        if (!CollectionUtils.isEmpty(msgContent.orderInfo)) {
            payMode = msgContent.orderInfo.payMode;
            merchantName = msgContent.orderInfo.merchantName;
            orderStatus = msgContent.orderInfo.orderStatus;
            payAmount = msgContent.orderInfo.payAmount;
            orderAmount = msgContent.orderInfo.orderAmount;
            payDisplay = msgContent.orderInfo.payDisplay;

            // A new BankCardInfo is stored whenever orderInfo is present. If orderInfo.bankInfo is
            // empty, the object is stored with nothing copied into it.
            BankCardInfo bankInfo = new BankCardInfo();
            if (CollectionUtils.isNotEmpty(msgContent.orderInfo.bankInfo)) {
                bankInfo.bankAccId = msgContent.orderInfo.bankInfo.bankAccId;
                bankInfo.bankName = msgContent.orderInfo.bankInfo.bankName;
            }
            this.bankInfo = bankInfo;
        }
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }
}
