/*
 * Declares what OrderListPresenter$1 calls on its list page: the accumulated orders, an empty
 * state on a first load, and message-centre visibility.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.model.CreditOrder;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;

import java.util.ArrayList;

public final class OrderListContract {
    interface OrderListView extends PageView {
        void setMsgCenterVisible(boolean visible);

        void showOrders(ArrayList<CreditOrder> list);

        void showEmpty();
    }
}
