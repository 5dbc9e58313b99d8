/*
 * Ends the signed-in session in three ways. performLogout stops queued network requests, clears
 * the stored user and the verification, real-name and PIN flags, returns to the home group,
 * cancels notifications and removes a tracked download. signOut first sends a sign-out request and
 * records a flag in BillCache, then runs the same logout. exitOnDoubleBack clears the session and
 * finishes the activity on a second back press. The only mutable state shared between calls is the
 * static lastBackPressTime, which links successive exitOnDoubleBack calls; the class also builds
 * and shows two confirmation dialogs.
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
import com.dalvonor.kuaiqian.data.model.response.LoginResponse;
import com.dalvonor.kuaiqian.framework.business.a.AccountMergeEvents;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.crash.CrashGuard;
import com.dalvonor.kuaiqian.framework.business.foundation.download.DownloaderSelector;
import com.dalvonor.kuaiqian.framework.business.foundation.listener.BaseDownloader;
import com.dalvonor.kuaiqian.framework.business.foundation.network.ResponseHandlerFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.storage.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.model.event.MessageEvent;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.network.NetworkManager;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.plugin.downloadmanager.DownloadStatus;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.LoginMessage;
import com.dalvonor.kuaiqian.framework.protocol.network.request.LoginRequest;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.edog.ELibrary;

import org.greenrobot.eventbus.EventBus;

public class LogoutHelper {

    private static final String TAG = LogoutHelper.class.getSimpleName();

    /**
     * Epoch milliseconds of the press that opened the current exit window. It starts at 0, so the
     * first press always falls outside the window and only shows the toast.
     */
    private static long lastBackPressTime = 0L;

    /**
     * A second press exits when the gap is at most 2000 ms. Because the check uses strictly
     * greater than, a gap of exactly 2000 also exits.
     */
    private static int backPressIntervalMillis = 2000;

    /**
     * Clears only the stored user and the verified flag, whether or not anyone is logged in. It
     * does none of the network, navigation, notification or download cleanup that performLogout
     * does.
     */
    public static void clearUserSession() {
        UserManager.clearCurrentUser();
        AppConfig.setVerified(false);
    }

    /**
     * Builds a centred dialog with the quit message and the cancel and ok labels from resources,
     * then shows it at once.
     */
    public static void showQuitDialog(Activity activity) {
        final CustomDialog dialog = new CustomDialog.CustomDialogBuilder(activity).setStyle(CustomDialog.Style.STYLE_CENTER)
                .setMessage(R.string.isquit).setCancelText(R.string.dlg_cancel).setOkText(R.string.dlg_ok).getDialog();
        dialog.setDefaultCancelListener(new View.OnClickListener() {
            public void onClick(View v) {
            }

            static {
                ELibrary.getLibrary().i1("MTI2OQ==");
            }
        });
        dialog.setDefaultOkListener(new View.OnClickListener() {
            public void onClick(View v) {
            }

            static {
                ELibrary.getLibrary().i1("MTI3MA==");
            }
        });
        dialog.show();
    }

    /**
     * A null context falls back to BaseApplication.getCurrentContext(). performLogout needs a
     * context because it uses it for navigation and for the notification service.
     */
    public static void logout(Context context) {
        performLogout(context == null ? BaseApplication.getCurrentContext() : context);
    }

    /**
     * The sign-out request is sent and true is stored under key_security_sign_out before logout
     * clears the session.
     */
    public static void signOut(Activity activity) {
        requestSignOut();
        BillCache.getInstance().putBoolean("key_security_sign_out", true);
        logout(activity);
    }

    /**
     * Does nothing unless UserManager.isLoggedIn() is true. Otherwise the cleanup steps below run
     * in order.
     */
    public static void performLogout(Context context) {
        if (UserManager.isLoggedIn()) {
            // Each queue is null-checked before cancelAll, so logout still proceeds when a queue
            // is absent. Pending requests are cancelled before the user is cleared.
            if (NetworkManager.getDefaultQueue() != null) {
                NetworkManager.getDefaultQueue().cancelAll();
            }
            if (NetworkManager.getFileQueue() != null) {
                NetworkManager.getFileQueue().cancelAll();
            }
            UserManager.clearCurrentUser();
            AppConfig.setVerified(false);
            HomeGroupActivity.start(context, new JumpModel(JumpModel.getTypeOne()));

            // The MessageEvent carries the code "1" and is handed to EventBus.getDefault().e only
            // after the user and flags have been cleared and the home screen started.
            MessageEvent messageEvent = new MessageEvent("1");
            EventBus.getDefault().e(messageEvent);
            // Cancelling notifications may throw SecurityException. The exception is only logged,
            // so the flag resets, the download removal and the crash-count reset still run.
            try {
                ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
            } catch (SecurityException e1) {
                LogUtil2.logThrowable(e1);
            }
            AppConfig.setRealName(false);
            AppConfig.setPinSet(false);
            EventBus.getDefault().a(AccountMergeEvents.AccountMergeState.class);

            // An id of -1 is treated as no tracked download. Any other id is removed from the
            // system DownloadManager. When isSystemDownloadAvailable() is false, the id is also
            // removed from a DownloadStatus built on the app's content resolver and package name.
            long id = BaseDownloader.getDownloadId();
            if (id != -1L) {
                Context applicationContext = BaseApplication.getAppContext();
                DownloadManager downloadManager = (DownloadManager) applicationContext.getSystemService(Context.DOWNLOAD_SERVICE);
                downloadManager.remove(id);
                if (!DownloaderSelector.isSystemDownloadAvailable()) {
                    DownloadStatus status = new DownloadStatus(
                            applicationContext.getContentResolver(), applicationContext.getPackageName()
                    );
                    status.remove(id);
                }
            }

            // This is the last step, and like the rest of the block it runs only for a logged-in
            // user.
            CrashGuard.resetCrashCount();
        }
    }

    /**
     * Builds a LoginRequest with code M232, LoginResponse as the response type and a new
     * MsgContent builder, then passes it to ResponseHandlerFactory. Neither callback acts on the
     * outcome, so signOut goes on to logout regardless of the result.
     */
    private static void requestSignOut() {
        LoginRequest loginRequest = new LoginRequest("M232", LoginResponse.class, new LoginMessage.MsgContent.Builder());
        ResponseHandlerFactory.createHandler(loginRequest, new ProtoRequest.ResponseCallback() {
            @Override
            public void onSuccess(RequestWrapper request) {
            }

            @Override
            public void onFailure(String errMsg, RequestWrapper request) {
            }
        });
    }

    /**
     * Follows the same pattern as showQuitDialog, but uses the default style, the
     * retrieve-password message and a continue label on the ok button.
     */
    public static void showRetrievePasswordDialog(Activity activity){
        final CustomDialog dialog = new CustomDialog.CustomDialogBuilder(activity)
                .setMessage(R.string.retrieve_password_need_logout)
                .setCancelText(R.string.dlg_cancel)
                .setOkText(R.string.continue_retrieve).getDialog();
        dialog.setDefaultCancelListener(new View.OnClickListener() {
            public void onClick(View v) {

            }

            static {
                ELibrary.getLibrary().i1("MTI3MQ==");
            }
        });
        dialog.setDefaultOkListener(new View.OnClickListener() {
            public void onClick(View v) {

            }

            static {
                ELibrary.getLibrary().i1("MTI3Mg==");
            }
        });
        dialog.show();
    }

    /**
     * A press arriving more than backPressIntervalMillis after the stored time is recorded and
     * shows the press-again toast; a press within the window exits. Example: presses at t=10000
     * and t=11500 give a gap of 1500, which is not above 2000, so the second press exits. Presses
     * at t=10000 and t=12500 give a gap of 2500, which restarts the window at 12500.
     */
    public static void exitOnDoubleBack(Activity activity) {

        // A null activity returns before lastBackPressTime is read or written, so it neither opens
        // nor completes a window.
        if (activity == null) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastBackPressTime > backPressIntervalMillis) {
            lastBackPressTime = currentTime;
            ToastUtils.showShort(activity.getString(R.string.press_again_exit));
        } else {
            ToastUtils.prepareToast();
            clearUserSession();
            CrashGuard.resetCrashCount();
            activity.finish();
            // 清除所有粘性事件
            EventBus eventBus = EventBus.getDefault();
            // The clear runs while holding the lock on c_3 itself, so any code synchronizing on
            // the same object never sees it half-cleared.
            synchronized (eventBus.c_3) {
                eventBus.c_3.clear();
            }
            IApplication.scheduleWarmUp();
        }
    }

}
