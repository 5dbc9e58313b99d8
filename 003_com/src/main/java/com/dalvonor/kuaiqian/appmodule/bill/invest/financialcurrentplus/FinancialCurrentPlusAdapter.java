/*
 * Financial current-plus bill list adapter: after the base binding, it sets each row's icon from a
 * fixed table of three-digit business type codes, and defaults to ic_plus_default.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.financialcurrentplus;

import android.content.Context;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.InvestBillAdapter;
import com.dalvonor.kuaiqian.data.model.TransferRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 理财账单列表适配器
 */
final class FinancialCurrentPlusAdapter extends InvestBillAdapter {

    /**
     * Read-only after class init. Codes 024 and 098 share ic_defaultbank, and 097 maps to the same
     * drawable as the fallback, so it looks the same as an unknown code.
     */
    private static final Map<String, Integer> iconMap = Collections.unmodifiableMap(new HashMap<String, Integer>() {{
        put("022", R.drawable.ic_licai_normal);
        put("024", R.drawable.ic_defaultbank);
        put("098", R.drawable.ic_defaultbank);
        put("097", R.drawable.ic_plus_default);
    }});

    FinancialCurrentPlusAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(ItemHolder holder, TransferRecord item) {
        super.bindItem(holder, item);
        Integer icon = iconMap.get(item.businessType);
        // A null or unmapped businessType gets the default, so every bind sets an icon.
        if (icon != null) {
            holder.iconView.setBackgroundResource(icon);
        } else {
            holder.iconView.setBackgroundResource(R.drawable.ic_plus_default);
        }
    }


}
