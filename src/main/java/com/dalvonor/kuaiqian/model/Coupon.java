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
}
