package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * A financial coupon as the coupon picker lists it: its id, name, face amount (yuan) and expiry date.
 */
public class Coupon implements Serializable {
    public String couponId;
    public String name;
    public String amount;
    public String expDate;
    /** As a purchase's voucher check answers (M262): its number, what it takes off, what is left to pay (yuan). */
    public String voucherNo;
    public String usableAmount;
    public String payAmount;
    public String interestAmount;
}
