/*
 * Queues tasks on one shared worker thread, so they run in submission order and never at the same
 * time. One Handler on the main looper then delivers each onFinish.
 */
package com.dalvonor.kuaiqian.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs BackgroundTasks one after another on a worker thread; each onFinish is posted to the main
 * thread.
 */
public final class AsyncRunner {

    /**
     * A single thread: a long task holds back every task queued after it.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncRunner() {
    }

    public static void execute(final BackgroundTask task) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.doInBackground();
                } finally {
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            task.onFinish();
                        }
                    });
                }
            }
        });
    }
}
