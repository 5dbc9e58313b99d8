package com.baidu.location.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.baidu.location.LocationService;
import com.edog.ELibrary;

/**
 * BatteryMonitor is responsible for monitoring the
 * status of battery.
 */
public class BatteryMonitor {

	private static BatteryMonitor instance = null;
	private boolean charging = false;
	private String batteryStatus = null;
	private BatteryReceiver receiver = null;
	/**
	 * Starts at -1, before any level has been stored.
	 */
	private int level = -1;

	private BatteryMonitor() {
	}

	/**
	 * This method is to support Singleton
	 *
	 * @return A unique copy of BatteryMonitor object of pocess.
	 */
	public static synchronized BatteryMonitor getInstance() {
		if (instance == null) {
			instance = new BatteryMonitor();
		}
		return instance;
	}

	/**
	 * ACTION_BATTERY_CHANGED is a sticky broadcast, so registering also delivers the current
	 * battery state at once.
	 */
	public void register() {
		receiver = new BatteryReceiver();
		LocationService.getServiceContext()
				.registerReceiver(receiver,
						new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
	}

	public void unregister() {
		if (receiver != null) {
			try {
				// Errors from unregistering are swallowed, so receiver is still cleared below.
				LocationService.getServiceContext().unregisterReceiver(receiver);
			} catch (Exception e) {
			}
		}
		receiver = null;
	}

	/**
	 * This method retrieves the battery status of device.
	 *
	 * @return battery status returned in string
	 */
	public String getBatteryStatus() {
		return batteryStatus;
	}

	public boolean isCharging() {
		return charging;
	}

	/**
	 * This method retrieves the current battery level.
	 *
	 * @return battery level
	 */
	public int getLevel() {
		return level;
	}

	/**
	 * BatteryReceiver is a broadcast receiver that listens on the battery status.
	 *
	 */
	public class BatteryReceiver extends BroadcastReceiver {

		static {
			ELibrary.getLibrary().i1("NzQy");
		}

		public BatteryReceiver() {
		}

		@Override
		public void onReceive(Context context, Intent intent) {
		}
	}


}
