package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.framework.protocol.network.proto.Content;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.squareup.wire.Message;

import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.TransferRule;

/**
 * A product's detail (M139) with the user's holding of it and its transfer terms: the share price
 * (payAmount, yuan), the least shares a transfer offers (count) and its step (size), the price extent
 * (max, ten-thousandths), the fee rate (transFeeRate, hundred-thousandths), the repayment type (type)
 * and the rule's text (remark).
 */
public class ProductDetailResponse extends BaseResponse {
    public FinanceProduct financeProduct;
    public TransferRule transferApplyRule;

    @Override
    public void parseResponse(Message message, RequestModel request) {
        Content c = Contents.of(message);
        FinanceProduct p = new FinanceProduct();
        p.productId = c.productCode;
        p.code = c.productCode;
        p.name = c.productName;
        p.productName = c.productName;
        p.productType = c.finProdType;
        p.type = c.finProdType;
        p.productSubType = c.productType;
        p.subType = c.productType;
        p.investType = c.type;
        p.price = c.payAmount;
        p.originalPrice = c.payAmount;
        p.minShare = c.count;
        p.minTransferPortion = c.count;
        p.shareStep = c.size;
        p.extentRate = c.max;
        p.feeRate = c.transFeeRate;
        Content.ProdAccountInfo held = c.prodAccountInfo == null || c.prodAccountInfo.isEmpty() ? null : c.prodAccountInfo.get(0);
        p.holdPortion = held == null ? "0" : held.holdShare;
        p.transferableShare = held == null ? "0" : held.totalShare;
        financeProduct = p;
        transferApplyRule = new TransferRule();
        transferApplyRule.description = c.remark;
    }
}
