/*
 * Holds one investment record as public String fields with no behaviour. Every amount, share, rate
 * and date is text, and fields a given message does not carry stay null.
 */
package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * One investment record (holding, subscription, transfer or trade) as the financial pages list it;
 * the fields are copied from the server's order messages.
 */
public final class TransferRecord implements Serializable {
    public String accountType;
    public String accrualSettMethod;
    public String acctHeaded;
    public String acctNum;
    public String activeClass;
    public String amount;
    public String amountTipFlag;
    public String atpProdCode;
    public String atpProdHorizonTo;
    /**
     * atpProdName, prodName and productName are three independent fields, and none is derived from
     * another.
     */
    public String atpProdName;
    public String baseValue;
    public String category;
    public String completeTime;
    /**
     * createTime and crtTime are separate fields, so reading one does not give the value stored in
     * the other.
     */
    public String createTime;
    public String crtTime;
    public String currentPrice;
    public String depositBank;
    public String depositPeriod;
    public String expectFinishDate;
    public String expectRate;
    public String fee;
    public String finProdType;
    public String financeType;
    public String holdShare;
    public String interestFrom;
    public String interestTo;
    /**
     * Stored as text, not a boolean, like the other flag-style fields here.
     */
    public String isPartTransfer;
    public String itemValue;
    public String note;
    public String operableAmount;
    public String operableShare;
    public String orderId;
    public String overflowRate;
    /**
     * partAmount and partShare are independent strings, and nothing here computes one from the
     * other.
     */
    public String partAmount;
    public String partShare;
    public String premiumRate;
    public String primaryKey;
    public String principalInterest;
    public String prodCode;
    public String prodName;
    public String productName;
    public String productNo;
    public String productSequence;
    public String protectionClass;
    public String remainingAmount;
    public String remark;
    public String restDays;
    public String returnRateDesc;
    public String returnRateExp;
    public String revokeAmount;
    public String share;
    public String shareBalance;
    public String status;
    public String tradePrice;
    public String tradeType;
    public String tradeTypeDesc;
    /**
     * updTime is filled only when the source message sets it; nothing here updates it on change.
     */
    public String updTime;
    public String userFlag;
    public String userType;
}
