/*
 * Handles one M192 page answer for RepayListPresenter. It ignores the answer unless it belongs to
 * the latest request. Otherwise it copies the presenter's allowRepay onto each order and, for
 * repay type "1", marks whether the order's count is above 1. It then decides whether paging has
 * ended, replaces or extends the presenter's list depending on the cursor, refreshes the summary
 * and moves the cursor on. The spinner is stopped after every answer, stale or not.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.dalvonor.kuaiqian.data.model.response.ResponseM192;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.PageView;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

import java.util.Iterator;
import java.util.List;

final class RepayListPresenter$1 extends BusinessCallback {
    final RepayListPresenter presenter;

    static {
        ELibrary.getLibrary().i1("OTcz");
    }

    RepayListPresenter$1(RepayListPresenter owner, PageView pageView) {
        super(pageView, false);
        this.presenter = owner;
    }

    @Override
    public final void onResult(Object result) {
        ResponseM192 response = (ResponseM192)result;
        super.onResult(response);
        RepayListPresenter target = this.presenter;
        // An answer to an older request, or one arriving with no view set, changes no state.
        if (target.view != null && target.pending == this) {
            List orders = response.getRepayOrderList();
            boolean multiType = "1".equals(target.repayType);
            Iterator iterator = orders.iterator();

            while(iterator.hasNext()) {
                RepayOrder order = (RepayOrder)iterator.next();
                order.allowRepay = target.allowRepay;
                int count;
                if (multiType) {
                    String countText = order.count;

                    try {
                        count = Integer.parseInt(countText);
                    } catch (Exception e) {
                        Logger2.logException(e);
                        // A missing or non-numeric count counts as 0; for example "3" gives
                        // multiRepay "true", while "1", "abc" or null give "false".
                        count = 0;
                    }

                    if (count > 1) {
                        order.multiRepay = "true";
                    } else {
                        order.multiRepay = "false";
                    }
                }
            }

            // With pageSize 10, a page of 7 orders or of none ends paging, while a full page of 10
            // leaves more to load.
            if (orders.size() == 0 || target.pageSize > 0 && target.pageSize > orders.size()) {
                target.hasNoMore = true;
            }

            try {
                target.total = Integer.parseInt(response.getTotal());
            } catch (Exception e) {
                // An unreadable total leaves the previous value in place.
                Logger2.logException(e);
            }

            // The cursor still holds the value the request was sent with, so "-1" means this is
            // the first page and the list is replaced.
            if ("-1".equals(target.lastRowNum)) {
                target.repayOrders.clear();
                if (!orders.isEmpty()) {
                    target.repayOrders.addAll(orders);
                    target.view.showRepayOrders(orders, true);
                    target.requestPage(false);
                } else {
                    target.view.showRepayOrders(null, true);
                    target.view.showEmptyView();
                }
            } else if (!orders.isEmpty()) {
                target.repayOrders.addAll(orders);
                target.view.showRepayOrders(orders, false);
                target.requestPage(true);
            }

            target.view.setNoMore(target.hasNoMore);
            // The cursor advances only after the page is handled, so the first-page check above
            // sees the value the request used.
            target.lastRowNum = response.getLastRowNum();
        }

        target = this.presenter;
        target.view.stopRefreshing();
    }

    @Override
    public final void onError(String errCode, BaseResponse response) {
    }
}
