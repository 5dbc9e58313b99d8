/*
 * Parses a paged repayment-order query from a CcpMessage reply into PayItem objects. It also keeps
 * the total count, the last row number and a formatted total amount. Each call builds a new
 * repayOrders list, replacing the old one.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ResponseWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CcpMessage;
import com.dalvonor.kuaiqian.framework.util.AmountUtil;
import com.dalvonor.kuaiqian.framework.util.crypto.CryptoUtil;
import com.edog.ELibrary;
import com.squareup.wire.Message;

import java.util.ArrayList;

public class RepayOrderQueryResponse extends ResponseWrapper {
    public String total;
    /**
     * Paging cursor, copied as a string from the reply.
     */
    public String lastRowNum;
    public ArrayList<PayItem> repayOrders;
    private String totalAmount;

    static {
        ELibrary.getLibrary().i1("MTU4MQ==");
    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }

    @Override
    public final void deliverResponse(Message result, BaseRequest request) {
        CcpMessage res = (CcpMessage) result;
        super.deliverResponse(res, request);
        url = res.header.requestId;
        CcpMessage.MsgContent msgContent = res.msgContent;
        total = msgContent.total;
        // Decrypted, then formatted with the same arguments, 2 and 100, used for each order's
        // txnAmt, so the total and the per-order amounts share one format.
        totalAmount = AmountUtil.format(CryptoUtil.decrypt(msgContent.totalAmt), 2, 100);
        lastRowNum = msgContent.lastRowNum;
        ArrayList<PayItem> list = new ArrayList<>();
        // Requires msgContent.repayOrder to be non-null. Entries keep their reply order.
        for (CcpMessage.RepayOrder ro : msgContent.repayOrder) {
            PayItem payItem = new PayItem();
            payItem.billOrderId = ro.billOrderId;
            // tradeId, txnAcctNo and txnAmt are decrypted; every other order field is copied as
            // received.
            payItem.tradeId = CryptoUtil.decrypt(ro.tradeId);
            payItem.txnAcctNo = CryptoUtil.decrypt(ro.txnAcctNo);
            payItem.leftDays = ro.leftDays;
            payItem.txnAmt = AmountUtil.format(CryptoUtil.decrypt(ro.txnAmt), 2, 100);
            payItem.txnTime = ro.txnTime;
            payItem.stage = ro.stage;
            payItem.currentStage = ro.currentStage;
            payItem.repayDate = ro.repayDate;
            payItem.merchantName = ro.merchantName;
            payItem.stageInfo = ro.stageInfo;
            payItem.repayInfo = ro.repayInfo;
            payItem.txnStatus = ro.txnStatus;
            payItem.txnStatusName = ro.txnStatusName;
            payItem.fcsCreditAmtType = ro.fcsCreditAmtType;
            list.add(payItem);
        }
        repayOrders = list;
    }
}
