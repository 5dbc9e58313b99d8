/*
 * Ends the user's signed-in session in three ways: a confirmation before password retrieval, a
 * double press of Back, and a confirmation before leaving the app. The logout paths send a server
 * logout request without waiting for it and store a sign-out flag in the bill cache. They then
 * call clearUserData, which does the local cleanup: it cancels queued network requests, returns to
 * the home page, posts a sticky card event, cancels notifications, resets card and offline
 * settings and removes a pending upgrade download. The only state kept between calls is the static
 * time of the last Back press, compared against a 2000 ms window.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.data.model.JumpModel;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.app.event.AccountEvent;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.crash.CrashGuard;
import com.dalvonor.kuaiqian.framework.business.foundation.callback.BaseDownloadTask;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.foundation.upgrade.UpgradeDownloader;
import com.dalvonor.kuaiqian.framework.business.model.event.CardEvent;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.core.network.NetworkClient;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.plugin.downloadmanager.DownloadManager2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Helpers for logging out and leaving the app.
 */
public class LogoutHelper {

    /**
     * log tag;
     */
    private static final String TAG = LogoutHelper.class.getSimpleName();
    /**
     * The time of the last Back;
     */
    private static long lastBackPressTime = 0L;

    /**
     * Window in milliseconds for the second Back press; a press more than this long after the last
     * one only shows the toast again.
     */
    private static int backPressInterval = 2000;

    public LogoutHelper() {

    }

    /**
     * Resets only the session and the PIN flag; unlike clearUserData it does no network,
     * navigation, notification or download cleanup, and it does not check the login state.
     */
    public static void clearSessionCaches() {
        UserSession.clearInstance();
        AppSettings.resetPinVerified();
    }

