package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;
import android.widget.TextView;

import com.dalvonor.kuaiqian.model.Coupon;

import java.util.List;

/**
 * The coupon picker's rows: each coupon's name, amount and expiry date; the one chosen (same couponId)
 * is checked.
 */
public class CouponAdapter extends TextListAdapter<Coupon> {
    private final Coupon selected;

    public CouponAdapter(Context context, List<Coupon> coupons, Coupon selected) {
        super(context, coupons, 12);
        this.selected = selected;
    }

    @Override
    void bind(TextView text, Coupon coupon, int position) {
        boolean checked = selected != null && selected.couponId != null && selected.couponId.equals(coupon.couponId);
        text.setText((coupon.name == null ? "" : coupon.name) + "  ¥" + coupon.amount
                + (coupon.expDate == null ? "" : "  " + coupon.expDate) + (checked ? "  ✓" : ""));
    }
}
