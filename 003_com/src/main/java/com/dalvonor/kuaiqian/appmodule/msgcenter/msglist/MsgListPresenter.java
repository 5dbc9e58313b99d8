package com.dalvonor.kuaiqian.appmodule.msgcenter.msglist;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.data.source.record.RecordRepository;
import com.edog.ELibrary;

public final class MsgListPresenter {

    RecordRepository repository;
    String nextCursor;
    MsgListContract.MsgListView view;
    /**
     * Number of records stored by the last refresh. It is subtracted from the category's unread
     * count and then reset to 0.
     */
    int loadedCount;
    boolean loaded = false;
    boolean isRefresh = true;

    public MsgListPresenter(MsgListContract.MsgListView view) {
        this.view = view;
        this.repository = new RecordRepository();
        // The cursor is restored only when a category id is present; otherwise nextCursor stays
        // null.
        if (!TextUtils.isEmpty(view.getCategoryId())) {
            this.nextCursor = this.repository.messageStore.findCursor(view.getCategoryId());
        }
    }

    public final void setFilter(String categoryId, String filter) {
    }

    static {
        ELibrary.getLibrary().i1("OTAw");
    }
}
