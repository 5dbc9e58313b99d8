/*
 * Gives every screen of the app a shared base that wires lifecycle bookkeeping, EventBus
 * subscriptions, page statistics, progress and alert dialogs, permission and activity-result
 * callbacks, and request helpers into the activity. onCreate builds the HomeWatcher, the
 * EventSubscriptions holder and the UiHelper, and onStart, onResume, onPause, onStop and onDestroy
 * all read eventSubscriber, so onCreate must run first. Subscribers are registered and removed in
 * matching pairs: onStart/onStop, onResume/onPause, and onStart/onDestroy for the server-message
 * subscriber. The main Handler and the last pause time are static, so idle and session-timeout
 * timing spans all BaseActivity instances. The destroyed flag, set in onDestroy, stops later
 * dialogs and requests.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.business.login.LoginHelper;
import com.dalvonor.kuaiqian.framework.business.login.UserSettings;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.crash.CrashGuard;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.DialogFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.network.ResponseHandlerFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.update.BaseResponseHandler;
import com.dalvonor.kuaiqian.framework.business.model.event.AppUpdateEvent;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.business.oms.OmsTextCache;
import com.dalvonor.kuaiqian.framework.business.user.UserManager;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionCallback;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionHelper;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.system.HomeWatcher;
import com.dalvonor.kuaiqian.framework.core.task.ChainTask;
import com.dalvonor.kuaiqian.framework.core.task.TaskStep;
import com.dalvonor.kuaiqian.framework.core.ui.BaseCoreActivity;
import com.dalvonor.kuaiqian.framework.core.ui.UiHelper;
import com.dalvonor.kuaiqian.framework.protocol.network.base.BaseRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.a.StringUtils;
import com.dalvonor.kuaiqian.framework.widget.dialog.CustomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.CustomToast;
import com.edog.ELibrary;
import com.peldavel.xrefreshlayout.ProgressPop;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * As the ResponseCallback, the failure methods here close the progress dialog; as the
 * ActivityCallback, it supplies the dialog, toast, login and permission hooks that the framework
 * calls.
 */
@ELibrary.Class
public abstract class BaseActivity extends BaseCoreActivity implements ContextCallbacks.ActivityCallback, ProtoRequest.ResponseCallback {


    /**
     * Static flag read in onCreate and handed to each new EventSubscriptions, so changing it
     * affects only activities created afterwards.
     */
    public static boolean debugModeEnabled = false;

    /**
     * Shared Handler created lazily by the first touch or pause that needs it; the no-argument
     * constructor binds it to the calling thread's Looper, which for these callbacks is the UI
     * thread.
     */
    private static Handler sMainHandler = null;
    /**
     * Wall-clock time of the latest onPause of any BaseActivity; 0 means no pause has happened
     * yet, and onResume then skips the session-timeout check.
     */
    private static long lastPauseTime = 0;
    /**
     * Reposted on every touch with a ten-minute delay; because handler and task are static, it
     * runs only after ten minutes without a touch in any BaseActivity.
     */
    private static Runnable idleTimeoutTask = new Runnable() {
        @ELibrary.Method
        @Override
        public void run() {

        }
    };
    /**
     * Request code to listener map, created lazily; onActivityResult and onActivityResult2 look
     * the code up here, a second registration for the same code replaces the first, and onDestroy
     * clears it.
     */
    private Map<Integer, ActivityResultListener> resultCallbacks;
    protected HomeWatcher homeWatcher;
    /**
     * Once true, page start and end statistics are no longer reported for the activity itself in
     * onResume and onPause.
     */
    protected boolean usesFragmentManager = false;
    public UiHelper uiHelper;
    /**
     * True between onResume and onPause; showSubtitle refuses to show its dialog otherwise.
     */
    protected boolean resumed = true;

    /**
     * helper filed for home key/recent key pressed
     */
    private long lastUserInteraction = 0;
    /**
     * When true, onResume stamps lastUserInteraction and onPause runs the check if the pause
     * follows within 2000 ms.
     */
    public boolean hijackCheckEnabled = false;
    /**
     * Delayed runnable posted by onPause on Lollipop and later; created once per instance and
     * cancelled by the next onResume.
     */
    private Runnable hijackCheckTask = null;
    private int hijackCount = 0;
    public boolean pageStatEnabled = true;

