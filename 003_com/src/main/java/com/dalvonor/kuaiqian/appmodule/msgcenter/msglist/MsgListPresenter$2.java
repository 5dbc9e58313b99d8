/*
 * Applies a message page from the server to the presenter's list view, between showLoading and
 * hideLoading. When the presenter's isRefresh is set, the page replaces the list items. The
 * repository then runs deleteRecord for the view's category before insertAll of the page, and a
 * query with a new MsgListPresenter$1 follows. Otherwise the page is appended, and load-more ends
 * on an empty page or when showFooter returns false. It writes the presenter's loaded, loadedCount
 * and nextCursor fields.
 */
package com.dalvonor.kuaiqian.appmodule.msgcenter.msglist;

import com.dalvonor.kuaiqian.data.db.dao.CategoryRecord;
import com.dalvonor.kuaiqian.data.model.response.MessageListResponse;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.List;

final class MsgListPresenter$2 extends AbstractCallbackTask<MessageListResponse> {
    final MsgListPresenter presenter;

    MsgListPresenter$2(MsgListPresenter notificationPresenter, UiCallback uiCallback) {
        super(uiCallback, false);
        this.presenter = notificationPresenter;
    }

    @Override
    public final void onResult(MessageListResponse response) {

        super.onResult(response);

        presenter.view.showLoading();
        presenter.view.setLastUpdateTime(System.currentTimeMillis());
        presenter.loaded = true;
        int currentCount;
        List<CategoryRecord> items;
        if(presenter.isRefresh) {
            items = response.messages;
            if (items != null && !items.isEmpty()) {
                presenter.view.getDataModel().setItems(items);
                // The delete for the view's category runs before insertAll, so the page just
                // inserted is not caught by it.
                presenter.repository.deleteRecord(presenter.view.getCategoryId());
                presenter.repository.messageStore.insertAll(items);
                presenter.loadedCount = items.size();

                String filter = presenter.view.getQueryKey();
                presenter.repository.queryRecords("0", filter, new MsgListPresenter$1(presenter, presenter.view));
            } else {
                // An empty refresh only clears the items; unlike an empty later page, it neither
                // shows the empty view nor calls showNoMoreData.
                presenter.view.getDataModel().items.clear();
            }

            presenter.view.setLoadMoreEnabled(presenter.view.showFooter());
            // A refresh passes 0 to setFooterState; a later page passes the value read before its
            // items were appended.
            currentCount = 0;
        } else {
            currentCount = presenter.view.getDataModel().a();

            // 添加到列表中
            items = response.messages;
            if (items != null && !items.isEmpty()) {
                presenter.view.getDataModel().items.addAll(items);
            }

            // An empty page shows the empty view only when nothing is listed, and ends load-more.
            if (items == null || items.size() == 0) {
                if (presenter.view.getDataModel().items.isEmpty()) {
                    presenter.view.showEmptyView();
                }
                presenter.view.showNoMoreData();
            } else if (presenter.view.showFooter()) {
                presenter.view.setLoadMoreEnabled(true);
            } else {
                presenter.view.showNoMoreData();
            }
        }

        presenter.view.getDataModel().lastTime = System.currentTimeMillis();  // 记录最后加载的时间
        presenter.view.getDataModel().a.a();
        presenter.view.setFooterState(currentCount);

        // A blank cursor from the view leaves the presenter's previous nextCursor in place.
        if (StringUtils.isNotBlank(presenter.view.getNextCursor())) {
            presenter.nextCursor = presenter.view.getNextCursor();
        }

        presenter.view.hideLoading();
    }

    @Override
    public final void onError(String error, RequestWrapper requestWrapper) {
    }

    static {
        ELibrary.getLibrary().i1("ODk5");
    }
}
