/*
 * Builds a list of ProductInfo3 from the atpProd entries of a CftMessage reply. Entries are copied
 * into a local list, and the field is replaced only when the message carries a product list, so a
 * reply without one keeps the previous products.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.ProductInfo3;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CftMessage;

import java.util.ArrayList;

public class ProductListResponse extends RequestWrapper<CftMessage> {
	/**
	 * Starts empty rather than null, so readers can iterate before any delivery.
	 */
	public ArrayList<ProductInfo3> products = new ArrayList<ProductInfo3>();

	@Override
	public final void deliverResponse(CftMessage message,
			BaseRequest<CftMessage> request) {
		super.deliverResponse(message, request);
		CftMessage.MsgContent msgContent = message.msgContent;
		ArrayList<ProductInfo3> products = new ArrayList<ProductInfo3>();
		// A null atpProd skips both the loop and the assignment below; an empty but present list
		// replaces products with an empty list.
		if (msgContent.atpProd != null) {
			for (CftMessage.AtpProd item : msgContent.atpProd) {
				ProductInfo3 product = new ProductInfo3();
				product.id = item.id;
				product.atpProdCode = item.atpProdCode;
				product.name = item.name;
				product.finProdType = item.finProdType;
				product.category = item.category;
				product.returnRateExp = item.returnRateExp;
				product.raiseFrom = item.raiseFrom;
				product.raiseRemainDay = item.raiseRemainDay;
				product.raiseTo = item.raiseTo;
				product.interestDay = item.interestDay;
				product.status = item.status;
				product.invAmtFrom = item.invAmtFrom;
				product.saleStatus = item.saleStatus;
				product.returnRateDesc = item.returnRateDesc;
				product.campaignDispPos = item.campaignDispPos;
				product.campaignLinkText = item.campaignLinkText;
				product.campaignLinkUrl = item.campaignLinkUrl;
				product.campaignShareBrief = item.campaignShareBrief;
				product.campaignShareIcon = item.campaignShareIcon;
				// The message fields campaignShareTItle and remainAmttxt are spelled differently
				// from their ProductInfo3 targets.
				product.campaignShareTitle = item.campaignShareTItle;
				product.campaignType = item.campaignType;
				product.isDeductible = item.isDeductible;
				product.activeClass = item.activeClass;
				product.protectionClass = item.protectionClass;
				product.remainAmt = item.remainAmt;
				product.remainAmtText = item.remainAmttxt;
				products.add(product);
			}
			// Assigned after the loop, so the field switches straight from the old list to the
			// full new one.
			this.products = products;
		}

	}

}