    /**
     * Set in onDestroy; the dialog methods and the sendRequest helpers check it and do nothing
     * once it is true.
     */
    public boolean destroyed = false;

    /**
     * Page name for statistics; onCreate may set a prefixed name from the intent, otherwise
     * onResume or onPause fill it with the activity title.
     */
    protected String umengPageName = null;


    private ProgressPop progressPop;

    private View loadingView;

    private EventSubscriptions eventSubscriber;

    /**
     * Holds the dialog from showTitle so onDestroy can dismiss it.
     */
    private Dialog alertDialog;

    /**
     * Created once by showSubtitle and reused; dismissed in every onStop.
     */
    private CustomDialog upgradeDialog;

    /**
     * Reused by showMessageWithFlag; showProgress dismisses and nulls it only when it is showing.
     */
    public ProgressDialog progressDialog = null;

    private Runnable waitTimeoutTask = null;

    /**
     * Set by setLoginListener; setProgressVisible does nothing while it is null.
     */
    private Refreshable loginListener;

    /**
     * True between an ACTION_DOWN and the next ACTION_UP, so only one ChainTask listener is added
     * per gesture.
     */
    private boolean touching = false;

    private StringBuffer paramBuffer = new StringBuffer();

    @Deprecated
    public static boolean isSameRequest(BaseRequest<?> req, RequestWrapper rw) {

        // The null checks come first so neither object is dereferenced when absent; both URLs must
        // also pass StringUtils.isAllNotBlank before the equality test.
        if (req == null || rw == null || !StringUtils.isAllNotBlank(req.header.url, rw.url)) {
            return false;
        }

        return rw.url.equals(req.header.url);
    }


    @ELibrary.Interface
    public static boolean isExcludedActivity(Class activityClass) {
        LogUtil2.info("class name:" + activityClass.getName());

        // True for exactly two fully qualified class names; onCreate passes the result to
        // EventSubscriptions, and onStart and onStop then leave the session-expired subscriber
        // alone for those screens.
        return "com.dalvonor.kuaiqian.appmodule.welcome.WelcomeActivity".equals(activityClass
                .getName()) || "com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternLockActivity"
                .equals(activityClass
                        .getName());
    }

    private PermissionCallback permissionCallback;


    /**
     * Shows the OmsTextCache text for a fixed key as a long toast, through CustomToast on one
     * device brand and ToastUtils elsewhere, then records a statistics event tagged with the
     * activity's simple name; onPause calls it when another package is found on top.
     */
    private void refreshCards() {

        LogUtil2.debug("showHijackMsg in " + getClass().getSimpleName());
        String text = OmsTextCache.getText("BC000T000001");
        if ("Xiaomi".equals(Build.BRAND)) {
            CustomToast toast = CustomToast.makeText(this, text);
            toast.show();
        } else {
            ToastUtils.showLong(text);
        }
        StatAgent.sendEventWithMessage(this, "Jiemianjiechi_tishi", getClass().getSimpleName());

    }

    @ELibrary.Interface
    @Deprecated
    public final BaseResponseHandler<?> sendRequest(BaseRequest<?> request, ProtoRequest.ResponseCallback callback) {
        // Each sendRequest overload returns null once the activity is destroyed, so callers must
        // handle a null handler; otherwise it shows the progress dialog before the factory creates
        // the handler.
        if (!destroyed) {

            showMessageWithFlag(getString(R.string.wait_message), false);

            return ResponseHandlerFactory.createHandler(request, callback);
        }
        return null;
    }

    @ELibrary.Interface
    @Deprecated
    public final BaseResponseHandler<?> sendRequest(BaseRequest<?> request, ProtoRequest.ResponseCallback callback, int msg) {
        // Delegates with cancel false, so the back key cannot dismiss the dialog.
        return sendRequest(request, callback, msg, false);
    }

