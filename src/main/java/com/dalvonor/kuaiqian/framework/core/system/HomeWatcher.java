/*
 * Watches for the Home key by receiving ACTION_CLOSE_SYSTEM_DIALOGS broadcasts and calling the
 * listener when their "reason" extra is "homekey". The constructor sets only the context and the
 * filter, so the receiver and the listener start out null.
 */
package com.dalvonor.kuaiqian.framework.core.system;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;

/**
 * Detects the Home key from ACTION_CLOSE_SYSTEM_DIALOGS broadcasts through their "reason" extra.
 * The owner registers {@link #receiver} with {@link #filter} on {@link #context}.
 */
public final class HomeWatcher {
    public Context context;
    public IntentFilter filter;
    /**
     * InnerRecevier is an inner class, so it has to be created from a HomeWatcher instance, as
     * watcher.new InnerRecevier().
     */
    public InnerRecevier receiver;
    public OnHomePressedListener listener;

    public HomeWatcher(Context context) {
        this.context = context;
        this.filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public interface OnHomePressedListener {
        void onHomePressed();
    }

    public final class InnerRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                String reason = intent.getStringExtra("reason");
                // The listener is read on each broadcast, so it may be set after registering; any
                // other reason is ignored.
                if (reason != null && listener != null && "homekey".equals(reason)) {
                    Logger2.info("Home key pressed");
                    listener.onHomePressed();
                }
            }
        }
    }
}
