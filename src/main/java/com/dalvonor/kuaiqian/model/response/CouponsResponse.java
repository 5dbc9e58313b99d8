package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.model.Coupon;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's financial coupons, handed to the coupon picker under "M234_RESPONSE".
 */
public class CouponsResponse extends BaseResponse implements Serializable {
    public ArrayList<Coupon> couponList;
}