    @ELibrary.Interface
    @Deprecated
    public final BaseResponseHandler<?> sendRequest(BaseRequest<?> request, ProtoRequest.ResponseCallback callback, int msg, boolean cancel) {
        if (!destroyed) {
            // msg is a string resource id resolved by showWaitDialog; cancel decides whether back
            // dismisses the dialog.
            showWaitDialog(msg, cancel);

            return ResponseHandlerFactory.createHandler(request, callback);
        }
        return null;
    }

    @ELibrary.Interface
    @Deprecated
    public final BaseResponseHandler<?> sendRequest(BaseRequest<?> request, ProtoRequest.ResponseCallback callback, String msg) {
        if (!destroyed) {
            showMessageWithFlag(msg, false);

            return ResponseHandlerFactory.createHandler(request, callback);
        }
        return null;
    }

    @ELibrary.Interface
    public void onPrepare() {


    }

    @ELibrary.Interface
    @Override
    public final void onActivityResult2(int requestCode, int resultCode, Intent data) {
        // Dispatches to the listener registered under requestCode; codes with no listener are
        // ignored.
        if (resultCallbacks != null && resultCallbacks.get(requestCode) != null) {
            resultCallbacks.get(requestCode).handleActivityResult(requestCode, resultCode, data);
        }
    }


    @ELibrary.Interface
    public final void registerResultCallback(int key, ActivityResultListener listener) {
        // Register before the result can arrive, because the code is looked up only when the
        // result is delivered.
        if (resultCallbacks == null) {
            resultCallbacks = new ArrayMap<>();
        }
        resultCallbacks.put(key, listener);
    }

    @ELibrary.Interface
    public final void showWaitDialog(int id, boolean cancelable) {

        showMessageWithFlag(getString(id), cancelable);
    }

