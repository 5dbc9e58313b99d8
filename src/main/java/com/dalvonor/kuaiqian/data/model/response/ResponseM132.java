/*
 * Converts a bill-query reply into a record count and a list of TransactionRecord2 entries.
 * fromMessage copies Content.count as-is, then maps each Content.QueryWalletBill99BillResponse
 * item field by field into a new record, keeping the server's order. Only the order amount is
 * transformed, through AmountFormatter.toPercent, and every other field is copied unchanged.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.TransactionRecord2;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;

import java.util.ArrayList;
import java.util.List;

public class ResponseM132 extends BaseResponse<Content> {
            
            // data body bengin 
            private String counts;
			/**
			 * Unlike counts, this list is not initialised in the constructor, so getTradeList
			 * returns null until fromMessage or setTradeList runs.
			 */
			private List<TransactionRecord2> tradeList;
            // data body end

    public ResponseM132(){
                        this.counts = "";
            
            }

    // empty mock data

    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);
        setCounts(response.count);
        // A fresh list is built on each call, so parsing a second reply replaces the records
        // instead of appending to them.
        ArrayList<TransactionRecord2> list = new ArrayList<TransactionRecord2>();
        for (Content.QueryWalletBill99BillResponse item : response.queryWalletBill99BillResponse) {
            TransactionRecord2 trade = new TransactionRecord2();
            trade.payerAcctCode = item.payerAcctCode;
            trade.memo = item.memo;
            trade.orderCode = item.orderCode;
            trade.statusName = item.statusName;
            trade.lastUpdateTime = item.lastUpdateTime;
            trade.payeeAcctCode = item.payeeAcctCode;
            trade.orderTime = item.orderTime;
            trade.orderStatus = item.orderStatus;
            // The record holds the AmountFormatter.toPercent result rather than the raw wire
            // string.
            trade.orderAmount = AmountFormatter.toPercent(item.orderAmount);
            trade.sequenceId = item.sequenceId;
            trade.crDrName = item.crDrName;
            trade.payTypeName = item.payTypeName;
            list.add(trade);
        }
        setTradeList(list);
	}

	public String getCounts() {
		return counts;
	}

	public List<TransactionRecord2> getTradeList() {
		return tradeList;
	}

	public void setCounts(String counts) {
		this.counts = counts;
	}

	public void setTradeList(List<TransactionRecord2> tradeList) {
		this.tradeList = tradeList;
	}
	
	

}
