/*
 * Keeps the paging state of the repayment history and sends M195 requests. lastRowNum holds "-1"
 * for the first page, and after each reply it holds the row number the server returned. The next
 * load-more sends that number to continue from there.
 */
package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import com.dalvonor.kuaiqian.data.creditcache.CreditImportStore;
import com.edog.ELibrary;

public final class RepayHistoryPresenter {
    String lastRowNum;
    private final String initialRowNum;
    /**
     * Once set by a short or empty reply, it stays true until a refresh resets it.
     */
    boolean noMoreData;
    RepayHistoryContract.RepayHistoryView view;
    private CreditImportStore dataManager;
    int pageSize;

    static {
        ELibrary.getLibrary().i1("OTY0");
    }

    public RepayHistoryPresenter(RepayHistoryContract.RepayHistoryView historyView) {
        initialRowNum = "-1";
        noMoreData = false;
        this.view = historyView;
        this.dataManager = CreditImportStore.getInstance();
        // Sent as the text "10" with each request.
        this.pageSize = 10;
        reset();
    }

    private void reset() {
        noMoreData = false;
        setLastRowNum(initialRowNum);
    }

    private void setLastRowNum(String rowNum) {
        lastRowNum = rowNum;
    }

    /** M195: the next page of repayments after lastRowNum; refresh (false) starts from the first. */
    public final void loadRecords(boolean loadMore) {
        if (!loadMore) {
            reset();
        }
        final RepayHistoryPresenter$1 callback = new RepayHistoryPresenter$1(this, view);
        com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory.send(
                com.dalvonor.kuaiqian.data.model.request.AppRequestInit.initM195(lastRowNum, String.valueOf(pageSize)), callback);
    }
}
