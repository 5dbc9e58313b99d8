/*
 * Builds a product detail view from a CftMessage reply. It holds the transaction and order ids,
 * and a ProductInfo3 with the product's terms, sale state and campaign data. A Bill holds the
 * description and up to five contract links, and a UserProfile holds the transfer limits.
 * deliverResponse runs the base handling first, then fills each object from its matching
 * sub-message. All three objects are always created, even when their sub-message is absent, so
 * callers get empty objects rather than null. The class is declared Serializable.
 */
package com.dalvonor.kuaiqian.data.model.response;

import com.dalvonor.kuaiqian.data.model.Bill;
import com.dalvonor.kuaiqian.data.model.ContactInfo;
import com.dalvonor.kuaiqian.data.model.ProductInfo3;
import com.dalvonor.kuaiqian.data.model.UserProfile;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.CftMessage;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.squareup.wire.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 產品明细response
 */
public class ProductDetailResponse extends RequestWrapper implements Serializable {

    /**
     * Transaction id, taken from the reply's idTxn field.
     */
    public String txnId;
    /**
     * Product terms; never null after deliverResponse, but every field stays unset when the reply
     * has no product item info.
     */
    public ProductInfo3 prodInfo;
    /**
     * Description and contract links; contractList stays unset when the reply has no description
     * item.
     */
    public Bill prodDesc;
    /**
     * Transfer limits carried in a UserProfile, created even when the reply has no transfer rule.
     */
    public UserProfile transferRule;
    /**
     * Order id copied from the reply as received, without decryption.
     */
    private String orderId;

