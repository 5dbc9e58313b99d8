package com.dalvonor.kuaiqian.utils;

/**
 * Work for AsyncRunner: doInBackground off the main thread, then onFinish on the main thread.
 */
public abstract class BackgroundTask {
    public abstract void doInBackground();

    public void onFinish() {
    }
}
