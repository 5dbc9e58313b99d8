/*
 * Pairs the order detail page with its presenter. The presenter fills the page through showDetail
 * and showDueInfo and hands the chosen instalments to showRepayOrders. The page passes row expand
 * and pay taps and the pay button to DetailListener, and it calls setParams before loadDetail.
 */
package com.dalvonor.kuaiqian.appmodule.credit.creditorderdetail;

import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.data.model.response.ResponseM189;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

import java.util.ArrayList;

public interface CreditOrderDetailContract {
    interface DetailView extends PageView {
        void showDetail(ResponseM189 orderDetail, ArrayList<DivideItem> divideItems);

        void showRepayOrders(ArrayList<RepayOrder> divide);

        void showDueInfo(int dueDateYear, double dueTotal, boolean isOverdue);

        void resetView();
    }

    interface DetailListener {
        void onItemExpand(int position, boolean expanded);

        void onItemPay(int position, boolean toPay);

        void loadDetail();

        void setParams(String orderTradeId, String orderTxnAcctNo);

        void pay(boolean mustPay);
    }
}
