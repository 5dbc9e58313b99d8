/*
 * Paging state for a list of unpaid repayment orders: a cursor starting at -1, a page size of 10,
 * an enabled flag, the order type and the items gathered so far. The fields are package-private
 * because the query callback in this package updates them directly when a page arrives.
 */
package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import com.dalvonor.kuaiqian.data.settings.SettingsStore;
import com.dalvonor.kuaiqian.module.pay.data.model.PayItem;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class UnpayListPresenter {
    /**
     * Holds -1 for the first page, then the last row number from each response.
     */
    String cursor;
    boolean endReached;
    List<PayItem> items;
    boolean itemsEnabled;
    String orderType;
    private final String initialCursor;
    int pageSize;
    CreditUnpayContract.CreditUnpayView view;
    int totalCount;
    private SettingsStore dataManager;

    public UnpayListPresenter(CreditUnpayContract.CreditUnpayView view, String orderType) {
        this.initialCursor = "-1";
        this.totalCount = 0;
        this.endReached = false;
        this.itemsEnabled = true;
        this.items = new ArrayList<>();
        this.view = view;
        this.dataManager = SettingsStore.getInstance();
        this.pageSize = 10;
        this.orderType = orderType;
        this.init();
    }

    private void init() {
    }

    final void requestList(boolean enabled, boolean append) {
    }

    private void requestData(final String cursor) {
    }

    public final void refresh(boolean enabled) {
    }

    static {
        ELibrary.getLibrary().i1("NjEy");
    }
}
