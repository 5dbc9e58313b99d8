/*
 * Reads the unpaid credit orders from a Content answer: the counts, the page marker, the decrypted
 * total, and a RepayOrder per repayOrder row with its decrypted trade id, account and amount. Each
 * row's due text also yields its overdue day count through overdueDays. Other message types leave
 * every field at its default.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;

/**
 * The credit orders not paid off (M192): their count, the row the page ends at (currentPage, sent
 * back for the next page), what they come to in yuan and the orders with what is due of each.
 */
public class OrderListResponse extends BaseResponse {
    public String count;
    public String totalCount;
    public String currentPage;
    public String totalAmount;
    public ArrayList<RepayOrder> orders = new ArrayList<RepayOrder>();

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content)) {
            return;
        }
        Content content = (Content) message;
        // count and totalCount both take total, and currentPage takes lastRowNum, the row marker
        // sent back for the next page.
        count = content.total;
        totalCount = content.total;
        currentPage = content.lastRowNum;
        totalAmount = AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(content.totalAmt), 2, 100);
        // Cleared before the null check, so an answer with no orders leaves an empty list rather
        // than the last page's.
        orders = new ArrayList<RepayOrder>();
        if (content.repayOrder == null) {
            return;
        }
        for (Content.RepayOrder from : content.repayOrder) {
            RepayOrder order = new RepayOrder();
            order.billOrderId = from.billOrderId;
            order.tradeId = RsaCipher.decryptWithAesKey(from.tradeId);
            order.txnAcctNo = RsaCipher.decryptWithAesKey(from.txnAcctNo);
            order.txnAmt = AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(from.txnAmt), 2, 100);
            // amount and totalAmount repeat txnAmt, and stageNumText repeats currentStage below.
            order.amount = order.txnAmt;
            order.totalAmount = order.txnAmt;
            order.leftDays = from.leftDays;
            order.merchantName = from.merchantName;
            order.txnTime = from.txnTime;
            order.stage = from.stage;
            order.currentStage = from.currentStage;
            order.stageNumText = from.currentStage;
            order.stageInfo = from.stageInfo;
            order.isDivide = from.isDivide;
            order.txnStatus = from.txnStatus;
            order.txnStatusName = from.txnStatusName;
            order.fcsCreditAmtType = from.fcsCreditAmtType;
            order.overdueDays = overdueDays(from.leftDays);
            // overdueCountText carries the same digits as overdueDays.
            order.overdueCountText = order.overdueDays;
            orders.add(order);
        }
    }

    /** The days overdue in a due text such as "已逾期3天" ("3"); "0" when it is not overdue. */
    static String overdueDays(String leftDays) {
        // "已逾期3天" starts with the overdue prefix and is stripped of non-digits, giving "3". A
        // prefix with no digits gives "", and null or any other text gives "0".
        if (leftDays != null && leftDays.startsWith("已逾期")) {
            return leftDays.replaceAll("[^0-9]", "");
        }
        return "0";
    }
}