    /**
     * retrieve LoginPWD
     *
     * @param activity
     */
    public static void showRetrievePasswordConfirm(final Activity activity) {
        final SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(activity)
                .setMessageRes(R.string.retrieve_password_need_logout)
                .setCancelTextRes(R.string.dlg_cancel)
                .setConfirmTextRes(R.string.continue_retrieve);
        final SharpDialog dialog = builder.create();
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Read before clearUserData clears the session instance, so the retrieve-password
                // screen still gets the old account's value.
                String username = UserSession.getInstance().content;
                // Sent before the local data is cleared; the reply is ignored, so cleanup never
                // waits for or depends on the server.
                requestLogout();
                BillCache.getInstance().putBoolean("key_security_sign_out", true);
                // Opens the home page first; the retrieve-password screen is then routed on top of
                // it and this activity is finished.
                clearUserData(activity);
                new RouterManager.Builder().build().create(ModuleAPI.class, activity)
                        .retrieveLoginPassword(username);
                activity.finish();
            }
        });

        dialog.show();
    }

    /**
     * A first press stores its time and shows a toast. A second press no more than 2000 ms later
     * clears the session and finishes the activity. Example: lastBackPressTime 0 and a press at
     * 10000 gives 10000 > 2000, so the time is stored and the toast shows. A press at 11500 gives
     * 1500, which exits. A gap of exactly 2000 also exits, because the test is strictly greater. A
     * null activity is ignored.
     */
    public static void exitOnBackPress(Activity activity) {
        if (activity != null) {
            long pressTime = System.currentTimeMillis();
            if (pressTime - lastBackPressTime > backPressInterval) {
                lastBackPressTime = pressTime;
                ToastUtil.showShortToast(activity.getString(R.string.press_again_exit));
                return;
            }
            // Second press: exit without the server logout request or the sign-out flag used by
            // the confirm dialogs.
            ToastUtil.resetToast();
            // Clear user data
            UserSession.clearInstance();
            // Reset PIN authorized flag;
            AppSettings.resetPinVerified();
            CrashGuard.resetCrashCount();
            activity.finish();

            // Clear the event bus's cached events
            EventBus eventBus = EventBus.getDefault();
            // Dropping sticky events keeps any later subscriber from receiving events from this
            // session.
            eventBus.removeAllStickyEvents();
            IApplication.postDelayedInit();
        }
    }

    /**
     * The confirm button runs the full logoutAndReset, so leaving here also signs the user out on
     * the server.
     */
    public static void showExitConfirm(final Activity activity) {
        final SharpDialog.DialogBuilder builder = new SharpDialog.DialogBuilder(activity)
                .setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                .setMessageRes(R.string.isquit)
                .setCancelTextRes(R.string.dlg_cancel)
                .setConfirmTextRes(R.string.dlg_ok);
        final SharpDialog dialog = builder.create();
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logout runs before the dialog is dismissed; clearUserData may already have
                // started the home page by then.
                logoutAndReset(activity);
                // Close dialog
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * User logout and restore of the local state.
     *
     * @param activity
     */
    public static void logoutAndReset(Activity activity) {
        // Request logout
        requestLogout();
        // Add logout tag
        BillCache.getInstance().putBoolean("key_security_sign_out", true);
        // Clear local user data:
        logout(activity);
    }

    /**
     * Tells the server to log out; the response is ignored.
     */
    private static void requestLogout() {
        // Both callbacks are empty, so success and failure are handled the same way: not at all.
        RequestFactory.send(AppRequestInit.initM232(), new ResponseListener2() {

            @Override
            public void onResponse(BaseResponse basedto) {

            }

            @Override
            public void onError(String errorMssage, BaseResponse basedto) {

            }
        });
    }

    /**
     * Clears the user data, falling back to the application context.
     *
     * @param context
     */
    public static void logout(Context context) {

        // Falls back to the current application context when the caller passes null, so the
        // navigation and notification steps still get a context.
        clearUserData(context != null ? context : BaseApplication.getCurrentContext());

    }

    /**
     * Clears the logged-in user's data and returns to the home page.
     *
     * @param context
     */
    public static void clearUserData(Context context) {
        // When no user is logged in, nothing is cleared and no navigation happens, so the caller
        // stays on its current page.
        if (!UserSession.isLoggedIn()) {
            return;
        }

        // Each queue is null-checked because it may not have been created yet; cancelling stops
        // requests that would otherwise finish after the session is gone.
        if (NetworkClient.getServiceQueue() != null) {
            NetworkClient.getServiceQueue().cancelAll();
        }

        if (NetworkClient.getFileQueue() != null) {
            NetworkClient.getFileQueue().cancelAll();
        }

        // Clear user data
        UserSession.clearInstance();

        // Reset PIN authorized flag;
        AppSettings.resetPinVerified();

        // Navigation uses the passed context, which the retrieve-password flow passes as its
        // activity.
        HomeGroupActivity.start(context, new JumpModel(JumpModel.getTypeOne()));

        // Posted as sticky so a subscriber that registers later, such as the newly started home
        // page, still receives it.
        CardEvent cardEvent = new CardEvent("1");
        EventBus.getDefault().postSticky(cardEvent);
        // Clear the user's Notification
        try {
            // Wrapped so that a failure here is only logged and the remaining settings and
            // download cleanup still run.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception e) {
            Logger2.logException(e);
        }
        AppSettings.setCardBound(false);
        AppSettings.setOfflineMode(false);

        // Removes any stored account event so a later subscriber doesn't get the logged-out user's
        // account state.
        EventBus.getDefault().removeStickyEvent(AccountEvent.class);

        // -1 means no download id is recorded.
        long downloadId = BaseDownloadTask.getDownloadId();
        // Delete the downloaded package
        if (downloadId != -1) {
            // Uses the application context rather than the passed one.
            Context ctx = BaseApplication.getAppContext();
            DownloadManager downloadManager = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
            downloadManager.remove(downloadId);
            // When the system download manager is not enabled, the id is also removed from the
            // DownloadManager2 store, which is built on the content resolver and package name;
            // failures there are only logged.
            if (!UpgradeDownloader.isDownloadManagerEnabled()) {
                try {
                    DownloadManager2 manager = new DownloadManager2(ctx.getContentResolver(), ctx.getPackageName());
                    manager.remove(downloadId);
                } catch (Exception e) {
                    Logger2.logException(e);
                }
            }
            // Reset to -1 so a later logout does not try to remove the same download again.
            BaseDownloadTask.setDownloadId(-1L);
        }
        CrashGuard.resetCrashCount();
    }
}
