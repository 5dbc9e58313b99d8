/*
 * Investment bill list adapter for fixed-term products. It reuses InvestBillAdapter's row binding
 * and then picks each row's icon from the record's transaction type.
 */
package com.dalvonor.kuaiqian.appmodule.bill.invest.regular;

import android.content.Context;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.bill.invest.base.InvestBillAdapter;
import com.dalvonor.kuaiqian.data.model.TransferRecord;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 定期 账单列表适配器
 */
final class RegularBillAdapter extends InvestBillAdapter {
    /**
     * Maps transType codes to icon drawables, and is wrapped as unmodifiable so no caller can
     * change it. Codes "1" and "3" get ic_licai_normal; "2", "4" and "5" get ic_bill_wallet.
     */
    private static final Map<String, Integer> typeIcons = Collections.unmodifiableMap(new HashMap<String, Integer>() {{
        put("1", R.drawable.ic_licai_normal);
        put("2", R.drawable.ic_bill_wallet);
        put("3", R.drawable.ic_licai_normal);
        put("4", R.drawable.ic_bill_wallet);
        put("5", R.drawable.ic_bill_wallet);
    }});

    RegularBillAdapter(Context context) {
        super(context);
    }

    @Override
    public final void bindItem(ItemHolder holder, TransferRecord data) {
        // The base binding runs first, so the icon set below overrides whatever the base class put
        // on iconView.
        super.bindItem(holder, data);

        // Example: transType "4" finds ic_bill_wallet. An unknown code such as "9", or a null
        // transType (HashMap allows a null key lookup), finds nothing and falls through to
        // ic_plus_default.
        Integer invIcon = typeIcons.get(data.transType);
        if (invIcon != null) {
            holder.iconView.setBackgroundResource(invIcon);

        } else {
            holder.iconView.setBackgroundResource(R.drawable.ic_plus_default);
        }
    }
}
