/*
 * Converts a CcpMessage credit-order list reply into CreditOrder objects and records the reply's
 * lastRowNum as sent. The trade id and account number are decrypted, and the amount is decrypted
 * and then formatted with NumberUtil.format(…, 2, 100).
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.CreditOrder;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.framework.util.NumberUtil;
import com.dalvonor.kuaiqian.framework.util.security.SecurityUtil;
import com.squareup.wire.Message;

import java.util.ArrayList;

public class CreditOrderListResponse extends RequestWrapper {
    public String lastRowNum;
    public ArrayList<CreditOrder> creditOrders = new ArrayList<>();

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        CcpMessage msg = (CcpMessage) result;
        super.deliverResponse(msg, request);
        // Stores the header's request id in the inherited url field.
        url = msg.header.requestId;
        CcpMessage.MsgContent msgContent = msg.msgContent;
        lastRowNum = msgContent.lastRowNum;
        // Built in a local list and assigned only after the loop, so each delivery replaces
        // creditOrders instead of adding to it, and an exception inside the loop leaves the
        // previous list in place.
        ArrayList<CreditOrder> creditOrderInfoList = new ArrayList<>();
        // msgContent.creditOrder must be non-null; an empty list yields an empty creditOrders.
        for (CcpMessage.CreditOrder creditOrder : msgContent.creditOrder) {
            CreditOrder creditOrderInfo = new CreditOrder();
            creditOrderInfo.billOrderId = creditOrder.billOrderId;
            creditOrderInfo.tradeId = SecurityUtil.decrypt(creditOrder.tradeId);
            creditOrderInfo.txnAcctNo = SecurityUtil.decrypt(creditOrder.txnAcctNo);
            creditOrderInfo.txnStatus = creditOrder.txnStatus;
            creditOrderInfo.txnStatusName = creditOrder.txnStatusName;
            creditOrderInfo.txnAmt = NumberUtil.format(SecurityUtil.decrypt(creditOrder.txnAmt), 2, 100);
            creditOrderInfo.txnTime = creditOrder.txnTime;
            creditOrderInfo.merchantName = creditOrder.merchantName;
            creditOrderInfo.stages = creditOrder.stages;
            creditOrderInfo.fcsCreditAmtType = creditOrder.fcsCreditAmtType;
            creditOrderInfoList.add(creditOrderInfo);
        }
        creditOrders = creditOrderInfoList;
    }
}