    @Override
    public final void deliverResponse(Message msg, BaseRequest request) {
        // Casts to CftMessage, unlike the MbpMessage-based responses; any other message type
        // throws ClassCastException here.
        CftMessage cftMessage = (CftMessage) msg;
        // Base handling runs before any content is read.
        super.deliverResponse(cftMessage, request);
        CftMessage.MsgContent msgContent = cftMessage.msgContent;
        this.orderId = msgContent.orderId;
        this.txnId = msgContent.idTxn;
        // Created before the null check, so prodInfo is never null.
        ProductInfo3 prodInfo3 = new ProductInfo3();
        CftMessage.AtpProdItemInfo atpProd = msgContent.atpProdItemInfo;
        // A plain field-for-field copy with no checks or conversion, so a null in the sub-message
        // becomes a null in prodInfo.
        if (atpProd != null) {
            prodInfo3.atpProdCode = atpProd.atpProdCode;
            prodInfo3.name = atpProd.name;
            prodInfo3.finProdType = atpProd.finProdType;
            prodInfo3.category = atpProd.category;
            prodInfo3.returnRateExp = atpProd.returnRateExp;
            prodInfo3.depositPeriod = atpProd.depositPeriod;
            prodInfo3.accrualSettPeriod = atpProd.accrualSettPeriod;
            prodInfo3.accrualSettMethod = atpProd.accrualSettMethod;
            prodInfo3.horizonFrom = atpProd.horizonFrom;
            prodInfo3.horizonTo = atpProd.horizonTo;
            prodInfo3.incomeType = atpProd.incomeType;
            prodInfo3.interestFrom = atpProd.interestFrom;
            prodInfo3.interestTo = atpProd.interestTo;
            prodInfo3.raiseFrom = atpProd.raiseFrom;
            prodInfo3.raiseTo = atpProd.raiseTo;
            prodInfo3.status = atpProd.status;
            prodInfo3.saleStatus = atpProd.saleStatus;
            prodInfo3.userType = atpProd.userType;
            prodInfo3.invAmtFrom = atpProd.invAmtFrom;
            prodInfo3.increaseUnit = atpProd.increaseUnit;
            prodInfo3.increaseAmt = atpProd.increaseAmt;
            prodInfo3.riskLevel = atpProd.riskLevel;
            prodInfo3.prodBasePrice = atpProd.prodBasePrice;
            prodInfo3.raiseRemainDay = atpProd.raiseRemainDay;
            prodInfo3.invShareFrom = atpProd.invShareFrom;
            prodInfo3.transStartDate = atpProd.transStartDate;
            prodInfo3.returnRateDesc = atpProd.returnRateDesc;
            prodInfo3.isAllowTrans = atpProd.isAllowTrans;
            prodInfo3.currentPrice = atpProd.currentPrice;
            prodInfo3.maxHoldShare = atpProd.maxHoldShare;
            prodInfo3.transferableShare = atpProd.transferableShare;
            prodInfo3.transShareFrom = atpProd.transShareFrom;
            prodInfo3.transIncreaseUnit = atpProd.transIncreaseUnit;
            prodInfo3.transFeeRate = atpProd.transFeeRate;
            prodInfo3.extentRate = atpProd.extentRate;
            prodInfo3.campaignType = atpProd.campaignType;
            prodInfo3.campaignDispPos = atpProd.campaignDispPos;
            prodInfo3.campaignLinkText = atpProd.campaignLinkText;
            prodInfo3.campaignLinkUrl = atpProd.campaignLinkUrl;
            prodInfo3.campaignShareIcon = atpProd.campaignShareIcon;
            prodInfo3.campaignShareTItle = atpProd.campaignShareTItle;
            prodInfo3.campaignShareBrief = atpProd.campaignShareBrief;
            prodInfo3.isDeductible = atpProd.isDeductible;
            prodInfo3.prodSubscribeCode = atpProd.prodSubscribeCode;
            prodInfo3.prodMarketingType = atpProd.prodMarketingType;
            prodInfo3.remainAmt = atpProd.remainAmt;
            prodInfo3.remainAmttxt = atpProd.remainAmttxt;
        }
        this.prodInfo = prodInfo3;
        //产品介绍
        CftMessage.AtpProdDescItemInfo atpDesc = msgContent.atpProdDescItemInfo;
        Bill prodDesc = new Bill();
        if (atpDesc != null) {
            prodDesc.atpProdCode = atpDesc.atpProdCode;
            prodDesc.prodDesc = atpDesc.prodDesc;
            // The source field is named productDetaiLinkURL; this mapping must be kept in step if
            // either name changes.
            prodDesc.productDetailLinkUrl = atpDesc.productDetaiLinkURL;

            // 合同链接
            List<ContactInfo> contractList = new ArrayList<ContactInfo>();
            // Contracts arrive as five numbered name/content pairs. Each pair becomes a
            // ContactInfo only when its name is non-blank, kept in order 1 to 5. For example, with
            // names 1 and 3 set and the rest blank, the list holds two entries: pair 1, then pair
            // 3. Content is copied even when it is blank.
            if (StringUtils.isNotBlank(atpDesc.contractName1)) {
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.name = atpDesc.contractName1;
                contactInfo.content = atpDesc.contractContent1;
                contractList.add(contactInfo);
            }
            if (StringUtils.isNotBlank(atpDesc.contractName2)) {
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.name = atpDesc.contractName2;
                contactInfo.content = atpDesc.contractContent2;
                contractList.add(contactInfo);
            }
            if (StringUtils.isNotBlank(atpDesc.contractName3)) {
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.name = atpDesc.contractName3;
                contactInfo.content = atpDesc.contractContent3;
                contractList.add(contactInfo);
            }
            if (StringUtils.isNotBlank(atpDesc.contractName4)) {
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.name = atpDesc.contractName4;
                contactInfo.content = atpDesc.contractContent4;
                contractList.add(contactInfo);
            }
            if (StringUtils.isNotBlank(atpDesc.contractName5)) {
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.name = atpDesc.contractName5;
                contactInfo.content = atpDesc.contractContent5;
                contractList.add(contactInfo);
            }
            // Whenever the description item exists, this is a list, possibly empty, and never
            // null.
            prodDesc.contractList = contractList;
        }
        this.prodDesc = prodDesc;

        CftMessage.TransferRuleItem transferRule = msgContent.transferRuleItem;
        UserProfile userProfile = new UserProfile();
        // A null transfer rule leaves every limit in userProfile unset.
        if (transferRule != null) {
            userProfile.lowerBaseName = transferRule.lowerBaseName;
            userProfile.lowerLimit = transferRule.lowerLimit;
            userProfile.upperBaseName = transferRule.upperBaseName;
            userProfile.upperLimit = transferRule.upperLimit;
            userProfile.transferByPeriods = transferRule.transferByPeriods;
        }
        this.transferRule = userProfile;
    }
}
