/*
 * Gives access to a Handler bound to the main Looper for posting work to the UI thread, and runs a
 * callback once a given thread has ended. The handler is created lazily with double-checked
 * locking on lock. The volatile field lets other threads see the finished instance. runAfterJoin
 * does its waiting inside a LoadTask so that the caller is not blocked.
 */
package com.dalvonor.kuaiqian.framework.business.util;

import android.os.Handler;
import android.os.Looper;

import com.dalvonor.kuaiqian.framework.core.task.LoadTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;

public final class ThreadUtils {

    private static final Object lock = new Object();

    private static volatile Handler mainHandler;

    /**
     * 获取UI线程的Handler
     * 
     * @return mainHandler
     */
    private static Handler getMainHandler() {
        if (mainHandler == null) {
            synchronized (lock) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        return mainHandler;
    }

    /**
     * 在UI线程上执行Runnable
     * 
     * @param r
     */
    public static void runOnMainThread(final Runnable r) {
        getMainHandler().post(r);
    }

    /**
     * 当thread线程结束时，回调callback
     * 
     * @param thread
     * @param callback
     */
    public static void runAfterJoin(final Thread thread,
            final ThreadCallback callback) {
        // 普通异步任务
        LoadTask.start(new TaskCallback() {

            @Override
            public void execute() {
                // A null thread means there is nothing to wait for.
                if (thread != null) {
                    // 当前线程等待thread线程跑完
                    try {
                        // The join blocks the task's own thread. An interrupt ends the wait early
                        // and is only logged.
                        thread.join();
                    } catch (InterruptedException e) {
                        Logger2.logException(e);
                    }
                }
            }

            @Override
            public void onComplete() {
                // callback is not null-checked, so the caller must supply one.
                callback.onFinished();
            }
        });
    }

    /**
     * runAfterJoin callback
     */
    public static interface ThreadCallback {
        /**
         * 线程结束
         */
        void onFinished();
    }
}
