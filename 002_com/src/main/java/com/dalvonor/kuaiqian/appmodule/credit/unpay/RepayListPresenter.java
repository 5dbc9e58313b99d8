/*
 * Pages through unpaid repay orders with the M192 request and keeps the orders shown, so the page
 * can be told how many are picked and what they add up to. setRefreshing sends one page request
 * with the row cursor lastRowNum. A RepayListPresenter$1 callback then fills repayOrders, sets
 * hasNoMore, total and the next cursor, and calls requestPage for the summary.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import com.dalvonor.kuaiqian.data.creditcache.CreditImportStore;
import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class RepayListPresenter {
    /**
     * Cursor value meaning no page is loaded yet, so the next answer replaces the list rather than
     * extending it.
     */
    private final String noRowNum = "-1";
    CreditsUnpayContract.CreditsUnpayView view;
    String lastRowNum;
    int total = 0;
    // 是否没有更多
    boolean hasNoMore = false;
    int pageSize;
    private CreditImportStore dataStore;
    /**
     * 是否还能够还款
     */
    boolean allowRepay = true;
    /**
     * 还款类型
     */
    String repayType;
    List<RepayOrder> repayOrders = new ArrayList();
    /** The page asked for last; a page answered after a later request (a refresh or the next page) is stale. */
    RepayListPresenter$1 pending;

    static {
        ELibrary.getLibrary().i1("OTc0");
    }

    public RepayListPresenter(CreditsUnpayContract.CreditsUnpayView view, String repayType) {
        this.view = view;
        this.dataStore = CreditImportStore.getInstance();
        this.pageSize = 10;
        this.repayType = repayType;
        this.init();
    }

    private void init() {
        lastRowNum = noRowNum;
    }

    /** Loads the first page again (refreshing) or the page after the last one shown (M192). */
    public final void setRefreshing(boolean refreshing) {
        if (refreshing) {
            lastRowNum = noRowNum;
            hasNoMore = false;
        } else if (hasNoMore) {
            // When paging on after the last page was already seen, only the spinner is stopped and
            // no request is sent.
            view.stopRefreshing();
            return;
        }
        // Storing the callback in pending makes the callbacks of earlier requests ignore their
        // answers.
        final RepayListPresenter$1 callback = pending = new RepayListPresenter$1(this, view);
        com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory.send(
                com.dalvonor.kuaiqian.data.model.request.AppRequestInit.initM192(repayType, lastRowNum, String.valueOf(pageSize)),
                new com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2() {
                    @Override
                    public void onResponse(com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse response) {
                        callback.onResult(response);
                    }

                    @Override
                    public void onError(String code, com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse response) {
                        callback.onError(code, response);
                        // The error path stops the spinner here.
                        view.stopRefreshing();
                    }
                });
    }

    /** Tells the page how many of the orders shown are picked, their total and whether all are. */
    final void requestPage(boolean more) {
        int count = 0;
        double sum = 0;
        for (RepayOrder order : repayOrders) {
            if (order.selected) {
                count++;
                // Commas are stripped before parsing, so "1,234.50" adds 1234.5.
                sum += Double.parseDouble(order.txnAmt.replace(",", ""));
            }
        }
        // All-picked needs at least one order picked and none left out; an empty list reports
        // false, 0 and 0.
        view.updateSummary(count > 0 && count == repayOrders.size(), count, sum);
    }

    private void showMessage(String message) {
    }
}
