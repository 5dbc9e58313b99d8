package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * A financial product as part 001's product and transfer screens pass it on.
 */
public class FinanceProduct implements Serializable {
    /** The pay product's state as the pay settings read it (M149): "1" on, "0" off. */
    public String status;
    public String productId;
    public String name;
    public String productType;
    public String productSubType;
    public String investType;
    /** The holding's terms as the transfer pages read them: the same product under its other names. */
    public String productName;
    public String code;
    public String type;
    public String subType;
    public String holdPortion;
    public String transferableShare;
    public String minTransferPortion;
    public String minShare;
    public String shareStep;
    public String price;
    public String originalPrice;
    public String extentRate;
    public String feeRate;
    /** The product's detail as the subscribing pages read it: name and code, income mode ("0"/"1"),
     *  floating income ("0" floating), share price (unitRate), yearly rate (returnRate, 1/100000), term dates. */
    public String prodName;
    public String prodCode;
    public String incomeMode;
    public String floatType;
    public String incomeType;
    public String unitRate;
    public String returnRate;
    public String beginDate;
    public String endDate;
    /** The detail pages' names: the code, the sale state ("0" soon, "1" on sale, "2" sold out today,
     *  "3" raising ended, "4" sold out), the quick-buy flag ("1") and the product's description. */
    public String productCode;
    public String saleStatus;
    public String quickBuyFlag;
    public String detail;
    /** The product list's kind: "1" and "2" are the fixed-term products listed. */
    public String prodType;
    /** How the product is shared (the first share configuration of its detail answer). */
    public String shareUrl;
    public String shareIcon;
    public String shareTitle;
    public String shareContent;
    /** The purchase pages' names: whether coupons may be used ("true"), the date interest
     *  starts and the value of one share (yuan). */
    public String voucherEnabled;
    public String valueDate;
    public String unitValue;
    /** The least a purchase is (yuan), and the name of the invest page's quantity row. */
    public String minAmount;
    public String quantityName;
    /** The dates and flags the invest result page shows: raising ends, established, matures; share and subscribe. */
    public String raiseEndDate;
    public String establishDate;
    public String maturityDate;
    public String shareFlag;
    public String shareButtonText;
    public String subscribeFlag;
}
