/*
 * Handles the reply to a message-list request using the presenter's shared store and view.
 * Received records are saved, stored messages are reloaded and the list is shown. A null or empty
 * reply, or an error, shows the empty state only when the view reports itself empty.
 */
package com.dalvonor.kuaiqian.appmodule.msgcenter;

import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.dalvonor.kuaiqian.data.model.response.MessageListResponse;
import com.dalvonor.kuaiqian.framework.business.foundation.context.UiCallback;
import com.dalvonor.kuaiqian.framework.business.task.AbstractCallbackTask;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

import java.util.ArrayList;

final class MsgCenterLoadCallback extends AbstractCallbackTask<RequestWrapper> {
    final MsgCenterPresenter presenter;

    static {
        ELibrary.getLibrary().i1("ODkx");
    }

    MsgCenterLoadCallback(MsgCenterPresenter presenter, UiCallback view) {
        super(view, false);
        this.presenter = presenter;
    }

    @Override
    public final void onResult(Object object) {
        MessageListResponse response = (MessageListResponse) object;
        super.onResult(response);
        presenter.view.hideLoading();
        ArrayList<MessageRecord> records = response.messages;
        if (records != null && records.size() != 0) {
            presenter.store.saveRecords(records);
            // This only queues the reload on the presenter's handler, so showList below runs
            // before the reloaded messages reach the view.
            presenter.loadMessages();
            presenter.view.showList();
            MsgCenterPresenter current = presenter;
            if (records != null && !records.isEmpty()) {
                for (MessageRecord record : records) {
                    // Called once per record, so a type shared by several records is refreshed
                    // several times.
                    current.store.refreshByType(record.type);
                }
            }
        } else if (presenter.view.isEmpty()) {
            presenter.view.showEmpty();
        }
    }

    @Override
    public final void onError(String error, RequestWrapper wrapper) {
        presenter.view.hideLoading();
        // Even on failure, the messages already in the store are reloaded and shown.
        presenter.loadMessages();
        if (presenter.view.isEmpty()) {
            presenter.view.showEmpty();
        }
    }
}
