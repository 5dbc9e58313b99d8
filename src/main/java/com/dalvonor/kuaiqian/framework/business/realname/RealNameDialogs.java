/*
 * Shows a non-cancelable two-button prompt before real-name verification, or skips it and starts
 * the flow directly. Confirm dismisses the prompt and launches a RealNameFlow; cancel dismisses
 * it, runs an optional callback and logs a stat event. showTips and showAuthTipsSimple funnel into
 * showAuthTips and showDialog, while showRealNameDialog builds its own prompt and passes a request
 * code and result listener to the flow. All prompts share the one static dialog field.
 */
package com.dalvonor.kuaiqian.framework.business.realname;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;

/**
 * 实名认证拦截弹窗工具
 */
public final class RealNameDialogs {

    /**
     * 弹窗回调
     */
    public interface RealNameCallback {
        /**
         * Called only from the cancel button of the showDialog prompt; confirming never calls it.
         */
        void onDone();
    }

    /**
     * Most recent prompt. Button listeners read it at click time, dismiss it and set it to null.
     */
    public static SharpDialog dialog;

    /**
     * 弹出实名认证提示窗（基础版）
     *
     * @param context  上下文
     * @param msgResId 弹窗消息资源ID
     * @param source   来源标识（用于埋点）
     */
    public static void showTips(Context context, int msgResId, String source) {
        // Fixes isRealName to false, callback to null and cardType to empty, so confirming starts
        // a plain flow with no card type.
        showDialog(context, msgResId, false, null, source, "");
    }

    /**
     * 显示实名认证弹窗的核心实现
     *
     * @param context    上下文
     * @param msgResId   弹窗消息资源ID
     * @param isRealName 是否实名模式
     * @param callback   回调
     * @param source     来源标识
     * @param cardType   卡类型
     */
    private static void showDialog(final Context context,
                                   final int msgResId, final boolean isRealName,
                                   final RealNameCallback callback,
                                   final String source, final String cardType) {
        // Any activity shows it, a framework page or part 001's; another context shows nothing and
        // never starts the flow.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Posts the build to the UI thread so callers on any thread can use this.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reassigned on every show, so a second prompt replaces the reference to the
                    // first.
                    dialog = new SharpDialog.DialogBuilder(context)
                            .setMessageRes(msgResId)
                            .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                            .setCancelTextRes(R.string.cancel)
                            .setConfirmTextRes(R.string.confirm)
                            .setCancelable(false)
                            .setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The callback runs before the dialog is dismissed.
                                    if (callback != null) callback.onDone();
                                    if (dialog != null) dialog.dismiss();
                                    dialog = null;
                                    StatAgent.onEvent(BaseApplication.getApp(), "shimingrukou_quxiao");
                                }
                            })
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog != null) dialog.dismiss();
                                    dialog = null;
                                    // This cast holds because only an Activity gets past the
                                    // instanceof check above.
                                    startRealNameFlow((Activity) context, isRealName, source, cardType);
                                }
                            })
                            .create();
                    dialog.show();
                }
            });
        }
    }

    /**
     * 弹出实名认证提示窗（全参数版）
     */
    public static void showAuthTips(final Context context, boolean needAuth,
                                    final boolean isRealName, RealNameCallback callback,
                                    final String source, final String cardType) {
        // With needAuth false the dialog is skipped and context is cast straight to Activity.
        // Any other context type throws ClassCastException.
        if (!needAuth) {
            startRealNameFlow((Activity) context, isRealName, source, cardType);
        } else {
            // needAuth true always uses the unauthenticated message, whatever the caller's
            // context.
            showDialog(context, R.string.unauthenticated_tips, isRealName, callback, source, cardType);
        }
    }

    /**
     * 重载版本 - 只需 needAuth + isRealName + source
     */
    public static void showAuthTipsSimple(Context context, boolean needAuth, boolean isRealName, String source) {
        // Passes no callback and an empty card type.
        showAuthTips(context, needAuth, isRealName, null, source, "");
    }

    /**
     * 弹窗并增加 requestCode 参数
     */
    public static void showRealNameDialog(final BaseActivity activity,
                                          boolean showTips, final int requestCode,
                                          final ActivityResultListener callback, final String source) {
        // With showTips false the flow starts on the caller's thread with no prompt.
        if (showTips) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog = new SharpDialog.DialogBuilder(activity)
                            .setMessageRes(R.string.unauthenticated_tips)
                            .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                            .setCancelTextRes(R.string.cancel)
                            .setConfirmTextRes(R.string.confirm)
                            .setCancelable(false)
                            .setCancelListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog != null) dialog.dismiss();
                                    dialog = null;
                                    StatAgent.onEvent(BaseApplication.getApp(), "shimingrukou_quxiao");
                                }
                            })
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dialog != null) dialog.dismiss();
                                    dialog = null;
                                    // The flow is fixed to realName false with an empty card type;
                                    // setting both requestCode and callback makes it register the
                                    // listener and route with that code.
                                    RealNameFlow flow = new RealNameFlow(activity, false, "");
                                    flow.requestCode = requestCode;
                                    flow.callback = callback;
                                    flow.launchWithSource(source);
                                }
                            })
                            .create();
                    dialog.show();
                }
            });
        } else {
            RealNameFlow flow = new RealNameFlow(activity, false, "");
            flow.requestCode = requestCode;
            flow.callback = callback;
            flow.launchWithSource(source);
        }
    }

    /**
     * Starts a flow without a request code or listener, so its result comes back under 8083.
     */
    static void startRealNameFlow(Activity activity, boolean isRealName, String source, String cardType) {
        RealNameFlow flow = new RealNameFlow(activity, isRealName, cardType);
        flow.launchWithSource(source);
    }
}
