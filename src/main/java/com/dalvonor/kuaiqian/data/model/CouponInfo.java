/*
 * Coupon id, name and value held as strings; this class is not Serializable.
 */
package com.dalvonor.kuaiqian.data.model;

public final class CouponInfo
{
    public String couponId;
    public String couponName;
    public String couponValue;
}
