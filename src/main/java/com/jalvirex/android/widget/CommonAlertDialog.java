/*
 * Builds and shows a styled alert dialog with an optional title, a content view and up to two
 * buttons, sized from the shorter screen side. Callbacks live in static fields, so they are set
 * before showDialog is called and apply to whichever dialog is shown next. A dialog shown with
 * istop true is kept in messageDialog as the tracked dialog. Button clicks go through
 * commonListener to the registered OnUserClickListener, whose return value decides whether that
 * dialog is dismissed. Dismissing the tracked dialog clears the stored dialog and the click and
 * cancel listeners, then runs the user's dismiss listener.
 */
package com.jalvirex.android.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvirex.mobile.account.R;

public class CommonAlertDialog {
    private static final String TAG = "CommonDialog";

    /**
     * The tracked dialog, set only after an istop dialog is shown and reset to null by
     * onDismissListener or when showDialog closes it.
     */
    public static Dialog messageDialog;

    /**
     * Click callback for the next dialog. It is cleared when it returns true or when the tracked
     * dialog is dismissed.
     */
    private static OnUserClickListener userListener;
    private static DialogInterface.OnCancelListener userOnCancelListener;
    private static DialogInterface.OnDismissListener userOnDismissListener;
    private static DialogInterface.OnKeyListener userOnKeyListener;
    /**
     * Wrapper installed on every dialog. It forwards the cancel once and then drops the user's
     * listener, so a later dialog does not reuse it.
     */
    private static DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {

        @Override
        public void onCancel(DialogInterface dialog) {
            if (userOnCancelListener != null) {
                userOnCancelListener.onCancel(dialog);
                userOnCancelListener = null;
            }
        }
    };

    /**
     * Installed only on istop dialogs. It resets all shared state before calling the user's
     * listener.
     */
    private static DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            messageDialog = null;
            userListener = null;
            userOnCancelListener = null;

