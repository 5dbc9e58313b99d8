/*
 * Abstract Activity base whose lifecycle overrides and task and listener methods have empty
 * bodies. Subclasses must supply findViews, initData, initViews and setListeners, and may override
 * the status-bar hooks.
 */
package com.android.jalvirex.framework.compatible;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.edog.ELibrary;

public abstract class TKActivity extends Activity {

    static {
        ELibrary.getLibrary().i1("MTg0");
    }

    private void initSystemBar() {
    }

    /**
     * Returns -1 unless a subclass overrides it.
     */
    protected int initStatusBarColor() {
        return -1;
    }

    /**
     * Defaults to true, and subclasses may override it to return false.
     */
    public boolean enableStatusBarColor() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    protected void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
    }

    public void startTask(CallBack.SchedulerCallBack action) {
    }

    private TaskScheduler getTaskScheduler() {
        return null;
    }

    public void registerListener(int flags, View object, ListenerController controller) {
    }

    /**
     * No method in this class calls the four abstract setup methods, so a subclass must call them
     * itself.
     */
    public abstract void findViews();

    public abstract void initData();

    public abstract void initViews();

    public abstract void setListeners();
}
