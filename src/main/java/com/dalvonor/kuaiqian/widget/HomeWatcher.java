/*
 * Listens for the system broadcast sent when system dialogs close and calls HomeKeyListener when
 * the broadcast's "reason" extra is "homekey". The constructor only builds the intent filter. The
 * receiver and listener are public fields set from outside, and registering the receiver with a
 * context is done outside this class.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dalvonor.kuaiqian.utils.LogUtils;

public final class HomeWatcher {

    public Context        context;
    public IntentFilter   filter;
    public InnerRecevier  receiver;

    public HomeKeyListener listener;

    public HomeWatcher(Context context) {
        this.context = context;
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public static interface HomeKeyListener {

        public void onHomeKeyPressed();
    }

    /**
     * This is a non-static inner class, so it reads the outer listener field when each broadcast
     * arrives. A listener set after registration therefore still takes effect.
     */
    public final class InnerRecevier extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra("reason");

                // Broadcasts without a reason extra are ignored and not logged.
                if (reason != null) {
                    LogUtils.log("HomeWatcher", "action:" + action + ",reason:" + reason);

                    // With no listener set, a matching broadcast is logged and nothing else
                    // happens.
                    if (listener != null) {

                        if ("homekey".equals(reason)) {
                            listener.onHomeKeyPressed();
                        } else if ("recentapps".equals(reason)) {
                        }
                    }
                }
            }
        }

    }
}
