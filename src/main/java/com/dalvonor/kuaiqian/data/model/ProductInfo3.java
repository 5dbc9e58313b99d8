/*
 * Holds one financial product as public String fields with no behaviour. Rates, amounts, shares
 * and dates are all text, and any field the server leaves out stays null.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One financial product as the product list and detail pages show it; the fields are copied from the server's product messages.
 */
public final class ProductInfo3 implements Serializable {
    public String accrualSettMethod;
    public String accrualSettPeriod;
    public String activeClass;
    /**
     * atpProdCode and productCode are separate fields, and nothing here copies one into the other.
     */
    public String atpProdCode;
    public String availablePortion;
    public String campaignDispPos;
    public String campaignLinkText;
    public String campaignLinkUrl;
    public String campaignShareBrief;
    public String campaignShareIcon;
    public String campaignShareTItle;
    public String campaignShareTitle;
    public String campaignType;
    public String category;
    public String currentPrice;
    public String depositPeriod;
    public String extentRate;
    public String finProdType;
    /**
     * horizonFrom and horizonTo are independent text fields, and nothing here checks that they
     * form an ordered range; the same holds for interestFrom/interestTo and raiseFrom/raiseTo.
     */
    public String horizonFrom;
    public String horizonTo;
    public String id;
    public String incomeType;
    public String increaseAmt;
    public String increaseUnit;
    public String interestDay;
    public String interestFrom;
    public String interestTo;
    public String interestType;
    public String invAmtFrom;
    public String invShareFrom;
    /**
     * isAllowTrans and isDeductible are stored as text, so comparing them needs a string check
     * rather than a boolean test.
     */
    public String isAllowTrans;
    public String isDeductible;
    public String maxHoldShare;
    public String minPortion;
    public String name;
    public String prodBasePrice;
    public String prodMarketingType;
    public String prodSubscribeCode;
    public String productType;
    public String productCode;
    public String protectionClass;
    public String raiseFrom;
    public String raiseRemainDay;
    public String raiseTo;
    public String remainAmt;
    public String remainAmtText;
    public String remainAmttxt;
    public String returnRateDesc;
    public String returnRateExp;
    public String riskLevel;
    /**
     * saleStatus and status are distinct fields, and setting one leaves the other untouched.
     */
    public String saleStatus;
    public String status;
    public String transFeeRate;
    public String transIncreaseUnit;
    public String transShareFrom;
    public String transStartDate;
    public String transferableShare;
    public String userType;
}
