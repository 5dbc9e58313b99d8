/*
 * Resumes an EmptyCheck once the activity started with request code 3008 returns.
 */
package com.dalvonor.kuaiqian.data.model.check;

import android.content.Intent;

import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;

final class EmptyCheckResultListener implements ActivityResultListener {

    final EmptyCheck task;

    /**
     * 构造方法
     *
     * @param task 完成后继续执行的检测
     */
    EmptyCheckResultListener(EmptyCheck task) {
        this.task = task;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code counts. The login state is refreshed before the task resumes.
        if (3008 == requestCode) {
            LoginManager.refreshLoginState();
            task.onExecute();
        }
    }
}
