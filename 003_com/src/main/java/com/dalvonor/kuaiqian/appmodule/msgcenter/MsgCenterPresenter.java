/*
 * Drives the message-center screen from a record store and a view. refresh() asks the server for
 * message categories and messages, writes both into the store and then calls loadMessages().
 * loadMessages() posts reloadTask to uiHandler; the task reads every stored record into the shared
 * messages field and then sends a message. Handling that message hides the loading and refresh
 * indicators and shows either the list or the empty state. Because the task and the message go
 * through the same handler, the read always finishes before the display, both on the handler's
 * thread.
 */
package com.dalvonor.kuaiqian.appmodule.msgcenter;

import android.os.Handler;
import android.os.Message;

import com.dalvonor.kuaiqian.data.source.record.RecordRepository;
import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.dalvonor.kuaiqian.data.db.dao.CategoryRecord;
import com.dalvonor.kuaiqian.framework.business.callback.BusinessCallback;
import com.dalvonor.kuaiqian.framework.business.messagecenter.MessageCenterManager;
import com.dalvonor.kuaiqian.framework.business.model.dao.MessageTypeInfo;
import com.dalvonor.kuaiqian.framework.business.model.dao.MsgInfo;
import com.dalvonor.kuaiqian.framework.business.model.response.ResponseM235;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.edog.ELibrary;

import java.util.ArrayList;

import java.util.List;

public final class MsgCenterPresenter {
    RecordRepository store;
    MsgCenterContract.View2 view;
    List<MessageRecord> messages;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so the
     * presenter must be constructed on a thread with a Looper, normally the main thread.
     */
    Handler uiHandler = new Handler() {
        static {
            ELibrary.getLibrary().i1("ODg5");
        }

        @Override
        public final void handleMessage(Message msg) {
            view.hideLoading();
            view.hideRefresh();
            // A null field (no reload yet, or a null result) and an empty list both fall back to
            // the empty state, which is shown only if the view reports itself empty.
            if (messages != null && !messages.isEmpty()) {
                view.showMessages(messages);
                view.showList();
            } else if (view.isEmpty()) {
                view.showEmpty();
            }
        }
    };

    Runnable reloadTask = new Runnable() {
        static {
            ELibrary.getLibrary().i1("ODkw");
        }

        @Override
        public final void run() {
            messages = store.dao.loadAll2();
            // handleMessage never reads the what value; the message only queues the display after
            // this read.
            uiHandler.sendEmptyMessage(1);
        }
    };

    static {
        ELibrary.getLibrary().i1("ODkz");
    }

    public MsgCenterPresenter(MsgCenterContract.View2 messageCenterMainView) {
        this.view = messageCenterMainView;
        this.store = new RecordRepository();
    }

    public final void loadMessages(){
        uiHandler.post(reloadTask);
    }

    /**
     * Asks the server for the categories and their messages (M235), keeps them (a category's
     * unread count grows by the server's), then shows the stored categories.
     */
    public final void refresh() {
        new MessageCenterManager().loadMessageCenter("1", "", new BusinessCallback<ResponseM235>(null) {
            @Override
            public void onResult(ResponseM235 response) {
                super.onResult(response);
                ArrayList<MessageRecord> types = new ArrayList<MessageRecord>();
                // A missing category list is treated as empty, so only the messages are stored.
                List<MessageTypeInfo> serverTypes = response.getMsgTypelist() != null ? response.getMsgTypelist()
                        : new ArrayList<MessageTypeInfo>();
                for (MessageTypeInfo type : serverTypes) {
                    MessageRecord record = new MessageRecord(null, null, type.typeCode, type.title, type.updateTime,
                            type.summary, type.unreadCount, type.isDisBeforeLogin, type.iconUrl, type.isDisMsgCenter);
                    types.add(record);
                }
                List<CategoryRecord> received = new ArrayList<CategoryRecord>();
                for (MsgInfo info : response.getMsgInfo()) {
                    CategoryRecord record = new CategoryRecord();
                    // Messages whose id is not a decimal long are skipped; for example "42"
                    // becomes id 42, while "m42" is dropped.
                    try {
                        record.id = Long.parseLong(info.msgId);
                    } catch (NumberFormatException e) {
                        continue;
                    }
                    record.msgTypeId = info.typeCode;
                    record.title = info.title;
                    record.outline = info.subtitle;
                    record.jumpMode = info.msgType;
                    record.jumpPath = info.url;
                    record.validTime = info.validTime;
                    record.picUrl = info.picUrl;
                    record.flag = "0";
                    received.add(record);
                }
                // Categories are written before messages, and the reload comes last so it reads
                // both.
                store.insertRecords(types);
                store.sqlDatabase.saveMessages(received);
                loadMessages();
            }

            @Override
            public void onError(String error, BaseResponse response) {
                // The server's own message text is shown instead of the error string when it is
                // present.
                view.showMessage(response != null && response.getResponseMsg() != null ? response.getResponseMsg() : error);
                loadMessages();
            }
        });
    }

    public final void updateMessage(String msgContent, String msgId) {
    }
}
