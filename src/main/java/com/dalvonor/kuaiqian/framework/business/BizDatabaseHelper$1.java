package com.dalvonor.kuaiqian.framework.business;

import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;

// Opens the encrypted DAO session with the current key.
public final class BizDatabaseHelper$1 extends TaskCallback {
    @Override
    public final void execute() {
        // Reads encryptionKey when the task runs, not when the callback is created. It does
        // nothing once a session already exists.
        BizDatabaseHelper.initDaoSession(BizDatabaseHelper.encryptionKey);
    }
}
