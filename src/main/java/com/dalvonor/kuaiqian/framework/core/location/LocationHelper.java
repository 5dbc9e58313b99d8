/*
 * Keeps one shared LocationInfo for the app, filled from the LocationClient listener and from the
 * system LocationManager's last known fix. obtainLocation creates it lazily with double-checked
 * locking, and refreshLocation reloads it. Both go through loadLocation, which starts locating and
 * returns the current object at once, so its fields fill in later. Locating runs only with
 * location permission; without it, a BaseCoreActivity context gets a permission listener that
 * retries on grant. Every client result, kept or not, stops the client, so one start yields one
 * update.
 */
package com.dalvonor.kuaiqian.framework.core.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionListener;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionUtils;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.ui.BaseCoreActivity;
import com.dalvonor.kuaiqian.framework.util.LogUtil;

import java.util.ArrayList;

public class LocationHelper {
	private static LocationClient client;
	/**
	 * Volatile so the unlocked first check in obtainLocation sees an object published inside the
	 * lock.
	 */
	private static volatile LocationInfo info;
	private static LocationCallback callback;
	private static LocationReceiver receiver = new LocationReceiver();

	private static final class LocationReceiver implements BDLocationListener {

		/**
		 * A result is kept only if it is non-null, its coordinates are not both Double.MIN_VALUE,
		 * and its type code is not 0, 167 or 62; otherwise info keeps its old values.
		 */
		@Override
		public final void onReceiveLocation(final BDLocation location) {
			// 过滤无效的定位结果
			if (location != null
					&& (location.getLatitude() != Double.MIN_VALUE || location.getLongitude() != Double.MIN_VALUE)
					&& (location.getLocType() != 0) && location.getLocType() != 167 && location.getLocType() != 62) {
				LogUtil.logDebug("receive new location latitude:" + location.getLatitude() + "longtitude:"
						+ location.getLongitude());
				if (info == null) {
					info = new LocationInfo();
				}
				info.location = location;
			}
			// Runs after every result, valid or not, because the 1000 ms scan span would otherwise
			// keep the client reporting.
			callback = null;
			if (client != null && client.isStarted()) {
				client.stop();
			}
		}
	}

	public static LocationInfo getLocation() {
		return obtainLocation();
	}

	/**
	 * Returns before any fix arrives; a failure while starting is logged and the existing info is
	 * still returned.
	 */
	private static LocationInfo loadLocation(final Context context) {
		if (info == null) {
			info = new LocationInfo();
		}
		try {
			startLocating(context, null);
		} catch (Exception e) {
			LogUtil.logException(e);
		}
		return info;
	}

	public static LocationInfo obtainLocation() {
		if (info == null) {
			synchronized (LocationHelper.class) {
				// The second check inside the lock stops two threads from both loading.
				if (info == null) {
					info = loadLocation(BaseApplication.getInstance());
				}
			}
		}
		return info;
	}

	private static void startLocating(final Context context, final LocationCallback callback) {
		if (PermissionUtils.hasLocationPermissions(context)) {
			if (callback != null) {
				// A null callback leaves any earlier stored one in place.
				LocationHelper.callback = callback;
			}
			synchronized (LocationHelper.class) {
				// The client is built once under the class lock and reused, with GPS on, bd09ll
				// coordinates and addresses requested.
				if (client == null) {
					client = new LocationClient(BaseApplication.getInstance());
					client.registerLocationListener(receiver);
					LocationClientOption option = new LocationClientOption();
					option.setOpenGps(true);
					option.setCoorType("bd09ll");
					option.setScanSpan(1000);
					option.setIsNeedAddress(true);
					client.setLocOption(option);
				}
			}
			if (!client.isStarted()) {
				client.start();
			}
			LocationManager locationManager = (LocationManager) BaseApplication.getInstance().getSystemService(
					Context.LOCATION_SERVICE);
			// 查找到服务信息
			Criteria criteria = new Criteria();
			criteria.setAccuracy(Criteria.ACCURACY_FINE); // 高精度
			criteria.setAltitudeRequired(false);
			criteria.setBearingRequired(false);
			criteria.setCostAllowed(true);
			criteria.setPowerRequirement(Criteria.POWER_LOW); // 低功耗

			// 获取最佳服务对象
			String provider = locationManager.getBestProvider(criteria, true);

			// Only latitude and longitude are overwritten here; info already exists because
			// loadLocation creates it before calling this.
			Location loc = locationManager.getLastKnownLocation(provider);
			if (loc != null) {
				info.latitude = loc.getLatitude();
				info.longitude = loc.getLongitude();
			}
		} else {
			// A context without permission that is not a BaseCoreActivity gets no request and no
			// location.
			if (context instanceof BaseCoreActivity) {
				((BaseCoreActivity) context).setPermissionListener(new PermissionListener() {
					@Override
					public final void onGranted(ArrayList<String> permissionsGranted) {
						// The retry reuses the context and callback captured by this call.
						startLocating(context, callback);
					}

					@Override
					public final void onDenied(ArrayList<String> permissionsDenied) {

					}
				});
				PermissionUtils.requestLocationPermissions((BaseCoreActivity) context);
			}
		}
	}

	public interface LocationCallback {
	}

	public static void refreshLocation() {
		// Unlike obtainLocation, this always starts locating without taking the lock, and keeps
		// the same object when one exists.
		info = loadLocation(BaseApplication.getInstance());
	}
}