    @ELibrary.Interface
    public final void startActivityForResultWithCallback(Intent intent, int requestCode, ActivityResultListener callback) {
        if (resultCallbacks == null) {
            resultCallbacks = new ArrayMap<>();
        }
        // The listener is stored before the activity starts, so the result for requestCode is
        // routed to it.
        resultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @ELibrary.Interface
    public final void styleButton(Button button, boolean enable) {
        button.setBackgroundResource(R.drawable.button_red_selector);

        if (enable) {
            button.setEnabled(true);
            button.setTextColor(getResources().getColor(R.color.white));
        } else {
            button.setEnabled(false);
            button.setTextColor(getResources().getColor(R.color.login_disable));
        }
    }

    @ELibrary.Interface
    public final void styleTextView(TextView button, boolean enable) {
        button.setBackgroundResource(R.drawable.button_red_selector);

        if (enable) {
            button.setEnabled(true);
            button.setTextColor(getResources().getColor(R.color.white));
        } else {
            button.setEnabled(false);
            button.setTextColor(getResources().getColor(R.color.login_disable));
        }
    }

    @ELibrary.Interface
    public final void setLoginListener(Refreshable r) {
        loginListener = r;
        // Passes true to eventSubscriber.host.setProgressVisible when a user is logged in and
        // false otherwise; in this class's setProgressVisible, true triggers setCancelable2 and
        // false calls loginListener.refresh().
        if (UserManager.isLoggedIn()) {
            eventSubscriber.host.setProgressVisible(true);
        } else {
            eventSubscriber.host.setProgressVisible(false);
        }
    }

    @ELibrary.Interface
    @Override
    public final void onAppUpdate(AppUpdateEvent appUpdateEvent) {


        // Registers a listener for request code 10001 before asking the module API to upgrade, so
        // a result delivered with that code goes through resultCallbacks.
        registerResultCallback(10001, new ActivityResultListener() {
            @ELibrary.Method
            @Override
            public void handleActivityResult(int requestCode, int responseCode, Intent intent) {

            }
        });

        getModuleApi().upgradeApp(appUpdateEvent);
    }

    @ELibrary.Interface
    @Override
    public final void setPermissionCallback(PermissionCallback callback) {
        // The stored callback receives the outcome of each later onRequestPermissionsResult until
        // it is replaced.
        this.permissionCallback = callback;
    }


    @ELibrary.Interface
    @Override
    @Deprecated
    public void onRequestFailed(RequestWrapper response) {
        // Closes any progress dialog through showProgress unless the activity is already
        // destroyed.
        if (!destroyed) {
            showProgress();

            return;
        }

    }


    public final void startActivityWithRefresh(Class<?> cls, boolean needRefresh) {
        Intent intent = new Intent(this, cls);
        // If an existing instance receives this intent through onNewIntent, the needRefresh extra
        // makes it call onRefresh2.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putBoolean("needRefresh", needRefresh);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @ELibrary.Interface
    @Override
    @Deprecated
    public void onFailure(String exceptionCode, RequestWrapper response) {

        if (!destroyed) {
            showProgress();


            if (!AppConfig.isMerging()) {
                final String errMsg = response.message;
                runOnUiThread(new Runnable() {
                    @ELibrary.Method
                    @Override
                    public void run() {

                    }
                });
            }
            return;
        }
    }

    @ELibrary.Interface
    @Override
    public final void showMessageWithFlag(String msg, boolean cancel) {
        // Once destroyed nothing is shown. The single ProgressDialog is created on first use and
        // reused, so consecutive calls update the message and cancelability of the same dialog
        // instead of stacking dialogs.
        if (!destroyed) {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }

            progressDialog.setCancelable(cancel);
            progressDialog.setMessage(msg);
            progressDialog.show();
        }
    }

    @ELibrary.Interface
    @Override
    public void showMessageRes(int res) {

        ToastUtils.showLong(res);
    }

    @ELibrary.Interface
    @Override
    public void showMessage(String msg) {

        ToastUtils.showLong(msg);
    }

    @ELibrary.Interface
    @Override
    public final boolean isShowing() {
        // Returns the destroyed flag, so it is true only after onDestroy.
        return destroyed;
    }

    @ELibrary.Interface
    @Deprecated
    public final BaseResponseHandler<?> sendRequestSilently(BaseRequest<?> request, ProtoRequest.ResponseCallback callback) {
        if (!destroyed) {


            // Like sendRequest but without a dialog; it still returns null after destruction.
            return ResponseHandlerFactory.createHandler(request, callback);
        }
        return null;
    }

    @ELibrary.Interface
    public void onComplete() {

    }

    @ELibrary.Interface
    public void onHomeKeyPressed() {
        LogUtil2.info("Home key pressed");

        // Called through the HomeWatcher set up in onCreate. Zeroing lastUserInteraction makes the
        // next onPause skip the 2000 ms check: at elapsedRealtime 90000, 90000 - 0 is far above
        // 2000.
        CrashGuard.resetCrashCount();
        UserSettings.setSessionActive(true);
        lastUserInteraction = 0;
    }

    @ELibrary.Interface
    public void onRefresh2() {

    }

    @ELibrary.Interface
    public final void showWaitDialog(int id) {

        showMessageWithFlag(getString(id), false);
    }

    @Override
    public final void setProgressVisible(boolean visible) {

        // visible true starts the login flow through setCancelable2; visible false asks the
        // listener to refresh.
        if (loginListener != null) {
            if (visible) {
                setCancelable2(false);
            } else {
                loginListener.refresh();
            }
        }

    }

    @ELibrary.Interface
    @Override
    public void hideProgress() {

        // Shows the non-cancelable progress dialog with the wait message; showProgress is the
        // method that closes it.
        showMessageWithFlag(getString(R.string.wait_message), false);
    }


    @ELibrary.Interface
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Each event removes and reposts the idle task with a delay of 1000 * 60 * 10 = 600000 ms;
        // a touch at 0 s and another at 300 s move the deadline from 600 s to 900 s.
        if (sMainHandler == null) {
            sMainHandler = new Handler();
        }
        sMainHandler.removeCallbacks(idleTimeoutTask);
        sMainHandler.postDelayed(idleTimeoutTask, 1000 * 60 * 10);

        // The touching flag stops extra ACTION_DOWN events from adding a second listener before
        // ACTION_UP.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && !touching) {
            touching = true;
            ChainTask.addListener(new TaskStep() {
                @ELibrary.Method
                @Override
                public void onStart() {

                }

                @ELibrary.Method
                @Override
                public void onFinish() {

                }
            });
        }

