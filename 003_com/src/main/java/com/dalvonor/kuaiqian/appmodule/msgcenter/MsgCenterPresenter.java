package com.dalvonor.kuaiqian.appmodule.msgcenter;

import android.os.Handler;
import android.os.Message;

import com.dalvonor.kuaiqian.data.source.record.RecordRepository;
import com.dalvonor.kuaiqian.data.db.dao.MessageRecord;
import com.edog.ELibrary;

import java.util.List;

public final class MsgCenterPresenter {
    RecordRepository store;
    MsgCenterContract.View2 view;
    List<MessageRecord> messages;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter.
     * Construction must therefore happen on a thread with a Looper, normally the main thread.
     */
    Handler uiHandler = new Handler() {
        static {
            ELibrary.getLibrary().i1("ODg5");
        }

        @Override
        public final void handleMessage(Message msg) {
        }
    };

    Runnable reloadTask = new Runnable() {
        static {
            ELibrary.getLibrary().i1("ODkw");
        }

        @Override
        public final void run() {
        }
    };

    static {
        ELibrary.getLibrary().i1("ODkz");
    }

    /**
     * Each presenter creates its own RecordRepository. The view is stored without a null check.
     */
    public MsgCenterPresenter(MsgCenterContract.View2 messageCenterMainView) {
        this.view = messageCenterMainView;
        this.store = new RecordRepository();
    }

    public final void loadMessages(){
    }

    public final void updateMessage(String msgContent, String msgId) {
    }
}
