/*
 * Parses credit orders from the server reply. fromMessage stores lastRowNum as received, then maps
 * each Content.CreditOrder into a model CreditOrder, decrypting the trade id, account number and
 * amount. The constructor's empty list means getCreditOrderList returns an empty list, not null,
 * before any parse.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.CreditOrder;
import com.dalvonor.kuaiqian.framework.protocol.network.security.RsaCipher;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;

import java.util.ArrayList;
import java.util.List;

public class ResponseM188 extends BaseResponse<Content> {

    // data body bengin
	private ArrayList<CreditOrder> creditOrderList;
	private String lastRowNum;
    // data body end

    public ResponseM188() {

		this.creditOrderList = new ArrayList<CreditOrder>();
    }

    // empty mock data

    @Override
    public void fromMessage(Content response, RequestSpec<Content> request) {
        super.fromMessage(response, request);
		setLastRowNum(response.lastRowNum);

		// init CreditOrder
		ArrayList<CreditOrder> tmpList = new ArrayList<CreditOrder>();
		for (Content.CreditOrder order : response.creditOrder) {
			CreditOrder modelOrder = new CreditOrder();
			modelOrder.billOrderId = order.billOrderId;
			modelOrder.tradeId = RsaCipher.decryptWithAesKey(order.tradeId);
			modelOrder.txnAcctNo = RsaCipher.decryptWithAesKey(order.txnAcctNo);
			modelOrder.txnStatus = order.txnStatus;
			modelOrder.txnStatusName = order.txnStatusName;
			// The amount is decrypted first and only then passed to
			// AmountFormatter.formatScaled(value, 2, 100), so formatting sees the plain text and
			// never the encrypted form.
			modelOrder.txnAmt = AmountFormatter.formatScaled(RsaCipher.decryptWithAesKey(order.txnAmt), 2, 100);
			modelOrder.txnTime = order.txnTime;
			modelOrder.merchantName = order.merchantName;
			modelOrder.stages = order.stages;
			modelOrder.fcsCreditAmtType = order.fcsCreditAmtType;
			tmpList.add(modelOrder);
		}
		// A fresh list per call replaces earlier results instead of appending to them.
		setCreditOrderList(tmpList);


	}

	/**
	 * Returns the response's own list object, so changes made by callers show up in this response.
	 */
	public List<CreditOrder> getCreditOrderList() {
		return creditOrderList;
	}

	public String getLastRowNum() {
		return lastRowNum;
	}

	public void setCreditOrderList(ArrayList<CreditOrder> creditOrderList) {
		this.creditOrderList = creditOrderList;
	}

	public void setLastRowNum(String lastRowNum) {
		this.lastRowNum = lastRowNum;
	}
}
