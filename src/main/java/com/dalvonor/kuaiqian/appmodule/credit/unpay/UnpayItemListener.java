/*
 * Callbacks for clicking a PayItem and for changing its checked state at a list position.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;

public interface UnpayItemListener {
    void onItemClick(PayItem item);

    void onItemStateChanged(PayItem item, int position, boolean checked);
}
