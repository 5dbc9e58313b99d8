package com.dalvonor.kuaiqian.appmodule.msgcenter.msglist;

import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.dalvonor.kuaiqian.data.model.response.MsgListResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.ArrayList;

/**
 * Handles the record query started after a refresh. It stores the returned records and recomputes
 * the category's unread count.
 */
final class MsgListPresenter$1 extends AbstractCallbackTask<MsgListResponse> {
    final MsgListPresenter presenter;

    MsgListPresenter$1(MsgListPresenter owner, UiCallback uiCallback) {
        super(uiCallback, false);
        this.presenter = owner;
    }

    @Override
    public final void onResult(MsgListResponse response) {
        super.onResult(response);

        presenter.view.showLoading();
        presenter.view.setLastUpdateTime(System.currentTimeMillis());

        ArrayList<MessageRecord> notices = response.msgTypes;

        presenter.repository.insertRecords(notices);

        // With no record for the category, no unread count is written, but loadedCount is still
        // reset.
        MessageRecord record = presenter.repository.findRecord(presenter.view.getCategoryId());

        if (record != null) {
            long newUnreadCount = record.unreadCount;

            // Remaining unread is the server count minus what was just loaded, floored at 0. With
            // 12 unread and 5 loaded it binds 7; with 3 unread and 5 loaded it binds 0.
            if (presenter.loadedCount < newUnreadCount) {
                presenter.repository.bindRecord(record, newUnreadCount - (long)presenter.loadedCount);
            } else {
                presenter.repository.bindRecord(record, 0L);
            }
        }
        // Reset so a later response cannot subtract the same page twice.
        presenter.loadedCount = 0;
    }

    @Override
    public final void onError(String error, RequestWrapper requestWrapper) {

    }

    static {
        ELibrary.getLibrary().i1("ODk4");
    }
}
