/*
 * Runs a callback after five minutes while charging, using a Handler on the creating thread's
 * looper. schedule clears any pending callback and posts a new one only when the charging flag is
 * set. stop clears the callback and unregisters powerReceiver if registered is true. This class
 * never sets registered to true, so whoever registers the receiver must also set the flag, or stop
 * will skip unregistering.
 */
package com.dalvonor.kuaiqian.framework.core.scan.capture.ui.feedback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.edog.ELibrary;

public final class InactivityTimer {
    private static final String TAG = InactivityTimer.class.getSimpleName();

    public final Context context;
    private Runnable onInactive;
    private Handler handler;
    public final BroadcastReceiver powerReceiver;
    private boolean charging;
    public boolean registered = false;

    public InactivityTimer(Context context, Runnable onInactive) {
        this.context = context;
        this.onInactive = onInactive;
        powerReceiver = new PowerReceiver();
        // new Handler() binds to the constructing thread's looper, so the timer must be built on a
        // thread that has one.
        handler = new Handler();
    }

    // 记录充电状态，已注册时重新计时
    private void setCharging(boolean charging) {
        this.charging = charging;
        if (registered) {
            schedule();
        }
    }

    private void cancelTimer() {
        // A null token removes every pending callback and message on this handler, including
        // onInactive.
        handler.removeCallbacksAndMessages(null);
    }

    public void schedule() {
        cancelTimer();
        if (charging) {
            // The delay is 5 × 60 × 1000 = 300000 ms. When not charging, only the cancel happens.
            handler.postDelayed(onInactive, 5 * 60 * 1000L);
        }
    }

    public void stop() {
        cancelTimer();
        if (registered) {
            context.unregisterReceiver(powerReceiver);
            registered = false;
        }
    }

    final class PowerReceiver extends BroadcastReceiver {
        static {
            ELibrary.getLibrary().i1("MjAyMg==");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
                handler.post(new PowerReceiverRunnable(this, true));
            } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
                handler.post(new PowerReceiverRunnable(this, false));
            }
        }

    }

}
