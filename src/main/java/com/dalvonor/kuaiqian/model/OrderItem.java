package com.dalvonor.kuaiqian.model;

/**
 * A row of the holdings list (part 001): the holding itself, under the name the lists and the transfer
 * history read it (prodCode is its product code).
 */
public class OrderItem extends ProductAccountInfo {
    public String prodCode;
    public String productId;
    /** A subscribing order: product type ("0" account, "1"/"2" fixed), shares, expected income, days left. */
    public String productType;
    public String count;
    public String expectedIncome;
    public String days;
}
