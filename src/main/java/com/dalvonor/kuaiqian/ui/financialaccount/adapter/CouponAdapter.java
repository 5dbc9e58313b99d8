package com.dalvonor.kuaiqian.ui.financialaccount.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvonor.kuaiqian.model.Coupon;

import java.util.List;

/**
 * The coupon picker's rows: each coupon's name, amount and expiry date; the one chosen (same couponId)
 * is checked.
 */
public class CouponAdapter extends BaseAdapter {
    private final Context context;
    private final List<Coupon> coupons;
    private final Coupon selected;

    public CouponAdapter(Context context, List<Coupon> coupons, Coupon selected) {
        this.context = context;
        this.coupons = coupons;
        this.selected = selected;
    }

    @Override
    public int getCount() {
        return coupons == null ? 0 : coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        Coupon coupon = coupons.get(position);
        boolean checked = selected != null && selected.couponId != null && selected.couponId.equals(coupon.couponId);
        text.setText((coupon.name == null ? "" : coupon.name) + "  ¥" + coupon.amount
                + (coupon.expDate == null ? "" : "  " + coupon.expDate) + (checked ? "  ✓" : ""));
        return text;
    }
}
