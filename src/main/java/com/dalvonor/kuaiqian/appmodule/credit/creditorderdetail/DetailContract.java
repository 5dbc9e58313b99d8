/*
 * Presenter receives the load, per-position select and deselect, pay and expand-toggle calls, and
 * View2, also a UiCallback, receives the results to draw.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;
import com.dalvonor.kuaiqian.data.model.response.BillOrderDetailResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.ArrayList;

/**
 * Splits the order detail screen into a Presenter that takes user actions and a View2 that renders
 * results.
 */
public interface DetailContract {

    interface Presenter {
        void load();

        void onItemDeselected(int position, boolean checked);

        void onItemSelected(int position, boolean checked);

        void onPay(String orderId, String orderType);

        void onToggle(boolean expanded);
    }

    interface View2 extends UiCallback {
        void refresh();

        void showItems(ArrayList<PayItem> payItems);

        void showOrder(BillOrderDetailResponse response, ArrayList<DivideItem> items);

        /**
         * Takes a count, a double amount and a selected flag together in one call.
         */
        void showSummary(int count, double amount, boolean selected);
    }
}
