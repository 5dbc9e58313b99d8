/*
 * Runnable that AuthGuard posts to the UI thread to show the real-name prompt dialog. When the
 * dialog reports done, it calls the callback's onSuccess if one was given.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.util;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameDialogs;

final class RealNameCheckTask implements Runnable {

    final BaseActivity      activity;
    final AuthGuard.AuthCallback      callback;

    RealNameCheckTask(final BaseActivity activity, final AuthGuard.AuthCallback callback) {
        super();

        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The two booleans and the two trailing strings are passed through unchanged, and only
        // onDone is overridden here.
        RealNameDialogs.showAuthTips(activity, true, false,new RealNameDialogs.RealNameCallback() {
            @Override
            public void onDone() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        }, "shimingrukou_check_pwd_real", "");

    }

}
