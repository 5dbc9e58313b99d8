/*
 * Shows short toasts through one shared Toast. The first call builds it, and later calls reset its
 * text and duration and show it again, so repeated calls reuse one toast instead of creating a new
 * one each time.
 */
package com.dalvonor.kuaiqian.framework.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
	private static Toast toast;
	private static boolean cancelable = false;
	private static Handler handler = new Handler(Looper.getMainLooper());

	public static void showToast(final Context context, final CharSequence msg) {
		if (cancelable && toast != null) {
			toast.cancel();
			toast = null;
		}
		if (toast == null) {
			// The application context keeps this static Toast from holding on to the caller's
			// Activity.
			toast = Toast.makeText(context.getApplicationContext(), msg,
					Toast.LENGTH_SHORT);
		} else {
			toast.setText(msg);
			toast.setDuration(Toast.LENGTH_SHORT);
		}
		
		toast.show();
	}
}
