/*
 * Declares the Android Application subclass, with a static hook that runs when the class loads and
 * accessors for a singleton, a request queue, a scheduler, a handler and an activity stack; as
 * shown, each accessor returns null and each other method has an empty body.
 */
package com.android.jalvirex.framework;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import com.android.jalvirex.framework.compatible.TaskScheduler;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.edog.ELibrary;

/**
 * 应用程序类
 */
public class CoreApplication extends Application {
    private static CoreApplication sInstance;

    static {
        // Runs once, when the class is first initialized, before the platform creates the
        // application instance.
        ELibrary.getLibrary().i1("MTM0");
    }

    /**
     * Returns null as written, so callers must null-check the result.
     */
    public static CoreApplication getInstance() { return null; }

    @Override
    public void onCreate() {}

    public void exit() {}

    /**
     * 返回请求队列，已废弃
     */
    @Deprecated
    public RequestQueue getRequestQueue() { return null; }

    /**
     * volley请求，已废弃
     */
    @Deprecated
    public <T> void addToRequestQueue(Request<T> req, String tag) {}

    /**
     * volley请求，已废弃
     */
    @Deprecated
    public <T> void addToRequestQueue(Request<T> req) {}

    /**
     * 取消请求，已废弃
     */
    @Deprecated
    public void cancelPendingRequests(Object tag) {}

    /**
     * 获取调度器，已废弃
     */
    @Deprecated
    public TaskScheduler getScheduler() { return null; }

    @Deprecated
    public Handler getHandler() { return null; }

    @Deprecated
    public void clearActivityStack() {}

    @Deprecated
    public void pushActivity(String activityName, Activity activity) {}

    @Deprecated
    public void popActivity(String activityName) {}

    /**
     * Returns null for any name, including names passed earlier to pushActivity, whose body stores
     * nothing.
     */
    @Deprecated
    public Activity getActivity(String activityName) { return null; }
}
