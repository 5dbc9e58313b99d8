package com.dalvonor.kuaiqian.framework.core.system;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.dalvonor.kuaiqian.framework.core.CoreHolder;
import com.dalvonor.kuaiqian.framework.core.event.AccessibleSubscriberIndex;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.lang.ref.WeakReference;

/**
 * Base of the application: keeps the instance and the activity on top, and installs the
 * application's {@link CoreHolder.CoreConfig} when it is created.
 */
public abstract class BaseApplication extends Application implements CoreHolder.CoreConfig {
    private static BaseApplication instance;
    private static Context appContext;
    private static WeakReference<Activity> topActivity = new WeakReference<Activity>(null);

    static {
        // The default bus finds subscriber methods through an index that opens them for
        // reflective calls, so anonymous and non-public subscriber classes work on every VM.
        try {
            EventBus.builder().addIndex(new AccessibleSubscriberIndex()).installDefaultEventBus();
        } catch (EventBusException e) {
            // the default bus was already built
        }
        de.greenrobot.event.AccessibleEventBus.installDefault();
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static BaseApplication getApp() {
        return instance;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Activity getTopActivity() {
        return topActivity.get();
    }

    public static Activity getCurrentActivity() {
        return topActivity.get();
    }

    /** Part 001's screens: the screen shown now (set in their onResume). */
    public static void setCurrentActivity(Activity activity) {
        topActivity = new WeakReference<Activity>(activity);
    }

    private static boolean initialized;
    /** Set when the screen went off, and when; part 001's screens go home after 10 minutes off. */
    public boolean screenOff;
    public long screenOffTime;

    /** Whether one of part 001's screens is in the foreground. */
    public static void setInitialized(boolean value) {
        initialized = value;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The activity on top, or the application context when there is none. */
    public static Context getCurrentContext() {
        Activity activity = topActivity.get();
        return activity != null ? activity : appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                topActivity = new WeakReference<Activity>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                topActivity = new WeakReference<Activity>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (topActivity.get() == activity) {
                    topActivity = new WeakReference<Activity>(null);
                }
            }
        });
        CoreHolder.init(this);
    }

    /** The session ended (time-out or kick-out): reset its settings. */
    public void onSessionTimeout(Context context) {
        initSettings(context != null ? context : getCurrentContext());
    }

    /** Clears the application's caches (after repeated crashes). */
    public void clearCache() {
        resetState();
    }
}
