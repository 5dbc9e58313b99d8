/*
 * Builds a toast-style view: a LinearLayout with the toast background holding one white TextView
 * with dp-based margins. The result is stored in `view` together with a fixed duration of 3500 and
 * a WindowManager taken from the application context. The constructor is private, so makeText is
 * the only way to get an instance.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.widget.R;

public class CustomToast {
	public final Context appContext;
	public int duration;
	public View view;
	public static final String TAG = CustomToast.class.getSimpleName();
	public WindowManager windowManager;

	private CustomToast(Context context) {
		// Keeps the application context rather than the caller's, and looks up the WindowManager
		// from it.
		appContext = context.getApplicationContext();
		windowManager = (WindowManager) appContext
				.getSystemService(Context.WINDOW_SERVICE);
	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public static int dpToPx(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel, e.g. 15dp at density 1.5 gives
		// 22.5 + 0.5 = 23.0, so 23 px.
		return (int) (dpValue * scale + 0.5f);
	}

	public static CustomToast makeText(Context context, CharSequence text) {
		CustomToast result = new CustomToast(context);
		LinearLayout layout = new LinearLayout(context);
		// Any failure while styling is only logged, and the layout is still returned, possibly
		// without its text view.
		try {
			layout.setBackgroundResource(R.drawable.bg_toast);
			TextView tv = new TextView(context);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// Horizontal margins are 15dp and vertical margins are 10dp, converted with the
			// current screen density.
			layoutParams.setMargins(dpToPx(context, 15),dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
			tv.setLayoutParams(layoutParams);
			tv.setText(text);
			tv.setTextColor(context.getResources().getColor(R.color.white));
			layout.addView(tv);
		} catch (Exception e) {
			Log.e(TAG, e.toString());
		}

		result.view = layout;
		result.duration = 3500;
		return result;
	}
}