        // ACTION_UP clears the flag so the next gesture adds listeners again.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            touching = false;
            String text = getClass().getSimpleName();
            ChainTask.addListener(new TaskStep() {
                @ELibrary.Method
                @Override
                public void onStart() {

                }

                @ELibrary.Method
                @Override
                public void onFinish() {

                }
            });

        }
        // Always forwards to the superclass so normal touch handling still runs.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void setCancelable2(boolean fromLogin) {
        // Starts the login flow through LoginHelper with false and this activity as the context.
        LoginHelper.startLogin(false, this, new ActivityResultListener() {
            @ELibrary.Method
            @Override
            public void handleActivityResult(int requestCode, int resultCode, Intent data) {

            }
        });
    }

    @ELibrary.Interface
    @Override
    public FragmentManager getFragmentManager() {
        // The flag is never reset, so one call affects every later onResume and onPause of this
        // instance.
        usesFragmentManager = true;
        return super.getFragmentManager();
    }

    @ELibrary.Interface
    @Override
    public android.support.v4.app.FragmentManager getSupportFragmentManager() {
        usesFragmentManager = true;
        return super.getSupportFragmentManager();
    }

    @ELibrary.Interface
    @Override
    public final void showTitle(String title) {

        // Creates the dialog through DialogFactory and keeps it in alertDialog so onDestroy can
        // dismiss it; a later call replaces the reference.
        alertDialog = DialogFactory.createDialog(this, title, new View.OnClickListener() {
            @ELibrary.Method
            @Override
            public void onClick(View v) {

            }
        });
    }

    @ELibrary.Interface
    @Override
    public final void showSubtitle(String subtitle) {

        // Returns early unless resumed, so this dialog is never shown while the activity is
        // paused.
        if (!resumed) {
            return;
        }
        // The dialog and its default listeners are set up only on first use; later calls only
        // change the default title and show it again.
        if (upgradeDialog == null) {
            new CustomDialog.CustomDialogBuilder(this).setMessage(subtitle).setDuration(R.string.dlg_later).setNegativeTextId(R.string.dlg_setting);
            upgradeDialog = CustomDialog.CustomDialogBuilder.getDialog();
            CustomDialog.setDefaultCancelListener(new View.OnClickListener() {
                @ELibrary.Method
                @Override
                public void onClick(View v) {

                }
            });
            CustomDialog.setDefaultOkListener(new View.OnClickListener() {
                @ELibrary.Method
                @Override
                public void onClick(View v) {

                }
            });
        }

        CustomDialog.setDefaultTitle(subtitle);
        // Shows the dialog only when it is not already visible and the activity is not destroyed.
        if (!upgradeDialog.isShowing() && !destroyed) {
            upgradeDialog.show();
        }
    }

    @ELibrary.Interface
    @Override
    public final void showButtonText(String msg) {


        // Skipped once destroyed; the created dialog isn't stored, so onDestroy does not dismiss
        // it.
        if (this != null && !destroyed) {
            DialogFactory.createDialog(this, msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    @ELibrary.Interface
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Calls super first, then does the same lookup as onActivityResult2.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCallbacks != null && resultCallbacks.get(requestCode) != null) {
            resultCallbacks.get(requestCode).handleActivityResult(requestCode, resultCode, data);
        }
    }

    @ELibrary.Interface
    @Override
    public void onBackPressed() {

        super.onBackPressed();

        // With lastUserInteraction cleared, the following onPause falls outside the 2000 ms window
        // and skips the check.
        lastUserInteraction = 0;
    }

    @ELibrary.Interface
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil2.info("onCreate(...)");

        // HomeWatcher forwards home presses to onHomeKeyPressed; onDestroy stops it.
        homeWatcher = new HomeWatcher(this);
        homeWatcher.setOnHomePressListener(new HomeWatcher.OnHomePressListener() {

            @ELibrary.Method
            @Override
            public void onHomePressed() {

                BaseActivity.this.onHomeKeyPressed();
            }
        });
        homeWatcher.startWatch();

        boolean excluded = isExcludedActivity(getClass());
        // Built here because the later lifecycle methods all read eventSubscriber.
        eventSubscriber = new EventSubscriptions(excluded, BaseActivity.debugModeEnabled, BaseActivity.this);
        uiHelper = new UiHelper(this);

        // The extra selects one of two fixed prefixes for the statistics page name; with any other
        // value the name stays null and is later taken from the title.
        String model = getIntent().getStringExtra("umeng_model_name");
        if ("umeng_model_shiming".equals(model)) {
            umengPageName = "实名-" + getTitle();
        } else if ("umeng_model_bangka".equals(model)) {
            umengPageName = "绑卡-" + getTitle();
        }
    }

    @ELibrary.Interface
    @Override
    public void onDestroy() {

        super.onDestroy();
        LogUtil2.info("onDestroy(...)");

        // Closes the progress dialog before marking destroyed; the flag then blocks new dialogs
        // and requests.
        showProgress();
        destroyed = true;
        if (resultCallbacks != null && !resultCallbacks.isEmpty()) {
            resultCallbacks.clear();
        }


        if (progressPop != null) {
            progressPop.dismiss();
        }
        if (homeWatcher != null) {
            homeWatcher.stopWatch();
        }

        if (alertDialog != null) {
            alertDialog.dismiss();
        }


        // The server-message subscriber, registered in onStart, is removed only here, so it keeps
        // receiving events while the activity is stopped.
        if (EventBus.getDefault().isRegistered(eventSubscriber.serverMessageSubscriber)) {
            EventBus.getDefault().unregister(eventSubscriber.serverMessageSubscriber);
        }


    }

    @ELibrary.Interface
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // needRefresh comes from startActivityWithRefresh. If onRefresh2 throws, onCreate(null) is
        // run again, and if that also throws the activity finishes.
        if (intent.getBooleanExtra("needRefresh", false)) {
            try {
                onRefresh2();
            } catch (Exception e) {
                try {
                    onCreate(null);
                } catch (Exception e2) {
                    finish();
                }
            }
        }
    }

    @ELibrary.Interface
    @Override
    public void onPause() {
        super.onPause();

        LogUtil2.info("[%s] onPause", getClass().getSimpleName());

        // loginSuccessSubscriber is registered only while the activity is resumed.
        if (EventBus.getDefault().isRegistered(eventSubscriber.loginSuccessSubscriber)) {
            EventBus.getDefault().unregister(eventSubscriber.loginSuccessSubscriber);
        }


        resumed = false;

        // Leaving shortly after the last interaction may mean another app covered this screen
        if (hijackCheckEnabled && SystemClock.elapsedRealtime() - lastUserInteraction <= 2000L) {
            // Example: stamped at elapsedRealtime 50000 in onResume and paused at 51500 gives 1500
            // ≤ 2000, so the check runs. Before Lollipop the top task is inspected directly; from
            // Lollipop on a delayed task is scheduled instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {


                ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null) {
                    try {
                        // Asks for at most one task and reads the first; an empty list or a
                        // missing top activity throws, and the catch below logs it instead of
                        // failing onPause.
                        List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(1);
                        if (runningTaskInfoList != null) {
                            ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfoList.get(0);
                            String topPackageName = runningTaskInfo.topActivity.getPackageName();
                            // A top package other than this app's triggers the toast in
                            // refreshCards.
                            if (!getPackageName().equals(topPackageName)) {
                                refreshCards();
                            }
                        }
                    } catch (Exception e) {
                        LogUtil2.logThrowable(e);
                    }
                }
            } else {

                hijackCount = 0;

                if (sMainHandler == null) {
                    sMainHandler = new Handler();
                }

                // The task is created once and cancelled before each repost, so repeated pauses
                // leave a single run pending 200 ms out; onResume removes it if the activity
                // returns first.
                if (hijackCheckTask == null) {
                    hijackCheckTask = new Runnable() {
                        @ELibrary.Method
                        @Override
                        public void run() {

                        }
                    };
                }
                sMainHandler.removeCallbacks(hijackCheckTask);
                sMainHandler.postDelayed(hijackCheckTask, 200);
            }
        }


        // Falls back to the title when onCreate set no name, so the end report uses the same name
        // as the start report.
        if (TextUtils.isEmpty(umengPageName)) {
            umengPageName = getTitle().toString();
        }
        if (!usesFragmentManager) {
            StatAgent.onPageEnd(umengPageName);
        }
        StatAgent.onPause(this);
        // Stored in the static field so the next onResume of any BaseActivity can measure how long
        // the app was away.
        lastPauseTime = System.currentTimeMillis();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @ELibrary.Interface
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionCallback != null) {
            // When all are granted, the callback gets a copy of the whole permissions array;
            // otherwise it gets only the entries whose result at the same index is not
            // PERMISSION_GRANTED, so permissions [A, B] with results [GRANTED, DENIED] yield [B].
            if (PermissionHelper.isAllGranted(grantResults)) {
                permissionCallback.onPermissionsGranted(new ArrayList<>(Arrays.asList(permissions)));

            } else {
                ArrayList<String> permissionsDenied = new ArrayList<>();
                for (int idx = 0; idx < grantResults.length; idx++) {
                    if (grantResults[idx] != PackageManager.PERMISSION_GRANTED) {
                        LogUtil2.info("permission denied:" + permissions[idx]);
                        permissionsDenied.add(permissions[idx]);
                    }
                }
                permissionCallback.onPermissionsDenied(permissionsDenied);
            }
        }
    }

    @ELibrary.Interface
    @Override
    public void onResume() {

        super.onResume();

        LogUtil2.info("[%s] onResume", getClass().getSimpleName());


        // Each register is guarded by isRegistered because EventBus rejects registering the same
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(eventSubscriber.loginSuccessSubscriber)) {
            EventBus.getDefault().register(eventSubscriber.loginSuccessSubscriber);
        }

        resumed = true;

        if (TextUtils.isEmpty(umengPageName)) {
            umengPageName = getTitle().toString();
        }
        LogUtil2.debug("Activity name is " + umengPageName);
        if (!usesFragmentManager) {
            StatAgent.onPageStart(umengPageName);
        }
        StatAgent.onResume(this);

        // Runs checkSessionTimeout when more than 600000 ms have passed since the last pause: a
        // pause at 0 and a resume at 660000 ms (11 minutes) triggers it, a resume at 9 minutes
        // does not.
        if (lastPauseTime > 0 && System.currentTimeMillis() - lastPauseTime > 1000 * 60 * 10) {
            BaseApplication.getInstance().checkSessionTimeout(this);
        }

        if (hijackCheckEnabled) {
            // Stamps the time for the pause check and cancels any check still pending from the
            // previous pause, since this activity is on top again.
            lastUserInteraction = SystemClock.elapsedRealtime();
            if (sMainHandler != null) {
                sMainHandler.removeCallbacks(hijackCheckTask);
            }

        }
    }

    @ELibrary.Interface
    @Override
    public void onStart() {
        super.onStart();
        LogUtil2.info("onStart(...)");

        // Excluded screens never get the session-expired subscriber.
        if (!eventSubscriber.excluded && !EventBus.getDefault().isRegistered(eventSubscriber.sessionExpiredSubscriber)) {
            EventBus.getDefault().register(eventSubscriber.sessionExpiredSubscriber);
        }

        if (!EventBus.getDefault().isRegistered(eventSubscriber.notificationSubscriber)) {
            EventBus.getDefault().register(eventSubscriber.notificationSubscriber);
        }

        // The app-update subscriber is skipped on the screen for which isDialogShowing is true.
        if (!EventBus.getDefault().isRegistered(eventSubscriber.appUpdateSubscriber) && !eventSubscriber.host.isDialogShowing()) {
            LogUtil2.info("register app upgrade event");
            EventBus.getDefault().register(eventSubscriber.appUpdateSubscriber);
        }

        if (!EventBus.getDefault().isRegistered(eventSubscriber.forceLogoutSubscriber)) {
            EventBus.getDefault().register(eventSubscriber.forceLogoutSubscriber);
        }

        if (!EventBus.getDefault().isRegistered(eventSubscriber.serverMessageSubscriber)) {
            EventBus.getDefault().register(eventSubscriber.serverMessageSubscriber);
        }
    }

    @ELibrary.Interface
    @Override
    public void onStop() {
        super.onStop();

        LogUtil2.info("[%s] onStop", getClass().getSimpleName());

        // Mirrors the conditions in onStart so each subscriber registered there is removed here,
        // except serverMessageSubscriber, which waits for onDestroy.
        if (!eventSubscriber.excluded && EventBus.getDefault().isRegistered(eventSubscriber.sessionExpiredSubscriber)) {
            EventBus.getDefault().unregister(eventSubscriber.sessionExpiredSubscriber);
        }

        if (EventBus.getDefault().isRegistered(eventSubscriber.notificationSubscriber)) {
            EventBus.getDefault().unregister(eventSubscriber.notificationSubscriber);
        }

        if (EventBus.getDefault().isRegistered(eventSubscriber.appUpdateSubscriber) && !eventSubscriber.host.isDialogShowing()) {
            LogUtil2.info("unregister app upgrade event");
            EventBus.getDefault().unregister(eventSubscriber.appUpdateSubscriber);
        }
        if (EventBus.getDefault().isRegistered(eventSubscriber.forceLogoutSubscriber)) {
            EventBus.getDefault().unregister(eventSubscriber.forceLogoutSubscriber);
        }
        // Dismissed on every stop; showSubtitle shows the same instance again later.
        if (upgradeDialog != null)

        {
            upgradeDialog.dismiss();
        }
    }

    @ELibrary.Interface
    @Override
    public final boolean isDialogShowing() {
        // True only for one fully qualified class name; onStart and onStop then leave the
        // app-update subscriber alone.
        return "com.dalvonor.kuaiqian.appmodule.upgrade.UpgradeDialogActivity".equals(getClass().getName());
    }

    @ELibrary.Interface
    public final ModuleAPI getModuleApi() {
        // Builds a new router proxy bound to this activity on every call.
        return new RouterManager.Builder().build().create(ModuleAPI.class, this);
    }

    @ELibrary.Interface
    @Override
    public void showProgress() {

        try {

            // Cancels the pending wait timeout, if any, and dismisses a showing progress dialog;
            // nulling it makes the next showMessageWithFlag build a fresh one. Exceptions while
            // dismissing are logged, not thrown.
            if (waitTimeoutTask != null) {
                if (sMainHandler != null) {
                    sMainHandler.removeCallbacks(waitTimeoutTask);
                }
            }


            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            LogUtil2.logThrowable(e);
        }
    }

    @ELibrary.Interface
    public final void showWaitDialog() {

        showMessageWithFlag(getString(R.string.wait_message), false);
    }

    @ELibrary.Interface
    @Override
    public final boolean isActivityDestroyed() {
        return destroyed;
    }

    @ELibrary.Interface
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // Calls super first, then logs the target class and every options and extras entry between
        // Screen and Param markers.
        super.startActivityForResult(intent, requestCode, options);

        StringBuffer sb = new StringBuffer();
        if (options != null) {
            for (String key : options.keySet()) {
                // Options entries each get a leading space while extras entries are appended with
                // no separator, so extras a=1 and b=2 give "a: 1b: 2", in key-set order.
                sb.append(" " + key + ": " + options.get(key));
            }
        }

        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                sb.append(key + ": " + extras.get(key));
            }
        }

        // An intent without an explicit component logs an empty screen name.
        LogUtil2.info("<Screen>" + (intent.getComponent() != null ? intent.getComponent().getClassName() : "") + "</Screen>"

                + "<Param>" + sb.toString() + "</Param>");
    }
}
