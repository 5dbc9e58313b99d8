/*
 * Network callback for one page of repayment records. onResult casts the response, sets the
 * presenter's noMoreData flag, and decides between replacing the list, appending to it or showing
 * the empty state. The cursor "-1" marks the first page. It then stores the response's lastRowNum
 * as the next cursor and hides loading. onError only hides loading after the base handling.
 */
package com.dalvonor.kuaiqian.appmodule.credit.repayhistory;

import com.dalvonor.kuaiqian.data.model.CardInfo;
import com.dalvonor.kuaiqian.data.model.response.RepayRecordResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.List;

/**
 * @类描述 信用卡还款记录的网络访问任务类
 */

final class RepayHistoryLoadTask extends AbstractCallbackTask {

    /**
     * Shared with the presenter: the task reads and writes its package-private fields (pageSize,
     * lastId, noMoreData and view).
     */
    final RepayHistoryPresenter presenter;

    static {
        ELibrary.getLibrary().i1("NTk5");
    }


    RepayHistoryLoadTask(RepayHistoryPresenter repayhistorypresenter, UiCallback uicallback) {
        // The UiCallback goes to the base task along with a fixed false flag.
        super(uicallback, false);
        presenter = repayhistorypresenter;
    }

    @Override
    public final void onResult(Object obj) {
        // A response of any other type throws ClassCastException here.
        RepayRecordResponse response = (RepayRecordResponse) obj;
        super.onResult(response);
        RepayHistoryPresenter mPresenter = presenter;
        List<CardInfo> list = response.records;
        // A short page ends paging. For example, with pageSize 10 and 7 records, noMoreData
        // becomes true. The flag is only ever set to true here, never back to false.
        if ((list == null || list.size() == 0)
                || (mPresenter.pageSize > 0 && mPresenter.pageSize > list.size())) {
            mPresenter.noMoreData = true;
        }
        // A cursor of "-1" marks the first page. It replaces the list, and if no records came back
        // it clears the list and shows the empty state.
        if ("-1".equals(mPresenter.lastId)) {
            if (list != null && !list.isEmpty()) {
                mPresenter.view.showItems(list, true);
            } else {
                mPresenter.view.showItems(null, true);
                mPresenter.view.showEmpty();
            }
        } else {
            // On later pages an empty result changes nothing in the list.
            if (list != null && !list.isEmpty()) {
                mPresenter.view.showItems(list, false);
            }
        }
        mPresenter.view.setLoading2(mPresenter.noMoreData);
        // Must come after the "-1" check above, or the first page would be treated as a later
        // page.
        mPresenter.lastId = response.lastRowNum;

        presenter.view.hideLoading();
    }

    @Override
    public final void onError(String s, RequestWrapper requestwrapper) {
        // Loading is hidden on failure too, so the spinner does not stay up.
        super.onError(s, requestwrapper);
        presenter.view.hideLoading();
    }
}
