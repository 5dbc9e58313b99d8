/*
 * Runs a callback after five minutes while the device is not plugged in, tracking that state from
 * battery broadcasts. The receiver hands each update to a Handler, so onBattery is written on the
 * thread that built the watcher, which needs a Looper. Broadcasts reschedule only while registered
 * is true, and each schedule replaces any pending one.
 */
package com.dalvonor.kuaiqian.framework.core.scan.feedback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Handler;

/**
 * Schedules callback to be invoked after some time while the phone is running on battery.
 */
public final class BatteryWatcher {

	private static final String TAG = BatteryWatcher.class.getSimpleName();

	public boolean registered = false;

	private Handler handler;

	public final Context context;
	private Runnable callback;
	public final BroadcastReceiver receiver;
	private boolean onBattery;

	public BatteryWatcher(Context context, Runnable callback) {
		this.context = context;
		this.callback = callback;
		this.receiver = new BatteryReceiver();
		this.handler = new Handler();
	}

	private void cancelPendingCallbacks() {
		handler.removeCallbacksAndMessages(null);
	}

	public void scheduleCallback() {
		cancelPendingCallbacks();
		if (onBattery) {
			// 5 * 60 * 1000 = 300000 ms; cancelling first means repeated broadcasts restart the
			// wait instead of stacking callbacks.
			handler.postDelayed(callback, 5 * 60 * 1000L);
		}
	}

	public void unregister() {
		cancelPendingCallbacks();
		if (registered) {
			context.unregisterReceiver(receiver);
			registered = false;
		}
	}

	private final class BatteryReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
				int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
				// EXTRA_PLUGGED is 0 on battery; a missing extra yields -1, which also counts as
				// unplugged.
				final boolean unplugged = plugged <= 0;
				handler.post(new Runnable() {
					@Override
					public void run() {
						onBattery = unplugged;
						if (registered) {
							scheduleCallback();
						}
					}
				});
			}
		}
	}

}
