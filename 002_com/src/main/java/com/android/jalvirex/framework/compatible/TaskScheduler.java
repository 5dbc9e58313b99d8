/*
 * Runs callbacks on a thread pool and numbers each start call. Each callback gets a MessageAction
 * that carries this scheduler's Handler and that number. The returned Future yields the same
 * number once the callback returns.
 */
package com.android.jalvirex.framework.compatible;

import android.os.Handler;

import com.edog.ELibrary;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskScheduler {

    static {
        ELibrary.getLibrary().i1("MTg3");
    }

    /**
     * Per-instance counter that start pre-increments, so this scheduler's first task gets 1 and
     * its second gets 2.
     */
    int sTaskSerialNo = 0;
    private Handler mHandler = null;

    public TaskScheduler(Handler handler) {
        this.mHandler = handler;
    }

    /**
     * Static, so every TaskScheduler instance submits to this one cached pool while keeping its
     * own serial counter.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public Future<Integer> start(final CallBack.SchedulerCallBack callback) {
        final int serialNo = ++sTaskSerialNo;
        return EXECUTOR.submit(new Callable<Integer>() {
            public Integer call() {
                callback.handler(new MessageAction(mHandler, serialNo));
                return serialNo;
            }
        });
    }
}
