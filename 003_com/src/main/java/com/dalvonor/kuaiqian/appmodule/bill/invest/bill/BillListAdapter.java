/*
 * Investment bill list adapter: after the base binding, it picks each row's icon by business type.
 * It shows the arrow only for WAIT_PAY rows, the same status BillFragment checks before opening
 * the detail screen.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.bill;

import android.content.Context;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.InvestBillAdapter;
import com.dalvonor.kuaiqian.data.model.TransferRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 投资账单列表适配器
 */
final class BillListAdapter extends InvestBillAdapter {

    /**
     * Maps business type to icon drawable and cannot be changed after class init. Several types
     * share an icon; for example, IN_BILL and IN_QUICK_PAY both map to ic_licai_normal.
     */
    private static final Map<String, Integer> iconMap = Collections.unmodifiableMap(new HashMap<String, Integer>() {{
        put("OUT_KLL_PAY", R.drawable.ic_bill_wallet);
        put("OUT_BILL", R.drawable.ic_bill_wallet);
        put("IN_BILL", R.drawable.ic_licai_normal);
        put("IN_DEBIT_CARD", R.drawable.ic_licai_normal);
        put("IN_REMITT_OFFLINE", R.drawable.ic_licai_normal);
        put("OUT_CREDIT_CARD", R.drawable.ic_defaultbank);
        put("OUT_DEBIT_CARD", R.drawable.ic_defaultbank);
        put("IN_QUICK_PAY", R.drawable.ic_licai_normal);
    }});

    BillListAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(ItemHolder holder, TransferRecord item) {
        super.bindItem(holder, item);
        Integer icon = iconMap.get(item.businessType);
        // A null or unlisted business type makes get return null, so the row falls back to
        // ic_plus_default.
        if (icon != null) {
            holder.iconView.setBackgroundResource(icon);
        } else {
            holder.iconView.setBackgroundResource(R.drawable.ic_plus_default);
        }
        // Both visibility states are set on every bind, so if a holder is reused it does not keep
        // a previous row's arrow. GONE, unlike INVISIBLE, frees the arrow's space.
        boolean enable = "WAIT_PAY".equals(item.status);
		holder.arrowView.setVisibility(enable ? View.VISIBLE: View.GONE);
    }


}
