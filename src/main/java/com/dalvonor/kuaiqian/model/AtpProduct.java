package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * A transfer application of a held product (part 001): amounts in yuan, the shares sold of those offered.
 */
public class AtpProduct implements Serializable {
    public String orderId;
    public String prodCode;
    public String prodName;
    public String transferAmount;
    public String proportion;
    public String fee;
    public String amount;
    public String cancelAmount;
    public String operableAmount;
    public String tradeDate;
    public String status;
    /** A bought transfer's detail: the kind of trade and when it was made. */
    public String tradeType;
    public String createTime;
    /** A bought transfer still subscribing: the product, its type, amount and shares, state and dates. */
    public String atpProdCode;
    public String atpProdName;
    public String finProdType;
    public String subscribingAmount;
    public String subscribingNum;
    public String atpProdState;
    public String finishStatus;
    public String tradeFinishDate;
    public String continueTime;
    public String subscribingEndTime;
    /** A transfer on offer as the transfer list and purchase pages read it: the product, the
     *  shares offered (transferQuantity, availableShares, shareCount, quantity), the price of a share
     *  (sharePrice, ten-thousandths of a yuan), the whole price (totalAmount, fen), the premium rate
     *  (ten-thousandths), the days left, whether part may be bought ("Y") and whether to warn of the amount ("Y"). */
    public String productCode;
    public String productName;
    public String transferQuantity;
    public String availableShares;
    public String shareCount;
    public String quantity;
    public String sharePrice;
    public String totalAmount;
    public String premiumRate;
    public String remainingTerm;
    public String partTransferFlag;
    public String transferTipFlag;
}
