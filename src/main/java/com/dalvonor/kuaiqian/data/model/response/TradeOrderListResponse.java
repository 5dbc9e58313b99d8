/*
 * Maps a CftMessage reply's atpTradeOrder list to TransferRecord objects after base-class
 * delivery. tradeOrders is cleared first. Each order's amount and orderId pass through
 * RsaCrypto.decrypt while the other fields are copied unchanged, and each finished record is
 * handed to handleRecord.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.TransferRecord;
import com.dalvonor.kuaiqian.framework.a.a.RsaCrypto;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CftMessage;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询交易流水应答
 */
public class TradeOrderListResponse extends RequestWrapper<CftMessage> {
    public List<TransferRecord> tradeOrders = new ArrayList<TransferRecord>();

    // native library hook for this class
    static {
        ELibrary.getLibrary().i1("MTYzMQ==");
    }

    @Override
    public final void deliverResponse(CftMessage response, BaseRequest request) {
        super.deliverResponse(response, request);
        // Clearing before the loop drops the records of any earlier reply. The list object itself
        // is kept rather than replaced, so references held elsewhere see it emptied.
        tradeOrders.clear();
        CftMessage.MsgContent msgContent = response.msgContent;

        // A missing order list is allowed and leaves tradeOrders empty. A null body is not checked
        // and throws NullPointerException.
        if(msgContent.atpTradeOrder!=null){
            for (CftMessage.AtpTradeOrder atpTradeOrders : msgContent.atpTradeOrder) {
                TransferRecord tradeRecord = new TransferRecord();
                tradeRecord.amount = RsaCrypto.decrypt(atpTradeOrders.amount);
                tradeRecord.createTime = atpTradeOrders.crtTime;
                tradeRecord.tradeType = atpTradeOrders.tradeType;
                tradeRecord.status = atpTradeOrders.status;
                tradeRecord.remark = atpTradeOrders.remark;
                tradeRecord.tradeTypeDesc = atpTradeOrders.tradeTypeDesc;
                tradeRecord.prodName = atpTradeOrders.atpProdName;
                tradeRecord.orderId = RsaCrypto.decrypt(atpTradeOrders.orderId);
                tradeRecord.prodName = atpTradeOrders.atpProdName;
                tradeRecord.acctNum = atpTradeOrders.acctNum;
                tradeRecord.depositBank = atpTradeOrders.depositBank;
                tradeRecord.acctHeaded = atpTradeOrders.acctHeaded;

                handleRecord(tradeRecord);
            }
        }
    }

    /**
     * Called once per order, in list order, after all of that record's fields have been set.
     */
    private void handleRecord(TransferRecord tradeRecord) {

    }

    @Override
    public final void bindRequest(BaseRequest request) {

    }
}
