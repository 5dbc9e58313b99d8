/*
 * Maps each voucher of a purchase answer onto a Coupon for the coupon picker, filling couponList.
 */
package com.dalvonor.kuaiqian.model.response;

import com.dalvonor.kuaiqian.model.Coupon;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's financial coupons, handed to the coupon picker under "M234_RESPONSE".
 */
public class CouponsResponse extends BaseResponse implements Serializable {
    public ArrayList<Coupon> couponList;

    /** The vouchers usable on a purchase (M262). */
    @Override
    public void parseResponse(com.squareup.wire.Message message, com.dalvonor.kuaiqian.model.request.base.RequestModel request) {
        // A fresh list on every parse, so a reused response keeps no earlier coupons; it is empty,
        // not null, when the answer has no vouchers.
        couponList = new ArrayList<>();
        java.util.List<com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Voucher> vouchers = Contents.of(message).voucher;
        // An absent voucher list is looped as an empty one.
        for (com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Voucher v : vouchers == null
                ? java.util.Collections.<com.dalvonor.kuaiqian.framework.protocol.network.proto.Content.Voucher>emptyList() : vouchers) {
            Coupon c = new Coupon();
            c.voucherNo = v.voucherNo;
            // couponId repeats voucherNo, and amount, usableAmount and interestAmount all carry
            // the voucher amount.
            c.couponId = v.voucherNo;
            c.name = v.name;
            c.amount = v.voucherAmount;
            c.expDate = v.expDate;
            c.usableAmount = v.voucherAmount;
            c.interestAmount = v.voucherAmount;
            c.payAmount = v.payAmount;
            couponList.add(c);
        }
    }
}
