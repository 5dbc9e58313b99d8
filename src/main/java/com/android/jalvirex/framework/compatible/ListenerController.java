package com.android.jalvirex.framework.compatible;

import android.content.Context;

/**
 * A view's event listener as TKActivity registers it: it runs its work on the activity's task
 * scheduler, in the activity's context.
 */
public interface ListenerController {
    TaskScheduler getTaskScheduler();

    void setTaskScheduler(TaskScheduler taskScheduler);

    Context getContext();

    void setContext(Context context);
}
