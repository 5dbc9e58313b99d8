/*
 * Turns an MbpMessage reply into a count string and a list of OrderRecord bills after base-class
 * delivery, one bill per entry in the body's wallet bill list, in order. Each bill's fields are
 * copied unchanged except orderAmount, which passes through
 * AmountFormatter.formatThousandthsToYuan.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.OrderRecord;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.MbpMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询钱包交易账单
 */
public class WalletBillListResponse extends RequestWrapper<MbpMessage> {
    private String count = "";
    /**
     * Null until the first reply is delivered, unlike count, which starts empty, so readers must
     * check for null before then.
     */
    public List<OrderRecord> walletBills ;

    @Override
    public final void deliverResponse(MbpMessage response, BaseRequest request) {
        super.deliverResponse(response, request);

        MbpMessage.MsgContent msgContent = response.msgContent;
        count = msgContent.count;

        // The list is filled locally and assigned at the end, so each delivery replaces the list
        // instead of appending. A null body or entry list throws NullPointerException.
        ArrayList<OrderRecord> orders = new ArrayList<OrderRecord>();
        for (MbpMessage.QueryWalletBill99BillResponse wallets: msgContent.queryWalletBill99BillResponse) {
            OrderRecord orderRecord = new OrderRecord();
            orderRecord.payerAcctCode = wallets.payerAcctCode;
            orderRecord.memo = wallets.memo;
            orderRecord.orderCode = wallets.orderCode;
            orderRecord.statusName = wallets.statusName;
            orderRecord.lastUpdateTime = wallets.lastUpdateTime;
            orderRecord.payeeAcctCode = wallets.payeeAcctCode;
            orderRecord.orderTime = wallets.orderTime;
            orderRecord.orderStatus = wallets.orderStatus;
            orderRecord.orderAmount = AmountFormatter.formatThousandthsToYuan(wallets.orderAmount) ;
            orderRecord.sequenceId = wallets.sequenceId;
            orderRecord.crDrName = wallets.crDrName;
            orderRecord.payTypeName =wallets.payTypeName;

            orders.add(orderRecord);
        }
        walletBills = orders;
    }
}
