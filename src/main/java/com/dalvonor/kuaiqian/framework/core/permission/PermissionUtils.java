/*
 * Static helpers around ActivityCompat for asking for and checking Android runtime permissions.
 * The request methods only start the system dialog, and its answer arrives later in the activity's
 * permission callback, whose grant results can be passed to isAllGranted. The has methods check
 * the current state at once, and shouldShowRationale tells whether the platform suggests
 * explaining a request first.
 */
package com.dalvonor.kuaiqian.framework.core.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.dalvonor.kuaiqian.framework.util.LogUtil;

public class PermissionUtils {

	private static final String TAG = PermissionUtils.class.getSimpleName();

	public static void requestPermissions(final Activity activity, final String[] permissions) {
		// Request code 1 is used for every request, so the result callback cannot tell these
		// requests apart by code.
		ActivityCompat.requestPermissions(activity, permissions, 1);
	}

	public static void requestLocationPermissions(final Activity activity) {
		requestPermissions(activity, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
	}
	
	public static void requestCallLogPermission(final Activity activity) {
		requestPermissions(activity, new String[] { Manifest.permission.READ_CALL_LOG, });
	}


	public static boolean hasLocationPermissions(final Context context) {
		return hasPermissions(context, new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
	}

	public static boolean hasContactsPermission(Context context) {
		return hasPermissions(context, new String[] { Manifest.permission.READ_CONTACTS });
	}

	public static boolean hasPhoneStatePermission(Context context) {
		return hasPermissions(context, new String[] { Manifest.permission.READ_PHONE_STATE });
	}

	/**
	 * Returns false on the first permission not granted or on any exception; an empty list skips
	 * the loop and returns true.
	 */
	public static boolean hasPermissions(final Context context, final String... permissions) {
		boolean permitted = false;
		try {
			for (String permission : permissions) {
				LogUtil.debug("self permission:" + ActivityCompat.checkSelfPermission(context, permission));
				if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
					return permitted;
				}
			}
			permitted = true;
		} catch (Exception exception) {
			LogUtil.logException(exception);
		}
		return permitted;
	}

	/**
	 * Stops at the first permission needing a rationale; with no permissions it returns false.
	 */
	public static boolean shouldShowRationale(final Activity activity, final String... permissions) {
		boolean shouldShowRationale = false;
		for (String permission : permissions) {
			shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale( activity, permission );
			if (shouldShowRationale) {
				break;
			}
		}
		return shouldShowRationale;
	}

	public static boolean isAllGranted(final int... results) {
		boolean permitted = false;
		LogUtil.debug("result length:" + results.length);
		// An empty results array, as delivered when a request is interrupted, counts as not
		// granted, unlike an empty list in hasPermissions.
		if (results.length != 0) {
			for (int result : results) {
				LogUtil.debug("result:" + result);
				if (result != PackageManager.PERMISSION_GRANTED) {
					return permitted;
				}
			}
			permitted = true;
		}
		return permitted;
	}
}
