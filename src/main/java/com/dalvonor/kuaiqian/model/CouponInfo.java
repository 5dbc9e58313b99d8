package com.dalvonor.kuaiqian.model;

import java.io.Serializable;

/**
 * A coupon usable on a product purchase: its number, face value, the amount it takes off (the
 * interest amount) and the amount left to pay.
 */
public class CouponInfo implements Serializable {
    public String voucherNo;
    public String faceValue;
    public String interestsAmount;
    public String payAmount;
}
