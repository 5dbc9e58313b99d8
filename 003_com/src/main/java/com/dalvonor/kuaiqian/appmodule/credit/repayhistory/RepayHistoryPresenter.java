/*
 * Presenter holding the paging state for the repayment history list: a page size of 10, the
 * current row cursor, and the no-more-data flag. RepayHistoryLoadTask reads and updates this state
 * directly when each page arrives, and calls the stored view.
 */
package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import com.dalvonor.kuaiqian.data.settings.SettingsStore;
import com.edog.ELibrary;

/**
 * @类描述 信用卡还款记录的Fragment的Presenter
 */

public final class RepayHistoryPresenter {
    RepayHistoryContract.RepayHistoryView view;
    /**
     * The same "-1" value that RepayHistoryLoadTask treats as the first page.
     */
    private final String initialId = "-1";
    private SettingsStore repository;
    int pageSize;
    /**
     * Cursor for the next request. The load task overwrites it with each response's lastRowNum.
     */
    String lastId;
    boolean noMoreData = false;

    static {
        ELibrary.getLibrary().i1("NjAw");
    }

    // 实例化
    public RepayHistoryPresenter(RepayHistoryContract.RepayHistoryView repayhistoryview) {
        noMoreData = false;
        view = repayhistoryview;
        repository = SettingsStore.getInstance();
        pageSize = 10;
        init();
    }

    private void init() {
    }

    private void loadPage(String lastId) {
    }

    public final void setLoading(boolean isLoading) {
    }
}
