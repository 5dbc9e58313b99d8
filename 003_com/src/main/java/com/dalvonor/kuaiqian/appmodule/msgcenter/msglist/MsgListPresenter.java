/*
 * Pages one category's stored messages into the list view and records reads. The constructor looks
 * up a starting cursor for the category. setFilter loads every stored message of the category,
 * takes a PAGE_SIZE slice, and sets the adapter items, empty view, load-more and footer state. The
 * fields are package-visible so that MsgListPresenter$2 can read isRefresh and update loaded,
 * loadedCount and nextCursor when a server page arrives.
 */
package com.dalvonor.kuaiqian.appmodule.msgcenter.msglist;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.source.record.RecordRepository;
import com.dalvonor.kuaiqian.data.db.dao.CategoryRecord;
import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.BusinessRequestInit;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

import java.util.List;

public final class MsgListPresenter {

    RecordRepository repository;
    String nextCursor;
    MsgListContract.MsgListView view;
    int loadedCount;
    boolean loaded = false;
    boolean isRefresh = true;

    public MsgListPresenter(MsgListContract.MsgListView view) {
        this.view = view;
        this.repository = new RecordRepository();
        if (!TextUtils.isEmpty(view.getCategoryId())) {
            // With no category id no lookup is made, and nextCursor stays null until a page is
            // shown.
            this.nextCursor = this.repository.sqlDatabase.findCursor(view.getCategoryId());
        }
    }

    /** Messages shown a page at a time. */
    static final int PAGE_SIZE = 10;

    /**
     * Shows the category's stored messages, newest first: the first page when filter is null
     * (a refresh), else the page after the message whose id filter names.
     */
    public final void setFilter(String categoryId, String filter) {
        isRefresh = filter == null;
        view.showLoading();
        List<CategoryRecord> all = repository.sqlDatabase.findMessages(categoryId, 0);
        int start = 0;
        if (!isRefresh) {
            // Linear scan for the message whose id equals filter: with 25 messages and the match
            // at index 9, start becomes 10 and the page covers indices 10 to 19. An id that is not
            // found leaves start at size plus one, which the clamping below turns into an empty
            // page.
            while (start < all.size() && !filter.equals(String.valueOf(all.get(start).id))) {
                start++;
            }
            start++;
        }
        List<CategoryRecord> page = all.subList(Math.min(start, all.size()), Math.min(start + PAGE_SIZE, all.size()));
        int before = view.getDataModel().getItemCount();
        if (isRefresh) {
            view.getDataModel().setItems(page);
        } else {
            view.getDataModel().items.addAll(page);
            view.getDataModel().notifyDataSetChanged();
        }
        loaded = true;
        if (!page.isEmpty()) {
            nextCursor = String.valueOf(page.get(page.size() - 1).id);
        }
        if (isRefresh && page.isEmpty()) {
            view.showEmptyView();
        }
        // In that example 10 + 10 < 25, so load-more stays on; a call after the id at index 19
        // yields 5 messages, and 20 + 5 < 25 is false.
        boolean more = start + page.size() < all.size();
        view.setLoadMoreEnabled(more);
        if (!more) {
            view.showNoMoreData();
        }
        view.setFooterState(isRefresh ? 0 : before);
        view.setLastUpdateTime(System.currentTimeMillis());
        view.hideLoading();
    }

    /** Tells the server of the read (M236) at each tap and marks a message read; its category has one unread message fewer. */
    public final void read(CategoryRecord message) {
        if (message == null) {
            return;
        }
        RequestFactory.send(BusinessRequestInit.initM236(message.msgTypeId, String.valueOf(message.id)),
                new BusinessCallback<BaseResponse>(null) {
                });
        // An already-read message stops here, so its category's unread count drops only once, and
        // the check below keeps it from going under zero.
        if ("1".equals(message.flag)) {
            return;
        }
        repository.updateRecordName(message.id, "1");
        message.flag = "1";
        MessageRecord category = repository.findRecord(view.getCategoryId());
        if (category != null && category.unreadCount > 0) {
            repository.bindRecord(category, category.unreadCount - 1);
        }
    }

    static {
        ELibrary.getLibrary().i1("OTAw");
    }
}
