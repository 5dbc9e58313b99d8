/*
 * Loads the order list of one repay plan page by page. Each request sends the stored lastRowNum
 * and a page size of 10, and OrderListPresenter$1 appends the reply to orders, updating lastRowNum
 * and hasMore. Those fields stay package-private so that the callback can change them.
 */
package com.dalvonor.kuaiqian.appmodule.credit;

import com.dalvonor.kuaiqian.data.creditcache.CreditImportStore;
import com.dalvonor.kuaiqian.data.model.CreditOrder;
import com.edog.ELibrary;

import java.util.ArrayList;

public final class OrderListPresenter {

    OrderListContract.OrderListView view;
    private CreditImportStore model;
    private int startRow = -1;
    /**
     * -1 marks a fresh load: it goes out as the start position, and it tells the callback to clear
     * orders before appending.
     */
    int lastRowNum = -1;
    boolean hasMore = false;
    ArrayList<CreditOrder> orders = new ArrayList<>();

    static {
        ELibrary.getLibrary().i1("OTU3");
    }

    public OrderListPresenter(OrderListContract.OrderListView view, CreditImportStore model) {
        this.view = view;
        this.model = model;
    }

    public final void loadOrders(String repayPlanNo, boolean clearPrevious) {
        if (clearPrevious) {
            // Resetting here makes this request start over and makes its callback discard the rows
            // already held.
            lastRowNum = -1;
        }
        // A new callback is made per request, but every callback writes the same presenter fields,
        // so a reply that arrives late still lands in the shared list.
        final OrderListPresenter$1 callback = new OrderListPresenter$1(this, view);
        com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory.send(
                com.dalvonor.kuaiqian.data.model.request.AppRequestInit.initM188(repayPlanNo, lastRowNum, "10"), callback);
    }
}
