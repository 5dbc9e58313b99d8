/*
 * Converts a CftMessage reply listing trade orders into TransferRecord objects held in orders.
 * deliverResponse runs the base handling, empties the list and then copies every atpTradeOrder
 * entry field by field, so each delivery replaces rather than extends the previous result.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CftMessage;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class CftTradeOrderListResponse extends RequestWrapper<CftMessage> {
    /**
     * Public result list; it is rebuilt on every delivery and keeps the order in which the entries
     * appear in the message.
     */
    public List<TransferRecord> orders = new ArrayList<TransferRecord>();

    static {
        // Invokes a library call with a fixed argument once when the class loads.
        ELibrary.getLibrary().i1("MTYwNg==");
    }

    @Override
    public final void bindRequest(BaseRequest<CftMessage> request) {

    }

    @Override
    public final void deliverResponse(CftMessage message, BaseRequest<CftMessage> request) {
        super.deliverResponse(message, request);
        // Clearing first means delivering twice to one instance leaves only the latest orders, not
        // duplicates.
        orders.clear();
        CftMessage.MsgContent msgContent = message.msgContent;
        // Each entry becomes a new TransferRecord with the same values, with no field converted or
        // trimmed; an empty atpTradeOrder list leaves orders empty.
        for (CftMessage.AtpTradeOrder item : msgContent.atpTradeOrder) {
            TransferRecord order = new TransferRecord();
            order.atpProdCode = item.atpProdCode;
            order.atpProdName = item.atpProdName;
            order.atpProdHorizonTo = item.atpProdHorizonTo;
            order.finProdType = item.finProdType;
            order.category = item.category;
            order.returnRateExp = item.returnRateExp;
            order.returnRateDesc = item.returnRateDesc;
            order.userType = item.userType;
            order.depositPeriod = item.depositPeriod;
            order.interestFrom = item.interestFrom;
            order.interestTo = item.interestTo;
            order.currentPrice = item.currentPrice;
            order.userFlag = item.userFlag;
            order.baseValue = item.baseValue;
            order.holdShare = item.holdShare;
            order.amount = item.amount;
            order.orderId = item.orderId;
            order.fee = item.fee;
            order.premiumRate = item.premiumRate;
            order.remark = item.remark;
            order.crtTime = item.crtTime;
            order.activeClass = item.activeClass;
            order.protectionClass = item.protectionClass;
            order.isPartTransfer = item.isPartTransfer;
            order.partAmount = item.partAmount;
            order.revokeAmount = item.revokeAmount;
            order.operableAmount = item.operableAmount;
            order.operableShare = item.operableShare;
            order.tradePrice = item.tradePrice;
            orders.add(order);
        }
    }

}
