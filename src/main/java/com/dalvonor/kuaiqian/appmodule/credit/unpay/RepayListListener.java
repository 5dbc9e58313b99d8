/*
 * Declares callbacks that receive a page count and a single repay order.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import com.dalvonor.kuaiqian.data.model.RepayOrder;

public interface RepayListListener {
    void onPageCount(int count);

    void onRepayOrder(RepayOrder order);
}
