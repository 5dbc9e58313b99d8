/*
 * Binds rows for one investment category: the base investment binding runs first, then a fixed
 * table maps the order's code to an icon drawable. Codes missing from the table fall back to
 * ic_plus_default.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.regular;

import android.content.Context;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.InvestBillAdapter;
import com.dalvonor.kuaiqian.data.model.BillOrder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class RegularBillAdapter extends InvestBillAdapter {

    /**
     * Keys are the strings "1" to "5". "1" and "3" share ic_licai_normal, while "2", "4" and "5"
     * share ic_bill_wallet. The map is unmodifiable, so adding a code means editing this
     * initializer.
     */
    private static final Map<String, Integer> iconByCode = Collections
            .unmodifiableMap(new HashMap<String, Integer>() {
                {
                    put("1", R.drawable.ic_licai_normal);
                    put("2", R.drawable.ic_bill_wallet);
                    put("3", R.drawable.ic_licai_normal);
                    put("4", R.drawable.ic_bill_wallet);
                    put("5", R.drawable.ic_bill_wallet);
                }
            });

    RegularBillAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindBillItem(BillAdapter.BillViewHolder holder, BillOrder order) {
        super.bindBillItem(holder, order);
        // For example, code "4" gives ic_bill_wallet, while "6", "01" or null miss the table and
        // get ic_plus_default. This runs after super, so it sets the final background.
        final Integer iconRes = iconByCode.get(order.code);
        if (iconRes != null) {
            holder.iconView.setBackgroundResource(iconRes);
        } else {
            holder.iconView.setBackgroundResource(R.drawable.ic_plus_default);
        }
    }
}
