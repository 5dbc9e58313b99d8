package com.android.jalvirex.framework.compatible;

/**
 * Callbacks of the task scheduler: a scheduled task, and the answer to a transferred message.
 */
public final class CallBack {

    private CallBack() {
    }

    /** A task the TaskScheduler runs off the main thread. */
    public interface SchedulerCallBack {
        void handler(MessageAction action);
    }

    /** Receives what a MessageAction transfers back. */
    public interface MessageCallBack {
    }
}
