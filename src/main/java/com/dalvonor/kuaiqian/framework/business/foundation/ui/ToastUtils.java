/*
 * Shows short or long toasts from any thread through one shared Toast. Public show methods skip
 * empty text. They post to the current activity's UI thread when there is one and otherwise run on
 * the calling thread. Each show cancels the previous toast and builds a new one from the
 * application context, so only the latest message stays visible.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.ui;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;

@SuppressLint("ShowToast")
public final class ToastUtils extends Object {
	static Toast toast;
	private static String className = ToastUtils.class.getSimpleName().toString();

	private static String logTag = "ANDROID_TOAST_LOG";

	static {
		toast = null;
	}

	private ToastUtils() {
		super();
	}

	public static void prepareToast() {
		createToast();
	}

	public static void showLong(int messageId) {
		showOnMainThread(messageId, Toast.LENGTH_LONG);
	}

	public static void showLong(String message) {
		if (!TextUtils.isEmpty(message)) {
			showOnMainThread(message, Toast.LENGTH_LONG);
		}
	}

	private static Toast createToast() {
		try {
			// Toast.makeText needs a Looper on the calling thread, so a thread without one gets
			// one prepared here; a failure is only logged.
			if (Looper.myLooper() == null)
				Looper.prepare();
		} catch (Exception e) {
			LogUtil2.error(e.toString());
		}
		// Cancelling first hides a toast still on screen before the field is replaced.
		if (toast != null) {
			toast.cancel();
		}

		toast = null;
		toast = Toast.makeText(BaseApplication.getInstance(), "", Toast.LENGTH_SHORT);
		return toast;
	}

	public static void showShort(int messageId) {
		showOnMainThread(messageId, Toast.LENGTH_SHORT);
	}

	private static void showOnMainThread(final int messageId, final int duration) {
		// With no current activity the toast is built on the caller's thread, relying on the
		// Looper prepared in createToast.
		if (BaseApplication.getCurrentActivity() != null) {
			BaseApplication.getCurrentActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ToastUtils.showToast(messageId, duration);
				}
			});
		} else {
			showToast(messageId, duration);
		}
	}

	public static void showShort(String message) {
		if (!TextUtils.isEmpty(message)) {
			showOnMainThread(message, Toast.LENGTH_SHORT);
		}
	}

	private static void showOnMainThread(final String message, final int duration) {
		if (BaseApplication.getCurrentActivity() != null) {
			BaseApplication.getCurrentActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					ToastUtils.showToast(message, duration);
				}
			});
		} else {
			showToast(message, duration);
		}

	}

	private static void showToast(int messageId, int duration) {
		// Any exception, e.g. an unknown resource id, is logged and swallowed, so callers never
		// see it.
		try {
			createToast();
			toast.setText(messageId);
			toast.setDuration(duration);
			toast.show();
			LogUtil2.debug(logTag + " " + StringRes.getString(messageId));
		} catch (Exception e) {
			LogUtil2.error(e.toString());
		}
	}

	private static void showToast(String message, int duration) {
		try {
			createToast();
			toast.setText(message);
			toast.setDuration(duration);
			toast.show();
			LogUtil2.debug(logTag + " " + message);
		} catch (Exception e) {
			LogUtil2.error(e.toString());
		}
	}
}
