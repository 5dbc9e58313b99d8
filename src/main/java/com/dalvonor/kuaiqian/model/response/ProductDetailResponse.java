package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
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
public class ProductDetailResponse extends BaseResponse implements java.io.Serializable {
    public FinanceProduct financeProduct;
    /** The same product as the detail pages read it, and its page (url). */
    public FinanceProduct product;
    public ProductHtmlResponse htmlResponse;
    /** The purchase terms as the purchase pages read them: the share value, the least and most
     *  shares (minCount, maxCount), the base and step of a partial transfer, the yearly rate, the kind
     *  and dates; the agreements it is bought under (agreementInfo, also extraInfo), the recommender's
     *  code, and the transfer rule (tradeRule). */
    public ProductDetail productDetail;
    public com.dalvonor.kuaiqian.model.AgreementInfo agreementInfo;
    public com.dalvonor.kuaiqian.model.AgreementInfo extraInfo;
    public String recommendCode;
    public TransferRule tradeRule;

    public static class ProductDetail implements java.io.Serializable {
        public String productName;
        public String projectCode;
        public String productType;
        public String unitValue;
        public String perShareValue;
        public String minCount;
        public String maxCount;
        public String baseAmount;
        public String stepAmount;
        public String maxInvestAmount;
        public String annualRate;
        public String rateType;
        public String recommendType;
        public String investBeginTime;
        public String dividendDate;
    }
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
        p.prodName = c.productName;
        p.prodCode = c.productCode;
        p.unitRate = c.payAmount;
        try {
            // the yearly rate in percent, as 1/100000 (4.50 gives 4500)
            p.returnRate = new java.math.BigDecimal(c.returnRateExp).movePointRight(3).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            p.returnRate = null;
        }
        p.beginDate = c.startDate;
        p.endDate = c.endDate;
        p.incomeType = held == null || held.incomeType == null ? "" : held.incomeType;
        p.floatType = p.incomeType;
        financeProduct = p;
        product = p;
        p.productCode = c.productCode;
        p.saleStatus = c.status;
        p.voucherEnabled = c.flag;
        p.detail = c.productCode == null ? null : (c.remark == null ? "" : c.remark);
        htmlResponse = new ProductHtmlResponse();
        htmlResponse.htmlUrl = c.url;
        p.unitValue = c.payAmount;
        p.minAmount = c.amt;
        // M139 carries no name for the invest page's quantity row: the row is the expected profit
        p.quantityName = StringRes.getString(R.string.invest_row_expected_profit);
        p.raiseEndDate = c.txnEndTime;
        p.establishDate = c.startDate;
        p.maturityDate = c.endDate;
        p.valueDate = c.startDate == null ? "" : c.startDate;
        ProductDetail d = new ProductDetail();
        d.productName = c.productName;
        d.projectCode = c.productCode;
        d.productType = c.finProdType;
        d.unitValue = c.payAmount;
        d.perShareValue = c.payAmount;
        d.minCount = c.count;
        d.maxCount = c.totalCount;
        d.baseAmount = c.count;
        d.stepAmount = c.size;
        d.maxInvestAmount = c.totalCount;
        d.annualRate = c.returnRateExp;
        d.rateType = c.type;
        d.recommendType = c.recommendId == null ? null : "2";
        d.investBeginTime = c.startDate;
        d.dividendDate = c.endDate;
        productDetail = d;
        recommendCode = c.recommendId;
        agreementInfo = new com.dalvonor.kuaiqian.model.AgreementInfo();
        if (c.contract != null) {
            for (Content.Contract contract : c.contract) {
                com.dalvonor.kuaiqian.model.ProtocolInfo info = new com.dalvonor.kuaiqian.model.ProtocolInfo();
                info.name = contract.name;
                info.url = contract.url;
                agreementInfo.protocols.add(info);
            }
        }
        extraInfo = agreementInfo;
        if (c.shareInfo != null && !c.shareInfo.isEmpty()) {
            Content.ShareInfo share = c.shareInfo.get(0);
            p.shareUrl = share.shareLinkUrl;
            p.shareIcon = share.shareImageUrl;
            p.shareTitle = share.shareTitle;
            p.shareContent = share.shareDes;
        }
        transferApplyRule = new TransferRule();
        transferApplyRule.description = c.remark;
        tradeRule = transferApplyRule;
    }
}
