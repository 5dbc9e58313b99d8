package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * A financial product as part 001's product and transfer screens pass it on.
 */
public class FinanceProduct implements Serializable {
    public String productId;
    public String name;
    public String productType;
    public String productSubType;
    public String investType;
    /** The holding's terms as the transfer pages read them (wealth2): the same product under its other names. */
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
}