            if (userOnDismissListener != null) {
                // The listener is copied and the field cleared before the call, so a listener that
                // registers a new dismiss listener for the next dialog keeps it.
                DialogInterface.OnDismissListener listener = userOnDismissListener;
                userOnDismissListener = null;
                listener.onDismiss(dialog);
            }
        }
    };

    /**
     * Returning false when no user listener is set lets the dialog handle the key as it normally
     * would.
     */
    private static DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (userOnKeyListener != null) {
                return userOnKeyListener.onKey(dialog, keyCode, event);
            }

            return false;
        }
    };

    /**
     * 确定Id值
     */
    public static final int btnConfirmId = 24;

    /**
     * 取消Id值
     */
    public static final int btnCancelId = 19;

    public static void setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        userOnCancelListener = onCancelListener;
    }

    public static void setOnClickListener(OnUserClickListener onClickListener) {
        userListener = onClickListener;
    }

    public static void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        userOnDismissListener = onDismissListener;
    }

    public static void setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        userOnKeyListener = onKeyListener;
    }

    /**
     * Maximum dialog width in dp, converted to pixels with the screen density.
     */
    private static final int MAX_WIDTH = 320;

    public static Dialog showDialog(Context ctx, String message, String confirm, String cancel) {
        // Shows a dialog with no title that becomes the tracked dialog.
        return showDialog(ctx, null, message, confirm, cancel, true);
    }

    /**
     * 显示一个对话框
     *
     * @param ctx
     * @param title
     * @param message
     * @param confirm
     * @param cancel
     * @param installDialog 是否保存到全局dialog里面
     * @return
     */
    public static Dialog showDialog(Context ctx, String title, String message, String confirm, String cancel, boolean installDialog) {
        Dialog dialog = null;
        if (ctx != null) {
            LayoutInflater li =
                    (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = li.inflate(R.layout.common_dialog_custom_view, null);
            // The title view is made visible only for a non-empty title.
            if (!TextUtils.isEmpty(title)) {
                TextView tvTitle = (TextView) v.findViewById(R.id.dialog_title);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);

            }
            TextView tvContent = (TextView) v.findViewById(R.id.dialog_content);
            // The message is parsed as HTML, so markup in it is rendered and not shown as text.
            tvContent.setText(Html.fromHtml(message));
            // The custom view is passed on with installDialog as istop, no system alert type and
            // no window parameters.
            dialog = showDialog(ctx, v, title, confirm, cancel, installDialog, false,null);
        }
        return dialog;
    }

    /**
     * 显示一个对话框
     *
     * @param ctx
     * @param layout
     * @param title
     * @param confirm
     * @param cancel
     * @param istop
     * @return
     */
    public static Dialog showDialog(Context ctx, View layout, String title, String confirm, String cancel, boolean istop, boolean isSystemAlert, WindowManager.LayoutParams params) {
        Dialog dialog = null;

        if (ctx == null) {
            return dialog;
        }

        // While a tracked dialog is showing, an istop call dismisses it and returns null instead
        // of opening a new one.
        if (istop && messageDialog != null) {
            if (messageDialog.isShowing()) {
                messageDialog.dismiss();
                messageDialog = null;
                return dialog;
            }
        }

        dialog = new Dialog(ctx);
        LayoutInflater li =
                (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = li.inflate(R.layout.common_dialog, null);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button cancelButton = (Button) v.findViewById(R.id.btn_left);
        Button confirmButton = (Button) v.findViewById(R.id.btn_right);
        TextView mLine = (TextView) v.findViewById(R.id.dialog_common_line);
        // The tag holds the id that commonListener parses and passes to the click callback.
        if (!TextUtils.isEmpty(confirm)) {
            confirmButton.setTag(btnConfirmId);
            confirmButton.setText(confirm);
            confirmButton.setOnClickListener(commonListener);
            confirmButton.setVisibility(View.VISIBLE);

        }
        if (!TextUtils.isEmpty(cancel)) {
            cancelButton.setTag(btnCancelId);
            cancelButton.setText(cancel);
            cancelButton.setOnClickListener(commonListener);
            cancelButton.setVisibility(View.VISIBLE);

        } else {
            mLine.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
            confirmButton.setBackgroundResource(R.drawable.dialog_singlebtn_normal_bg);
        }
        LinearLayout panel = (LinearLayout) v.findViewById(R.id.linear_dialog_panel);

        panel.addView(layout);

        dialog.setContentView(v);
        dialog.setOnCancelListener(onCancelListener);

        // Only istop dialogs get the wrappers that clear shared state. Other dialogs get the
        // user's current listeners directly, and those listeners stay stored afterwards.
        if (istop) {
            dialog.setOnDismissListener(onDismissListener);
        } else {
            dialog.setOnDismissListener(userOnDismissListener);
        }

        if (istop) {
            dialog.setOnKeyListener(onKeyListener);
        } else {
            dialog.setOnKeyListener(userOnKeyListener);
        }
        // Removes the window's default background so that only the inflated layout's own drawing
        // shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        // Using the shorter side gives the same width in portrait and landscape.
        int width = (dm.widthPixels < dm.heightPixels) ? dm.widthPixels : dm.heightPixels;

        int max = (int) (MAX_WIDTH * dm.density);

        // Example: on a 1080x1920 screen with density 2, w is 960 and max is 640, so the dialog is
        // 640 pixels wide.
        int w = width * 8 / 9;

        Log.i(TAG, " dm.density:" + dm.density + " dm.widthPixels:" + dm.widthPixels
                + " dm.heightPixels:" + dm.heightPixels + " max:" + max + " w:" + w);
        dialog.getWindow().setLayout(w >= max ? max : w, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getDecorView().requestLayout();
        if (isSystemAlert) {
            // A system alert window can appear outside the activity but needs the overlay
            // permission.
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        // Only the dim amount and alpha are taken from params.
        if (params != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.dimAmount = params.dimAmount;
            layoutParams.alpha = params.alpha;
            dialog.getWindow().setAttributes(layoutParams);
        }
        // A dialog for a finishing activity is neither shown nor tracked, but it is still
        // returned.
        if (ctx instanceof Activity && ((Activity) ctx).isFinishing()) {

        } else {
            dialog.setCanceledOnTouchOutside(false);
            // Back and outside taps do not close the dialog, so it closes through its buttons or
            // code.
            dialog.setCancelable(false);
            dialog.show();

            if (istop) {
                messageDialog = dialog;
            }
        }

        return dialog;
    }

    public static View.OnClickListener commonListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The tag is the button id set in showDialog, 24 for confirm and 19 for cancel.
            int id = Integer.parseInt(v.getTag().toString());

            boolean isDismiss = true;
            if (userListener != null) {
                // The callback receives messageDialog, which showDialog sets only for istop
                // dialogs. It is not necessarily the dialog whose button was pressed.
                isDismiss = userListener.onClick(messageDialog, id);

                if (isDismiss) {
                    userListener = null;
                }
            }

            // With no click callback, isDismiss stays true and the tracked dialog closes on any
            // button.
            if (messageDialog != null && isDismiss) {
                messageDialog.dismiss();
            }
        }
    };

    public interface OnUserClickListener {
        /**
         * 回调
         *
         * @param dialog
         * @param id
         * @return 返回true会释放自身dialog对象，false不会释放
         */
        boolean onClick(DialogInterface dialog, int id);
    }

    /**
     * Like OnUserClickListener, but also receives the clicked view.
     */
    public interface OnUserClickListener2 {
        /**
         * 按钮点击监听
         *
         * @param dialog
         * @param id
         * @param v
         * @return 返回true会自动删除dialog  ，false不会
         */
        boolean onClick(DialogInterface dialog, int id, View v);
    }
}
