/*
 * Merges one page of the order-list reply into OrderListPresenter's shared items list and its
 * currentPage cursor. A currentPage of -1 marks the first request. Only then is the list cleared
 * and the no-data view shown. The view always receives the whole accumulated list, and setLoading
 * receives hasMore last.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.model.CreditOrderInfo;
import com.dalvonor.kuaiqian.data.model.response.CreditOrderListResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.ArrayList;

final class OrderListPresenter$1 extends AbstractCallbackTask {
	final OrderListPresenter presenter;

	static {
		ELibrary.getLibrary().i1("NTky");
	}

	OrderListPresenter$1(OrderListPresenter orderListPresenter, UiCallback uiCallback) {
		super(uiCallback, false);
		presenter = orderListPresenter;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void onResult(Object data) {
		CreditOrderListResponse response = (CreditOrderListResponse) data;
		super.onResult(response);

		// -1 is the initial page
		if (presenter.currentPage == -1) {
			presenter.items.clear();
		}

		ArrayList<CreditOrderInfo> orders = (ArrayList<CreditOrderInfo>) response.creditOrders;
		if (orders == null || orders.isEmpty()) {
			/** 没有查询到数据时 */
			presenter.hasMore = true;
			if (presenter.currentPage == -1) {
				presenter.view.showNoData();
			}
		} else {
			/** 查询到数据 */
			int rowNum = Integer.parseInt(response.lastRowNum);
			// Example: with 10 orders, lastRowNum "20" and currentPage 10, hasMore is false. With
			// 7 orders, or with currentPage 20 against "20", it is true. A non-numeric lastRowNum
			// makes parseInt throw before this branch updates anything.
			presenter.hasMore = orders.size() < 10 || presenter.currentPage >= rowNum;
			presenter.currentPage = rowNum;
			presenter.items.addAll(orders);
			presenter.view.showOrders(presenter.items);
		}
		presenter.view.setLoading(presenter.hasMore);
	}

	@Override
	public final void onError(String errorCode, RequestWrapper requestWrapper) {
	}
}
