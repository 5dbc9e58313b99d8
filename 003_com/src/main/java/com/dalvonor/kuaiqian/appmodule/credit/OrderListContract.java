/*
 * Declares the callbacks an order list screen implements. OrderListPresenter$1 uses them to show
 * orders, the no-data state and the loading flag.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.model.CreditOrderInfo;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;

import java.util.ArrayList;

/** * 信用卡交易查询的View接口 */
public final class OrderListContract {
	interface OrderListView extends UiCallback {
		void showNoData();

		void setLoading(boolean refresh);

		void showOrders(ArrayList<CreditOrderInfo> items);
	}
}
