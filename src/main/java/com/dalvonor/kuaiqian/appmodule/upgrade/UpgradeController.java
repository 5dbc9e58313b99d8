/*
 * Drives an in-app upgrade prompt: start reads the update mode from AppSettings and shows a
 * confirm dialog, whose confirm button requests storage permission with an UpdateDownloadCallback
 * that runs the download. The download reports back through downloadCallback, which forwards
 * progress, exits in forced mode when finished, and on failure offers a retry dialog that repeats
 * the same permission request. activity, downloadUrl and downloadCallback are package-visible so
 * UpdateDownloadCallback can read them, and listener must be assigned before start.
 */
package com.dalvonor.kuaiqian.appmodule.upgrade;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.callback.Callback;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.utils.DialogUtils;

public final class UpgradeController {

    BaseActivity activity;
    String downloadUrl;
    private String message;
    private String title;


    public UpgradeListener listener;
    /**
     * Every handler here checks listener for null before use, so download events arriving without
     * a listener are dropped.
     */
    Callback downloadCallback = new Callback() {
        @Override
        public final void onFinish() {
            if (UpgradeController.this.listener != null) {
                // Only forced mode ("2") gets an onExit on finish; optional mode receives no
                // finish notification.
                if ("2".equals(AppSettings.getCardNumber())) {
                    UpgradeController.this.listener.onExit();
                }
            }
        }

        @Override
        public final void onStatus(int progress) {
            if (UpgradeController.this.listener != null) {
                UpgradeController.this.listener.onProgress(progress);
            }
        }

        @Override
        public final void onMessage(String msg) {
            // Without a live activity no dialog can be shown, so a long toast is the only failure
            // feedback.
            if (UpgradeController.this.activity == null || UpgradeController.this.activity.isActivityDestroyed()) {
                ToastUtil.showLongToast(R.string.app_update_fail);
            } else {
                // A null or empty message falls back to the generic failure text.
                if (TextUtils.isEmpty(msg)) {
                    msg = UpgradeController.this.activity.getString(R.string.app_update_fail);
                }
                DialogUtils.showConfirmDialog(UpgradeController.this.activity, UpgradeController.this.activity.getString(R.string.app_update_error), msg,
                        UpgradeController.this.activity.getString(R.string.app_update_again), new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // Retry repeats the first confirm's permission-then-download path,
                                // and in forced mode shows the loading state again first.
                                if (UpgradeController.this.listener != null) {
                                    if ("2".equals(AppSettings.getCardNumber())) {
                                        UpgradeController.this.listener.onDownloadStart();
                                    }
                                }
                                boolean forceUpdate = "2".equals(AppSettings.getCardNumber());
                                PermissionRequests.requestStorage(UpgradeController.this.activity, new UpdateDownloadCallback(UpgradeController.this, forceUpdate));
                            }
                        }, UpgradeController.this.activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {//取消下载退出到主界面
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                // In optional mode this cancel does nothing beyond closing the
                                // dialog.
                                if ("2".equals(AppSettings.getCardNumber())) {
                                    IApplication.startHomeActivity(UpgradeController.this.activity);
                                }

                            }
                        });
            }
        }
    };

    public UpgradeController(BaseActivity activity, String downloadUrl, String message, String title) {
        this.message = message;
        this.title = title;
        this.activity = activity;
        this.downloadUrl = downloadUrl;
    }

    /**
     * forceUpdate is captured by both listeners and also decides which dialog variant is shown.
     */
    private void showConfirmDialog(final boolean forceUpdate) {
        DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                PermissionRequests.requestStorage(UpgradeController.this.activity, new UpdateDownloadCallback(UpgradeController.this, forceUpdate));
            }
        };
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only optional mode reports the refusal as onUpdateDone(false); listener is not
                // null-checked here, so it must be set.
                if (!forceUpdate) {
                    UpgradeController.this.listener.onUpdateDone(false);
                }
            }
        };
        String confirm = this.activity.getString(R.string.app_update_confirm);
        String cancel = this.activity.getString(R.string.app_update_cancel);
        if (forceUpdate) {
            // The forced variant passes null for the cancel label and listener, leaving confirm as
            // the only choice offered.
            DialogUtils.showConfirmDialog(this.activity, this.title, this.message, confirm, confirmListener, null, null);
        } else {
            DialogUtils.showConfirmDialog(this.activity, this.title, this.message, confirm, confirmListener, cancel, cancelListener);
        }
    }

    /**
     * Any mode other than "1" or "2" shows nothing, so no listener callback ever fires.
     */
    public final void start() {
        // "2": forced update without a cancel button, "1": optional update
        if ("2".equals(AppSettings.getCardNumber())) {
            showConfirmDialog(true);
        } else if ("1".equals(AppSettings.getCardNumber())) {
            showConfirmDialog(false);
        }
    }

    /**
     * Empty default methods let callers override only the events they handle.
     */
    public static class UpgradeListener {
        public void onDownloadStart() {
        }

        public void onProgress(int progress) {
        }

        public void onUpdateDone(boolean canceled) {
        }

        public void onExit() {
        }
    }
}
