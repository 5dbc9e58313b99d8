/*
 * Investment bill adapter that adds, on top of the base row binding, an icon chosen by trade type
 * and an arrow for orders still waiting for payment.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.bill;

import android.content.Context;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.InvestBillAdapter;
import com.dalvonor.kuaiqian.data.model.BillOrder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BillListAdapter extends InvestBillAdapter {
    /**
     * Read-only after the class loads. Several trade types share one icon; for example,
     * OUT_KLL_PAY and OUT_BILL both map to the wallet drawable.
     */
    private static final Map<String, Integer> iconByType;

    static {
        Map<String, Integer> map = new HashMap<>();
        map.put("OUT_KLL_PAY", R.drawable.ic_bill_wallet);
        map.put("OUT_BILL", R.drawable.ic_bill_wallet);

        map.put("IN_BILL", R.drawable.ic_licai_normal);
        map.put("IN_DEBIT_CARD", R.drawable.ic_licai_normal);
        map.put("IN_REMITT_OFFLINE", R.drawable.ic_licai_normal);

        map.put("OUT_CREDIT_CARD", R.drawable.ic_defaultbank);
        map.put("OUT_DEBIT_CARD", R.drawable.ic_defaultbank);

        map.put("IN_QUICK_PAY", R.drawable.ic_licai_normal);
        iconByType = Collections.unmodifiableMap(map);
    }

    BillListAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindBillItem(BillViewHolder holder, BillOrder order) {
        super.bindBillItem(holder, order);
        // An unknown or null tradeType is not found in the map and gets the default icon.
        Integer id = iconByType.get(order.tradeType);
        if (id != null) {
            holder.iconView.setBackgroundResource(id);
        } else {
            holder.iconView.setBackgroundResource(R.drawable.ic_plus_default);
        }
        // Both branches set the visibility, so a row bound again never keeps the arrow state from
        // the order it showed before.
        if ("WAIT_PAY".equals(order.status)) {
            holder.arrowView.setVisibility(View.VISIBLE);
        } else {
            holder.arrowView.setVisibility(View.GONE);
        }
    }
}
