package com.android.jalvirex.framework.compatible;

import android.os.Handler;

import com.edog.ELibrary;

import java.util.concurrent.Future;

public class TaskScheduler {

    static {
        ELibrary.getLibrary().i1("MTg3");
    }

    /**
     * Package-private, so other classes in this package can read or change this counter directly.
     */
    int sTaskSerialNo = 0;
    private Handler mHandler = null;

    public TaskScheduler(Handler handler) {
        this.mHandler = handler;
    }

    public Future<Integer> start(CallBack.SchedulerCallBack callback) {
        return null;
    }
}
