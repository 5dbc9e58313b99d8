/*
 * Ties a named task to a BaseActivity and a requires-login flag. It also carries a result
 * callback, extras, an error message, a result code and a network response callback, alongside
 * fail and cancel operations.
 */
package com.dalvonor.kuaiqian.framework.business.ui;

import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.edog.ELibrary;

public final class ActivityTask {
    public BaseActivity activity;
    ActivityResultListener callback = null;
    String errorMessage = "";
    Bundle extras = null;
    /**
     * Starts at -1, the value of Activity.RESULT_OK.
     */
    public int resultCode = -1;
    boolean requiresLogin = false;
    /**
     * The field initialiser runs before the constructor body, so every task gets its own callback
     * instance.
     */
    private ProtoRequest.ResponseCallback networkListener = new ProtoRequest.ResponseCallback() {
        // Class initialisation handled by ELibrary.
        static {
            ELibrary.getLibrary().i1("MTY3NA==");
        }

        @Override
        public final void onSuccess(RequestWrapper request) {}

        @Override
        public final void onFailure(String errorCode, RequestWrapper request) {}
    };
    String taskName;

    // Class initialisation handled by ELibrary.
    static {
        ELibrary.getLibrary().i1("MTY3NQ==");
    }

    public final void fail(String message) {}

    public final void cancel() {}

    public ActivityTask(BaseActivity activity, boolean needsLogin, String taskName) {
        this.activity = activity;
        this.requiresLogin = needsLogin;
        this.taskName = taskName;
    }
}
