package com.dalvonor.kuaiqian.appmodule.credit.unpay;

import com.dalvonor.kuaiqian.data.creditcache.CreditImportStore;
import com.dalvonor.kuaiqian.data.model.RepayOrder;
import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public final class RepayListPresenter {
    /**
     * Same value the page callback compares lastRowNum against; keep both equal.
     */
    private final String noRowNum = "-1";
    CreditsUnpayContract.CreditsUnpayView view;
    /**
     * While this equals "-1", the next page replaces the list. Any other value, null included,
     * appends.
     */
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
    /**
     * Orders from every loaded page. Cleared when a first page arrives.
     */
    List<RepayOrder> repayOrders = new ArrayList();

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
    }

    public final void setRefreshing(boolean refreshing) {
    }

    final void requestPage(boolean more) {
    }

    private void showMessage(String message) {
    }
}
