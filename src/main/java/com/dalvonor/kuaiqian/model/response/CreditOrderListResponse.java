/*
 * Reads one page of credit orders from a Content answer into CreditOrderItem rows, decrypting each
 * trade id, account number and amount. list, items and orderList are three names for one list, and
 * parse points all three at a fresh list before filling it.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.model.CreditOrderItem;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import java.util.ArrayList;

/**
 * A page of credit orders (M188): the orders and the number of the last row sent (totalCount, sent
 * back for the next page).
 */
public class CreditOrderListResponse extends BaseResponse {
    public String totalCount;
    public ArrayList<CreditOrderItem> list = new ArrayList<CreditOrderItem>();
    /**
     * items and orderList alias list, so reassigning list alone would split them; parse resets all
     * three together for that reason.
     */
    public ArrayList<CreditOrderItem> items = list;
    public ArrayList<CreditOrderItem> orderList = list;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        if (!(message instanceof Content)) {
            return;
        }
        Content content = (Content) message;
        totalCount = content.lastRowNum;
        // Done before the null check, so an answer without orders still clears the previous page.
        list = new ArrayList<CreditOrderItem>();
        items = list;
        orderList = list;
        if (content.creditOrder == null) {
            return;
        }
        for (Content.CreditOrder from : content.creditOrder) {
            CreditOrderItem item = new CreditOrderItem();
            item.billOrderId = from.billOrderId;
            item.tradeId = RsaCipher.decryptWithAesKey(from.tradeId);
            item.txnAcctNo = RsaCipher.decryptWithAesKey(from.txnAcctNo);
            // The decrypted amount is passed to formatScaled with 2 and 100, the same arguments
            // OrderDetailResponse uses for its yuan amounts.
            item.txnAmt = AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(from.txnAmt), 2, 100);
            item.txnStatus = from.txnStatus;
            item.txnStatusName = from.txnStatusName;
            item.txnTime = from.txnTime;
            item.merchantName = from.merchantName;
            item.stages = from.stages;
            list.add(item);
        }
    }
}
