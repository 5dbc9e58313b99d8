/*
 * Builds a toast-like holder with no display logic of its own. makeText wraps the caller's
 * context, builds a LinearLayout on the bg_toast background holding a white TextView with 15dp
 * side and 10dp top and bottom margins, and stores that view and a duration of 3500 in public
 * fields for other code to use. A failure while building the text part is logged and the bare
 * layout is still returned.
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
    public static final String TAG = CustomToast.class.getSimpleName();
    public WindowManager windowManager;
    public View view;
    public int duration;
    public final Context context;

    private CustomToast(Context context) {
        // Keeps the application context rather than the caller's, so the holder does not hold on
        // to an Activity; the WindowManager is taken from it.
        this.context = context.getApplicationContext();
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.0, 15dp gives
        // 30.5 and so 30; at 1.5, 15dp gives 22.5 + 0.5 = 23.
        return (int) (dpValue * scale + 0.5f);
    }

    public static CustomToast makeText(Context context, CharSequence text) {

        CustomToast customToast = new CustomToast(context);
        // The views use the caller's context, not the stored application one, so their resources
        // and theme come from the caller.
        View toastRoot = new LinearLayout(context);
        try {
            toastRoot.setBackgroundResource(R.drawable.bg_toast);
            TextView tv = new TextView(context);
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tvParams.setMargins(dp2px(context,15),dp2px(context,10),dp2px(context,15),dp2px(context,10));
            tv.setLayoutParams(tvParams);
            tv.setText(text);
            tv.setTextColor(context.getResources().getColor(R.color.white));
            ((LinearLayout) toastRoot).addView(tv);
        } catch (Exception e) {
            // Only logged, so a failure in this block still yields a toast whose root may be
            // missing its text view.
            Log.e(TAG, e.toString());
        }
        customToast.view = toastRoot;
        // Every toast made here gets this fixed value; makeText takes no duration argument.
        customToast.duration = 3500;
        return customToast;

    }

}
