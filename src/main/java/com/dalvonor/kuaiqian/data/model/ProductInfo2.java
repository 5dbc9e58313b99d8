package com.dalvonor.kuaiqian.data.model;

import java.io.Serializable;

/**
 * All product fields are strings, price and quantity included.
 */
public final class ProductInfo2 implements Serializable
{
    public String description;
    public String imageUrl;
    public String price;
    public String productId;
    public String productName;
    public String quantity;
    /** A voucher applied to a wealth purchase: its number, the interest it adds and the amount left to pay. */
    public String voucherNo;
    public String interestAmount;
    public String payAmount;
    public String interestsName;
    public String expDate;
    public String origInterestsAmt;
}
