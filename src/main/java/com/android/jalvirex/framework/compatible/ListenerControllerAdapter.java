/*
 * Implements ListenerController with getters that return null and setters with empty bodies, so
 * the scheduler and context fields stay null. Static initialisation calls into ELibrary.
 */
package com.android.jalvirex.framework.compatible;

import android.content.Context;

import com.edog.ELibrary;

public abstract class ListenerControllerAdapter implements ListenerController {

    static {
        ELibrary.getLibrary().i1("MTc5");
    }

    private TaskScheduler scheduler = null;
    private Context context = null;

    @Override
    public TaskScheduler getTaskScheduler() {
        return null;
    }

    @Override
    public void setTaskScheduler(TaskScheduler taskScheduler) {
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void setContext(Context context) {
    }
}
