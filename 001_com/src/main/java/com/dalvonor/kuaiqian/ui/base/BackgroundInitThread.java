/*
 * Runs StartupTasks.runAll off the main thread; WelcomeActivity starts one each time it leaves for
 * the home screen.
 */
package com.dalvonor.kuaiqian.ui.base;

import com.dalvonor.kuaiqian.utils.StartupTasks;

final class BackgroundInitThread extends Thread {
    final WelcomeActivity activity;

    BackgroundInitThread(WelcomeActivity act) {
        activity = act;
    }

    @Override
    public final void run() {
        super.run();
        StartupTasks.runAll();
    }
}
