/*
 * Binds bill rows for one investment category: it reuses InvestBillAdapter's base binding, then
 * picks the row icon from the order's code. The code-to-drawable table is built once when the
 * class loads and is shared by every instance.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.financialcurrentplus;

import android.content.Context;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.base.BillAdapter;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.InvestBillAdapter;
import com.dalvonor.kuaiqian.data.model.BillOrder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class FinancialCurrentPlusAdapter extends InvestBillAdapter {
    FinancialCurrentPlusAdapter(Context context) {
        super(context);
    }

    /**
     * Read-only after class initialization, so a put throws UnsupportedOperationException. Keys
     * must match order.code exactly, leading zeros included; "097" maps to the same drawable the
     * fallback uses.
     */
    private static final Map<String, Integer> iconByBankCode =
            Collections
                    .unmodifiableMap(new HashMap<String, Integer>() {
                    {
                        put("022", R.drawable.ic_licai_normal);
                        put("024", R.drawable.ic_defaultbank);
                        put("098", R.drawable.ic_defaultbank);
                        put("097", R.drawable.ic_plus_default);
                    } });


    @Override
    public final void bindBillItem(BillAdapter.BillViewHolder holder, BillOrder order) {
        super.bindBillItem(holder, order);
        // A code missing from the table, or a null code, gives null and takes the default branch.
        // For example, "024" gives ic_defaultbank and "099" gives ic_plus_default. This runs after
        // the base binding, so this background is the one that stays.
        final Integer iconRes = iconByBankCode.get(order.code);
        if (iconRes != null) {
            holder.iconView.setBackgroundResource(iconRes);
        } else {
            holder.iconView.setBackgroundResource(R.drawable.ic_plus_default);
        }
    }
}
