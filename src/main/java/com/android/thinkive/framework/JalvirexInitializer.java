package com.android.thinkive.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.jalvirex.framework.compatible.TaskScheduler;

/**
 * Entry point of the H5/socket framework: holds the application context it was initialised with,
 * a main-thread handler and the task scheduler.
 */
public class JalvirexInitializer {

    private static final JalvirexInitializer INSTANCE = new JalvirexInitializer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TaskScheduler scheduler = new TaskScheduler(handler);
    private Context context;

    private JalvirexInitializer() {
    }

    public static JalvirexInitializer getInstance() {
        return INSTANCE;
    }

    public void initialze(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public Handler getHandler() {
        return handler;
    }

    public TaskScheduler getScheduler() {
        return scheduler;
    }
}
