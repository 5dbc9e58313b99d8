/*
 * Base screen that wires shared behaviour into every subclass's lifecycle. onStart registers
 * EventBus subscribers for sign-out, login, error, upgrade and time-warning events; onPause
 * removes most of them and onStop removes the time-warning one. The send methods show a progress
 * dialog that dismisses itself after 15 seconds, and onTaskSuccess and onTaskError dismiss it when
 * the request ends. Taps are recorded for analytics on a single background thread. A pause within
 * 2 seconds of a resume can start a check for another app taking the foreground. Results from
 * launched screens reach callbacks stored by request code.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.storage.local.PreferenceStore;
import com.dalvonor.kuaiqian.prefs.AppConfig;
import com.dalvonor.kuaiqian.res.message.MessageCatalog;
import com.dalvonor.kuaiqian.permission.NetworkUtil;
import com.dalvonor.kuaiqian.permission.PermissionCallback;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.event.ActivityResultEvent;
import com.dalvonor.kuaiqian.model.event.AppUpdateEvent;
import com.dalvonor.kuaiqian.model.event.ErrorEvent;
import com.dalvonor.kuaiqian.model.event.LoginEvent;
import com.dalvonor.kuaiqian.model.event.MessageEvent;
import com.dalvonor.kuaiqian.model.event.SignOutEvent;
import com.dalvonor.kuaiqian.model.request.base.RequestModel;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.network.task.NetworkTask;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.sdk.SDKEntryActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.setting.BackNavigator;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternLockActivity;
import com.dalvonor.kuaiqian.appmodule.welcome.WelcomeActivity;
import com.dalvonor.kuaiqian.utils.BackgroundTask;
import com.dalvonor.kuaiqian.utils.CacheCleaner;
import com.dalvonor.kuaiqian.utils.DeviceUtil;
import com.dalvonor.kuaiqian.utils.DialogFactory;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.LoginGuard;
import com.dalvonor.kuaiqian.utils.PatternPrefs;
import com.dalvonor.kuaiqian.utils.RequestSender;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.utils.UpdateChecker;
import com.dalvonor.kuaiqian.utils.UpdateStateUtil;
import com.dalvonor.kuaiqian.utils.ViewFinder;
import com.dalvonor.kuaiqian.utils.ViewLocator;
import com.dalvonor.kuaiqian.widget.HomeWatcher;
import com.dalvonor.kuaiqian.widget.alert.CommonDialog;
import com.dalvonor.kuaiqian.widget.dialog.UpgradeDialogActivity;
import com.peldavel.xrefreshlayout.ProgressPop;
import com.umeng.message.PushAgent;

import de.greenrobot.event.EventBus;

import lib.analytics.EventTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements the loading listener and the network task callback, so a subclass can pass itself as
 * the callback to the send methods. An override of onTaskSuccess or onTaskError that skips super
 * leaves the loading dialog up until its 15-second timeout.
 */
public abstract class BaseActivity extends AppCompatActivity
        implements com.dalvonor.kuaiqian.view.loading.LoadingListener,
        com.dalvonor.kuaiqian.network.callback.NetworkCallbacks.TaskCallback

{
    /**
     * Not called anywhere in this class; each subclass decides when to run it and initListeners.
     */
    public abstract void initViews();

    public abstract void initListeners();

    /**
     * Invoked by onNewIntent when the incoming intent has needRefresh set to true, for example an
     * intent built by startActivityClearTop(cls, true).
     */
    public abstract void refreshData();

    /**
     * Runs through the HomeWatcher listener installed in onCreate. Zeroing lastActiveTime makes
     * the onPause test elapsedRealtime - lastActiveTime <= 2000 compare against the whole time
     * since boot, so leaving by the home key does not start the foreground check.
     */
    public void onHomePressed() {
        LogUtils.info(this.logTag, "Home key pressed");
        CacheCleaner.clear();
        PatternPrefs.setLockRequired(true);
        this.lastActiveTime = 0L;
    }

    /**
     * Returns true only when both objects are non-null, both ids pass InputValidator.notEmpty and
     * the ids are equal. Request id "A1" with response id "A1" gives true. A null request or
     * response gives false without dereferencing either one.
     */
    public static boolean matchesRequest(RequestModel<?> aRequest, BaseResponse aResponse) {
        if ((aRequest != null) && (aResponse != null)
                && (InputValidator.notEmpty(new String[]{aRequest.requestId, aResponse.requestId}))) {
            return aResponse.requestId.equals(aRequest.requestId);
        }
        return false;
    }

    /** matchesRequest under the name some screens call it by. */
    public static boolean isResponseFor(RequestModel<?> aRequest, BaseResponse aResponse) {
        return matchesRequest(aRequest, aResponse);
    }

    /**
     * Only the welcome and pattern-lock screens match. onStart and onPause skip the sign-out
     * subscriber for them, so those two screens never raise the sign-out dialog.
     */
    public static boolean isExemptActivity(Class<?> activityClass) {
        return (WelcomeActivity.class.equals(activityClass))
                || (PatternLockActivity.class.equals(activityClass));
    }
    /**
     * Holds the runtime subclass's simple name, so log lines name the concrete screen and not this
     * base class.
     */
    public String logTag = getClass().getSimpleName();

    /**
     * Called only from the foreground check in onPause. The warning text is looked up by message
     * key. The overlay branch adds its own window through HijackWarning's window manager, and any
     * exception there is logged and not rethrown.
     */
    private void showHijackWarning() {
        LogUtils.debug(this.logTag, "showHijackMsg in " + getClass().getSimpleName());
        String msg = MessageCatalog.getMessage("BC000T000001");
        // On Xiaomi devices the warning is added as an overlay window instead of a toast
        if ("Xiaomi".equals(Build.BRAND)) {
            HijackWarning hijackWarning = HijackWarning.make(this, msg);
            try {
                if (hijackWarning.view != null) {
                    WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
                    wmParams.gravity = 81;
                    wmParams.height = -2;
                    wmParams.width = -2;
                    wmParams.flags = 152;
                    wmParams.format = -3;
                    wmParams.windowAnimations = R.style.Animation_Toast;
                    // Vertical offset of 64 dp, converted to pixels for the device's density.
                    wmParams.y = HijackWarning.dpToPx(hijackWarning.context, 64.0F);
                    wmParams.type = 2005;
                    hijackWarning.windowManager.addView(hijackWarning.view, wmParams);
                    // The Handler binds to the current thread's looper, which is the main thread
                    // in both callers. It removes the overlay after hijackWarning.duration
                    // milliseconds.
                    new Handler().postDelayed(new HijackWarning.DismissRunnable(hijackWarning), hijackWarning.duration);
                }
            } catch (Exception e) {
                LogUtils.error(HijackWarning.TAG, e.toString());
            }
        } else {
            ToastUtils.show(msg);
        }
        // Recorded on both branches, even when adding the overlay failed, with the screen's simple
        // name as the value.
        EventTracker.onEvent(this, "Jiemianjiechi_tishi", getClass().getSimpleName());
    }

    /**
     * elapsedRealtime stamp set in onResume only while hijackCheckEnabled is true. Home and back
     * presses reset it to 0 so those exits do not start the foreground check.
     */
    private long lastActiveTime = 0L;
    /**
     * False by default. A subclass sets it to opt in to the stamping in onResume and the check in
     * onPause.
     */
    public boolean hijackCheckEnabled = false;

    protected HomeWatcher homeWatcher;
    public ViewFinder pageTracker;
    /**
     * Sign-out confirmation created by sessionEventSubscriber and dismissed in onDestroy if
     * present.
     */
    Dialog sessionDialog;
    /**
     * Built once on the first MessageEvent and reused with new content afterwards; onStop
     * dismisses it.
     */
    CommonDialog timeWarningDialog;
    /**
     * Written by the background touch tasks, not the main thread. It holds the view under the
     * finger at ACTION_DOWN until the ACTION_UP task clears it.
     */
    private View touchDownView;
    /**
     * Maps request codes to callbacks and is created lazily by the three registration methods.
     * Putting the same code again replaces the earlier callback. Entries are never removed after
     * use, only cleared together in onDestroy.
     */
    private Map<Integer, ActionCallback> activityResultCallbacks;
    /**
     * Must be set before permissions are requested; while it is null, onRequestPermissionsResult
     * ignores the result.
     */
    public PermissionCallback permissionCallback;
    /**
     * Created lazily by onPause or showLoadingMessage. It carries both the foreground polling
     * runnable and the loading timeout.
     */
    Handler handler = null;
    Runnable hijackCheckRunnable = null;
    /**
     * Counts polling rounds for the Lollipop-and-later check. onPause resets it to 0, and a
     * detection sets it to 10 to stop further rounds.
     */
    int hijackRetryCount = 0;
    /**
     * Pending action from requireLogin, run after a successful login. A second requireLogin before
     * the login finishes replaces it.
     */
    private LoginCallback loginCallback;
    private ProgressPop progressPop;
    /**
     * Created on the first showLoadingMessage call and then reused. It only dismisses loading if
     * the screen is not yet destroyed.
     */
    private Runnable loadingTimeoutRunnable = null;

    /**
     * Zeroes the stamp after super so the pause caused by leaving with back does not start the
     * foreground check.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.lastActiveTime = 0L;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.info(this.logTag, "onCreate(...)");
        PushAgent.getInstance(this).onAppStart();

        // The receiver is an inner instance of the watcher and is registered on the watcher's
        // context with its filter. A failed registration is swallowed, and home presses then never
        // reach onHomePressed. onDestroy unregisters it.
        this.homeWatcher = new HomeWatcher(this);
        this.homeWatcher.listener = new HomeWatcher.HomeKeyListener() {
            @Override
            public final void onHomeKeyPressed() {
                BaseActivity.this.onHomePressed();
            }
        };
        this.homeWatcher.receiver = this.homeWatcher.new InnerRecevier();
        if (this.homeWatcher.receiver != null) {
            try {
                this.homeWatcher.context.registerReceiver(this.homeWatcher.receiver, this.homeWatcher.filter);
            } catch (Exception e) {
                // registration failures are ignored
            }
        }

        this.pageTracker = new ViewFinder(this);

        LoginGuard.init();

        // The extra chooses a fixed prefix for the analytics page name. With no extra or another
        // value, umengPageName stays null, and onResume and onPause fall back to the title.
        String modelName = getIntent().getStringExtra("umeng_model_name");
        if ("umeng_model_shiming".equals(modelName)) {
            this.umengPageName = ("实名-" + getTitle());
        } else if ("umeng_model_bangka".equals(modelName)) {
            this.umengPageName = ("绑卡-" + getTitle());
        }
    }

    @Override
    protected void onDestroy() {
        // dismissLoading runs before destroyed is set, because dismissLoading itself does not
        // check the flag. From then on the send methods, showLoadingMessage and the task callbacks
        // do nothing.
        super.onDestroy();
        LogUtils.info(this.logTag, "onDestroy(...)");
        dismissLoading();
        this.destroyed = true;
        // Tasks already queued still run, but runTouchTask stops queuing new ones once the
        // executor reports shutdown.
        this.touchExecutor.shutdown();
        if (this.homeWatcher != null) {
            if (this.homeWatcher.receiver != null) {
                try {
                    this.homeWatcher.context.unregisterReceiver(this.homeWatcher.receiver);
                } catch (Exception e) {
                    // unregistration failures are ignored
                }
            }
        }
        if (this.sessionDialog != null) {
            this.sessionDialog.dismiss();
        }
        if ((this.activityResultCallbacks != null) && (!this.activityResultCallbacks.isEmpty())) {
            this.activityResultCallbacks.clear();
        }
        // This subscriber is registered only by startActivityWithCallbackRegistered and is removed
        // only here.
        if (EventBus.getDefault().isRegistered(this.activityResultEventSubscriber)) {
            EventBus.getDefault().unregister(this.activityResultEventSubscriber);
        }
        if (this.progressPop != null) {
            this.progressPop.dismiss();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent whose needRefresh extra is true causes any work. If refreshData throws,
        // creation is run again, and the screen finishes if that also throws.
        boolean needRefresh = intent.getBooleanExtra("needRefresh", false);
        if (needRefresh) {
            try {
                refreshData();
            } catch (Exception e) {
                try {
                    onCreate(null);
                } catch (Exception ex) {
                    finish();
                }
            }
        }
    }

    /**
     * Main-thread flag: the first ACTION_DOWN sets it and ACTION_UP clears it, so later
     * ACTION_DOWN events in one gesture are not recorded.
     */
    private boolean touchInProgress = false;
    /**
     * Path text filled by ViewLocator during a lookup. Each task empties it in onFinish, so every
     * lookup starts from an empty buffer.
     */
    private StringBuffer touchTrace = new StringBuffer();
    /**
     * Single-threaded, so the down task of a gesture always finishes before its up task starts,
     * and touchDownView is set before it is compared.
     */
    private final ExecutorService touchExecutor = Executors.newSingleThreadExecutor();

    /**
     * Runs doInBackground then onFinish on the executor thread. An exception escaping
     * doInBackground would skip onFinish, which is why both tasks below catch inside
     * doInBackground.
     */
    private void runTouchTask(final BackgroundTask task) {
        if (this.touchExecutor.isShutdown()) {
            return;
        }
        this.touchExecutor.execute(new Runnable() {
            @Override
            public void run() {
                task.doInBackground();
                task.onFinish();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the first ACTION_DOWN event while no gesture is in progress records the start view.
        // Later ones are ignored until an ACTION_UP event clears touchInProgress.
        if ((event.getAction() == MotionEvent.ACTION_DOWN) && (!this.touchInProgress)) {
            this.touchInProgress = true;
            // The framework reuses the dispatched event after this call returns. The copy keeps
            // the coordinates for the background lookup and is recycled in onFinish.
            final MotionEvent downEvent = MotionEvent.obtain(event);
            runTouchTask(new BackgroundTask() {
                @Override
                public void doInBackground() {
                    try {
                        BaseActivity.this.touchDownView = ViewLocator.findTouchedView(
                                BaseActivity.this.getWindow().getDecorView(),
                                downEvent, BaseActivity.this.touchTrace);
                    } catch (Exception e) {
                        LogUtils.error(BaseActivity.this.logTag, e.toString());
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        // The path found at touch-down is discarded here; only touchDownView
                        // carries over to the ACTION_UP task, which rebuilds the path itself.
                        BaseActivity.this.touchTrace.setLength(0);
                    } catch (Exception e) {
                        try {
                            BaseActivity.this.touchTrace
                                    .delete(0, BaseActivity.this.touchTrace
                                            .length());
                        } catch (Exception ex) {
                            LogUtils.printError(e);
                        }
                    }
                    downEvent.recycle();
                }
            });
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Cleared immediately on the main thread so the next ACTION_DOWN is recorded, even
            // before the up task has run.
            this.touchInProgress = false;
            final String className = getClass().getSimpleName();
            final MotionEvent upEvent = MotionEvent.obtain(event);
            runTouchTask(new BackgroundTask() {
                @Override
                public void doInBackground() {
                    try {
                        View target = ViewLocator.findTouchedView(BaseActivity.this
                                .getWindow().getDecorView(), upEvent,
                                BaseActivity.this.touchTrace);
                        // only a tap that ends on the view it started on counts as a click
                        if (target == BaseActivity.this.touchDownView) {
                            // For a screen class named OrderActivity, the tracked path begins
                            // "OrderActivity->" followed by the path ViewLocator built for the
                            // released view.
                            BaseActivity.this.touchTrace.insert(0, className
                                    + "->");
                            EventTracker.onClickEvent(BaseActivity.this,
                                    BaseActivity.this.touchTrace.toString(),
                                    ViewLocator.describeView(target));
                        }
                    } catch (Exception e) {
                        LogUtils.error(BaseActivity.this.logTag, e.toString());
                    }
                }

                @Override
                public void onFinish() {
                    try {
                        BaseActivity.this.touchTrace.setLength(0);
                    } catch (Exception e) {
                        try {
                            BaseActivity.this.touchTrace
                                    .delete(0, BaseActivity.this.touchTrace
                                            .length());
                        } catch (Exception ex) {
                            LogUtils.printError(e);
                        }
                    }
                    // Reset so the next gesture's comparison never sees the view from this one.
                    BaseActivity.this.touchDownView = null;
                    upEvent.recycle();
                }
            });
        }
        // Tracking never consumes input; every event continues through normal dispatch, whatever
        // the background tasks do.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.info(this.logTag, "onPause(...)");
        // Makes timeWarningEventSubscriber ignore events until onResume sets it back to true.
        this.inForeground = false;
        // Paired with the registration in onStart; exempt screens never registered it.
        if ((!isExemptActivity(getClass()))
                && (EventBus.getDefault().isRegistered(this.sessionEventSubscriber))) {
            EventBus.getDefault().unregister(this.sessionEventSubscriber);
        }
        if (EventBus.getDefault().isRegistered(this.loginEventSubscriber)) {
            EventBus.getDefault().unregister(this.loginEventSubscriber);
        }
        if (EventBus.getDefault().isRegistered(this.errorEventSubscriber)) {
            EventBus.getDefault().unregister(this.errorEventSubscriber);
        }
        // The upgrade dialog screen never registers this subscriber, so it never opens itself
        // again.
        if ((EventBus.getDefault().isRegistered(this.upgradeEventSubscriber))
                && (!getClass().equals(UpgradeDialogActivity.class))) {
            LogUtils.info(this.logTag, "unregister app upgrade event");
            EventBus.getDefault().unregister(this.upgradeEventSubscriber);
        }
        // Paired with setInitialized(true) in onResume, so the flag is true only while some screen
        // is resumed.
        IApplication.getInstance().setInitialized(false);
        // Leaving shortly after being active: check whether another app took the foreground
        if ((this.hijackCheckEnabled)
                && (SystemClock.elapsedRealtime() - this.lastActiveTime <= 2000L)) {
            // Before Lollipop, a single immediate look at the top task is enough. If its top
            // activity's package differs from this app's, the warning shows. An empty list throws
            // inside the try and is only logged.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                ActivityManager activityManager = (ActivityManager) getSystemService("activity");

                if (activityManager != null) {
                    try {
                        List<ActivityManager.RunningTaskInfo> runningTasks = activityManager
                                .getRunningTasks(1);
                        if (runningTasks != null) {
                            String runningPackage = runningTasks
                                    .get(0).topActivity.getPackageName();
                            if (!getPackageName().equals(runningPackage)) {
                                showHijackWarning();
                            }
                        }
                    } catch (Exception e) {
                        LogUtils.printError(e);
                    }
                }
            } else {
                // From Lollipop on, the check polls this app's process importance on the handler
                // instead of reading the top task.
                this.hijackRetryCount = 0;
                if (this.handler == null) {
                    this.handler = new Handler();
                }
                if (this.hijackCheckRunnable == null) {
                    // polls up to 10 times, every 200 ms, whether this process left the foreground
                    this.hijackCheckRunnable = new Runnable() {
                        @Override
                        public void run() {
                            ActivityManager activityManager = (ActivityManager) BaseActivity.this
                                    .getSystemService("activity");
                            if (activityManager != null) {
                                try {
                                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager
                                            .getRunningAppProcesses();

                                    if (runningAppProcesses != null) {
                                        for (ActivityManager.RunningAppProcessInfo runningAppProcess : runningAppProcesses) {
                                            if ((runningAppProcess.processName
                                                    .equals(BaseActivity.this
                                                            .getPackageName()))
                                                    && (runningAppProcess.importance > 100)) {
                                                // Set before the warning so the check after the loop
                                                // sees 10 and does not schedule another round.
                                                BaseActivity.this.hijackRetryCount = 10;

                                                BaseActivity.this.showHijackWarning();
                                                if (BaseActivity.this.handler != null) {
                                                    BaseActivity.this.handler
                                                            .removeCallbacks(BaseActivity.this.hijackCheckRunnable);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    LogUtils.printError(e);
                                }
                                if (BaseActivity.this.hijackRetryCount < 10) {
                                    if (BaseActivity.this.handler != null) {
                                        BaseActivity.this.handler
                                                .removeCallbacks(BaseActivity.this.hijackCheckRunnable);
                                        BaseActivity.this.handler.postDelayed(BaseActivity.this.hijackCheckRunnable, 200L);
                                    }
                                    BaseActivity.this.hijackRetryCount += 1;
                                }
                            }
                        }
                    };
                }
                // Removing first keeps at most one copy of the runnable queued when pauses follow
                // each other quickly.
                this.handler.removeCallbacks(this.hijackCheckRunnable);
                this.handler.postDelayed(this.hijackCheckRunnable, 200L);
            }
        }
        // A screen with no extra-derived name uses its title, both here and in onResume.
        if (TextUtils.isEmpty(this.umengPageName)) {
            this.umengPageName = getTitle().toString();
        }
        // Once either fragment manager getter has been called on this screen, its page start and
        // end events are no longer sent from here.
        if (!this.fragmentManagerUsed) {
            EventTracker.onPageEnd(this.umengPageName);
        }
        EventTracker.onPause(this);
    }

    /**
     * True between onResume and onPause; it gates the time-warning dialog.
     */
    public boolean inForeground = true;

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.info(this.logTag, "onResume(...)");
        this.inForeground = true;

        // Registers this screen with the application as the current one each time it resumes.
        IApplication.getInstance().setInitialized(true);
        IApplication.setCurrentActivity(this);

        if (TextUtils.isEmpty(this.umengPageName)) {
            this.umengPageName = getTitle().toString();
        }
        LogUtils.debug(getClass().getSimpleName(), "Activity name is " + this.umengPageName);
        if (!this.fragmentManagerUsed) {
            EventTracker.onPageStart(this.umengPageName);
        }
        EventTracker.onResume(this);
        // The flag is cleared on the first resume after the screen turned off. Only an absence
        // longer than 600000 ms sends the user back to the start: for example, 11 minutes is
        // 660000 ms, which exceeds the limit.
        if (IApplication.getInstance().screenOff) {
            IApplication.getInstance().screenOff = false;
            if (System.currentTimeMillis()
                    - IApplication.getInstance().screenOffTime > 600000L) {
                BackNavigator.returnToStart(this);
            }
        }
        // Stamps the resume time for the 2-second test in onPause and stops any polling still
        // queued from the last pause.
        if (this.hijackCheckEnabled) {
            this.lastActiveTime = SystemClock.elapsedRealtime();
            if (this.handler != null) {
                this.handler.removeCallbacks(this.hijackCheckRunnable);
            }
        }
        // The source of the updating check depends on DeviceUtil.isSupported. The dialog also
        // needs the stored update state to equal "2", and it cannot be cancelled but still closes
        // after the 15-second timeout.
        if ((DeviceUtil.isSupported(this) ? UpdateChecker.isUpdating(this) : UpdateStateUtil.isUpdating())
                && ("2".equals(AppConfig.getUpdateState()))) {
            showLoadingResIdNoCancel(R.string.app_updating);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.info(this.logTag, "onStart(...)");
        if (!isExemptActivity(getClass())) {
            // The isRegistered checks keep a subscriber from being registered twice, which
            // EventBus rejects. This matters because onStart runs again each time the screen comes
            // back from being stopped.
            if (!EventBus.getDefault().isRegistered(this.sessionEventSubscriber)) {
                EventBus.getDefault().register(this.sessionEventSubscriber);
            }
        }
        if (!EventBus.getDefault().isRegistered(this.loginEventSubscriber)) {
            EventBus.getDefault().register(this.loginEventSubscriber);
        }
        if (!EventBus.getDefault().isRegistered(this.errorEventSubscriber)) {
            EventBus.getDefault().register(this.errorEventSubscriber);
        }
        if ((!EventBus.getDefault().isRegistered(this.upgradeEventSubscriber))
                && (!getClass().equals(UpgradeDialogActivity.class))) {
            LogUtils.info(this.logTag, "register app upgrade event");
            EventBus.getDefault().register(this.upgradeEventSubscriber);
        }
        // Registered here and removed in onStop, so time warnings arrive only while the screen is
        // started.
        if (!EventBus.getDefault().isRegistered(this.timeWarningEventSubscriber))
            EventBus.getDefault().register(this.timeWarningEventSubscriber);
    }


    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.info(this.logTag, "onStop(...)");

        if ((EventBus.getDefault().isRegistered(this.timeWarningEventSubscriber))) {
            EventBus.getDefault().unregister(this.timeWarningEventSubscriber);
        }
        // The dialog object is kept after dismissal and reused on the next warning.
        if (this.timeWarningDialog != null)
            this.timeWarningDialog.dismiss();
    }

    /**
     * Set by either getter override and never reset, so one call to a getter turns off this
     * screen's page start and end events for good.
     */
    protected boolean fragmentManagerUsed = false;

    @Override
    public FragmentManager getFragmentManager() {
        this.fragmentManagerUsed = true;
        return super.getFragmentManager();
    }

    @Override
    public android.support.v4.app.FragmentManager getSupportFragmentManager() {
        this.fragmentManagerUsed = true;
        return super.getSupportFragmentManager();
    }

    @Override
    public void showWaitingDialog() {
        showLoadingMessage(getString(R.string.wait_message), false);
    }

    /**
     * Set once in onDestroy and never cleared.
     */
    public boolean destroyed = false;

    /**
     * Returns null without sending once the screen is destroyed, so callers must allow a null
     * task. Otherwise it shows the default text and then hands the request to RequestSender.
     */
    public final NetworkTask<?> sendRequest(RequestModel<?> request,
                                            NetworkCallbacks.TaskCallback callback) {
        NetworkTask task = null;
        if (!this.destroyed) {
            showLoadingMessage(getString(R.string.wait_message), false);
            task = RequestSender.send(request, callback);
        }
        return task;
    }

    /**
     * showLoadingResId ignores ids of 0 or below, so a message of 0 sends the request with no
     * dialog shown.
     */
    public final NetworkTask<?> sendRequestWithLoading(RequestModel<?> request,
                                                       NetworkCallbacks.TaskCallback callback, int message, boolean cancelable) {
        NetworkTask<?> task = null;
        if (!this.destroyed) {
            showLoadingResId(message, cancelable);
            task = RequestSender.send(request, callback);
        }
        return task;
    }

    /**
     * Same as sendRequestWithLoading with the dialog not cancellable.
     */
    public final NetworkTask<?> sendRequestWithLoadingId(RequestModel<?> request,
                                                         NetworkCallbacks.TaskCallback callback, int message) {
        return sendRequestWithLoading(request, callback, message, false);
    }

    /**
     * Takes a literal message instead of a resource id.
     */
    public final NetworkTask<?> sendRequestWithMessage(RequestModel<?> request,
                                                       NetworkCallbacks.TaskCallback callback, String message) {
        NetworkTask<?> task = null;
        if (!this.destroyed) {
            showLoadingMessage(message, false);
            task = RequestSender.send(request, callback);
        }
        return task;
    }

    /**
     * Sends with no dialog, but still returns null once the screen is destroyed.
     */
    public final NetworkTask<?> sendRequestQuietly(RequestModel<?> request,
                                                   NetworkCallbacks.TaskCallback callback) {
        NetworkTask<?> task = null;
        if (!this.destroyed) {
            task = RequestSender.send(request, callback);
        }
        return task;
    }

    /**
     * Created lazily and set to null only when a showing dialog is dismissed. A dialog that is not
     * showing is kept and reused.
     */
    public ProgressDialog progressDialog = null;

    @Override
    public void dismissLoading() {
        try {
            cancelHijackCheck();
            if ((this.progressDialog != null) && (this.progressDialog.isShowing())) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (Exception e) {
            LogUtils.printError(e);
        }
    }

    /**
     * Removes only the pending loading timeout; the foreground polling runnable is removed
     * elsewhere.
     */
    private void cancelHijackCheck() {
        if ((this.loadingTimeoutRunnable != null) && (this.handler != null))
            this.handler.removeCallbacks(this.loadingTimeoutRunnable);
    }

    /**
     * Reuses one dialog, updating its cancellable flag and message on every call. Each call
     * cancels the previous timer and posts a new one, so a call at t=0 and another at t=10 s leave
     * the dialog up until t=25 s at most.
     */
    public final void showLoadingMessage(String message, boolean cancelable) {
        if (!this.destroyed) {
            if (this.progressDialog == null) {
                this.progressDialog = new ProgressDialog(this);
            }

            this.progressDialog.setCancelable(cancelable);
            this.progressDialog.setMessage(message);
            this.progressDialog.show();
            // the loading dialog is dismissed automatically after 15 seconds
            if (this.loadingTimeoutRunnable == null) {
                this.loadingTimeoutRunnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!BaseActivity.this.destroyed)
                            BaseActivity.this.dismissLoading();
                    }
                };
            }
            if (this.handler == null) {
                this.handler = new Handler();
            }

            cancelHijackCheck();
            this.handler.postDelayed(this.loadingTimeoutRunnable, 15000L);
        }
    }

    public final void showLoading(boolean cancelable) {
        showLoadingMessage(getString(R.string.wait_message), cancelable);
    }

    public final void showLoadingResId(int message, boolean cancelable) {
        // Resource ids of 0 or below are skipped without showing anything.
        if (message > 0)
            showLoadingMessage(getString(message), cancelable);
    }

    public final void showLoadingResIdNoCancel(int message) {
        showLoadingMessage(getString(message), false);
    }

    /**
     * The background is set on both branches; only the enabled state and the text colour depend on
     * the flag.
     */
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

    /** The same for a text-view button (e.g. ImportantButton) where a screen calls styleButton. */
    public final void styleButton(TextView button, boolean enable) {
        styleTextView(button, enable);
    }

    /**
     * Same styling as the Button overload, applied to any TextView.
     */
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

    /**
     * When no login is needed the callback runs at once, on the caller's thread. Otherwise it is
     * stored and runs only after a successful login through startLoginFlow.
     */
    public final void requireLogin(LoginCallback callback) {
        if (UserSession.needsLogin()) {
            this.loginCallback = callback;
            startLoginFlow();
        } else {
            callback.onComplete();
        }
    }

    /**
     * Reached from requireLogin and from loginEventSubscriber. A result counts as success only
     * when data has extras with login_result set to true, so a cancelled login with no data counts
     * as failure.
     */
    protected final void startLoginFlow() {
        LoginGuard.startLogin(false, this, new ActionCallback() {
            @Override
            public final void onResult(int requestCode, int resultCode, Intent data) {
                LogUtils.info(BaseActivity.this.logTag, "onActivityResult requestCode:" + requestCode);
                boolean loginSuccess = (data != null)
                        && (data.getExtras() != null)
                        && (data.getExtras().getBoolean("login_result"));
                if (loginSuccess) {
                    // Requests held back by LoginGuard while logged out are resent before the
                    // stored callback runs.
                    for (NetworkTask task : LoginGuard.getPendingTasks()) {
                        task.resend();
                    }

                    if (BaseActivity.this.loginCallback != null) {
                        LoginCallback callback = BaseActivity.this.loginCallback;
                        // Cleared before the call so the callback can call requireLogin again
                        // without being run twice.
                        BaseActivity.this.loginCallback = null;
                        callback.onComplete();
                    }
                    // Cleared only after every pending task was resent, on both outcomes, so no
                    // task survives into the next login.
                    LoginGuard.clearPendingTasks();
                } else {
                    LoginGuard.clearPendingTasks();
                    // With the default true, a failed or cancelled login closes the screen that
                    // required it.
                    if (BaseActivity.this.finishOnLoginFailure)
                        BaseActivity.this.finish();
                }
            }
        });
    }

    /**
     * Always sends needRefresh, true or false. If the target instance receives the intent through
     * onNewIntent, true makes it call refreshData.
     */
    public final void startActivityClearTop(Class<?> cls, boolean refresh) {
        Intent intent = new Intent(this, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putBoolean("needRefresh", refresh);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The result comes back through onActivityResult, which looks the callback up by requestCode.
     */
    public final void startActivityWithCallback(Intent intent, int requestCode, ActionCallback callback) {
        if (this.activityResultCallbacks == null) {
            this.activityResultCallbacks = new ArrayMap();
        }
        this.activityResultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Launches with startActivity, so no result arrives through onActivityResult. The callback
     * runs when an ActivityResultEvent with the same request code is posted on EventBus. The
     * subscriber stays registered until onDestroy.
     */
    public final void startActivityWithCallbackRegistered(Intent intent,
                                                          int requestCode, ActionCallback callback) {
        if (!EventBus.getDefault().isRegistered(this.activityResultEventSubscriber)) {
            EventBus.getDefault().register(this.activityResultEventSubscriber);
        }
        if (this.activityResultCallbacks == null) {
            this.activityResultCallbacks = new ArrayMap();
        }
        this.activityResultCallbacks.put(requestCode, callback);
        startActivity(intent);
    }

    /**
     * Stores the callback without launching anything, for a result triggered by some other call.
     */
    public final void registerResultCallback(int requestCode,
                                             ActionCallback callback) {
        if (this.activityResultCallbacks == null) {
            this.activityResultCallbacks = new ArrayMap();
        }
        this.activityResultCallbacks.put(requestCode, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Callbacks stay in the map after they run, so a later result with the same code runs the
        // same callback again.
        if ((this.activityResultCallbacks != null)
                && (this.activityResultCallbacks.get(requestCode) != null)) {
            this.activityResultCallbacks.get(requestCode).onResult(
                    requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (this.permissionCallback != null) {
            // Full grant passes every requested permission. Otherwise only the refused ones are
            // passed: permissions [CAMERA, STORAGE] with results [GRANTED, DENIED] give
            // onDenied([STORAGE]).
            if (NetworkUtil.allGranted(grantResults)) {
                this.permissionCallback.onGranted(new ArrayList(Arrays.asList(permissions)));
            } else {
                ArrayList deniedPermissions = new ArrayList();
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        LogUtils.info(this.logTag, "permission denied:" + permissions[i]);
                        deniedPermissions.add(permissions[i]);
                    }
                }
                this.permissionCallback.onDenied(deniedPermissions);
            }
        }
    }

    /**
     * Registered from onStart to onPause. Each ErrorEvent opens a new alert showing the event's
     * message, whose positive button only dismisses it; nothing is shown once the screen is
     * destroyed.
     */
    public Object errorEventSubscriber = new Object() {
        public final void onEvent(ErrorEvent event) {
            BaseActivity activity = BaseActivity.this;
            String msg = event.message;
            if (activity != null && !activity.destroyed) {
                new CommonDialog.Builder(activity).setType(CommonDialog.Type.ALERT).setMessage(msg)
                        .setPositiveText(R.string.dlg_ok);
                final CommonDialog dialog = CommonDialog.Builder.create();
                CommonDialog.setOnPositiveClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    };

    /**
     * Counterpart of onActivityResult for launches started by startActivityWithCallbackRegistered.
     * An event whose request code has no callback is ignored.
     */
    public Object activityResultEventSubscriber = new Object() {
        public final void onEvent(ActivityResultEvent event) {
            if ((event != null)
                    && (BaseActivity.this.activityResultCallbacks != null)
                    && (BaseActivity.this.activityResultCallbacks.get(event.requestCode) != null))
                BaseActivity.this.activityResultCallbacks.get(event.requestCode).onResult(event.requestCode,
                        event.resultCode, event.data);
        }
    };

    /**
     * Registered on every screen except the upgrade dialog screen. It stores the update type,
     * notes, version and url in AppConfig before launching the dialog under request code 10001.
     */
    public Object upgradeEventSubscriber = new Object() {
        public final void onEvent(final AppUpdateEvent event) {
            LogUtils.info(BaseActivity.this.logTag, "receive app update event:" + BaseActivity.this.getClass());

            if (!UpgradeDialogActivity.class.equals(BaseActivity.this.getClass())) {
                UpgradeDialogActivity.setUpdateEvent(event);
                BaseActivity.this.dismissLoading();
                AppConfig.setUpdateType(event.updateType);
                AppConfig.setUpdateNotes(event.notes);
                AppConfig.setUpdateVersion(event.version);
                AppConfig.setUpdateUrl(event.url);
                Intent intent = new Intent(BaseActivity.this,
                        UpgradeDialogActivity.class);
                BaseActivity.this.startActivityWithCallbackRegistered(intent,
                        10001, new ActionCallback() {
                            @Override
                            public final void onResult(int requestCode, int resultCode,
                                                       Intent data) {
                                LogUtils.info(BaseActivity.this.logTag,
                                        "onActivityResult requestCode:"
                                                + requestCode);

                                // Registers the upgrade subscriber again if it was removed while
                                // the dialog was on top, so later update events still reach this
                                // screen.
                                if ((!EventBus.getDefault().isRegistered(BaseActivity.this.upgradeEventSubscriber))
                                        && (!getClass().equals(UpgradeDialogActivity.class))) {
                                    LogUtils.info(BaseActivity.this.logTag,
                                            "register app upgrade event");
                                    EventBus.getDefault().register(BaseActivity.this.upgradeEventSubscriber);
                                }
                                // Only an update type of "1" tells the event's handler that the
                                // dialog closed.
                                if ("1"
                                        .equals(event.updateType))
                                    event.handler.onDialogClosed();
                            }
                        });
            }
        }
    };

    /**
     * Builds the dialog once, with a later button and a settings button that opens the system date
     * settings screen. Each event replaces the dialog's text, and the dialog is shown only if it
     * is not already showing, so repeated warnings do not stack.
     */
    public Object timeWarningEventSubscriber = new Object() {
        public final void onEvent(MessageEvent event) {
            String msg = event.message;
            if (BaseActivity.this.inForeground) {
                if (BaseActivity.this.timeWarningDialog == null) {
                    new CommonDialog.Builder(BaseActivity.this).setMessage(msg)
                            .setNegativeText(R.string.dlg_later).setPositiveText(R.string.dlg_setting);

                    BaseActivity.this.timeWarningDialog = CommonDialog.Builder.create();
                    CommonDialog.setOnNegativeClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            BaseActivity.this.timeWarningDialog
                                    .dismiss();
                        }
                    });
                    CommonDialog.setOnPositiveClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(
                                    "android.settings.DATE_SETTINGS");
                            BaseActivity.this.startActivity(intent);
                            BaseActivity.this.timeWarningDialog
                                    .dismiss();
                        }
                    });
                }
                CommonDialog.setContent(msg);
                if ((!BaseActivity.this.timeWarningDialog.isShowing())
                        && (!BaseActivity.this.destroyed)) {
                    BaseActivity.this.timeWarningDialog.show();
                }
            }
        }
    };

    /**
     * Registered from onStart to onPause. It closes any loading dialog so the login screen is not
     * covered, then runs the same flow as requireLogin.
     */
    public Object loginEventSubscriber = new Object() {
        public final void onEvent(LoginEvent event) {
            LogUtils.info(BaseActivity.this.logTag, "receive login event");
            BaseActivity.this.dismissLoading();
            BaseActivity.this.startLoginFlow();
        }
    };

    /**
     * Registered from onStart to onPause, except on exempt screens. No dialog appears while
     * SDKEntryActivity.isSendClicked() is true.
     */
    public Object sessionEventSubscriber = new Object() {
        public final void onEvent(SignOutEvent event) {
            String msg = event.message;

            if (!SDKEntryActivity.isSendClicked()) {
                BaseActivity.this.sessionDialog = DialogFactory.showConfirmDialog(BaseActivity.this, msg, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // Confirming records the sign-out flag, clears the stored session and
                        // resets LoginGuard.loginShowing before returning to the start screen.
                        BaseActivity.this.sessionDialog.dismiss();
                        PreferenceStore.getInstance().putBoolean("key_security_sign_out", true);
                        AppConfig.clearSession();
                        LoginGuard.loginShowing = false;
                        BackNavigator.returnToStart(BaseActivity.this);
                    }
                });
            }
        }
    };
    /**
     * Read by startLoginFlow when a login fails; a subclass sets it to false to keep the screen
     * open.
     */
    public boolean finishOnLoginFailure = true;
    /**
     * Analytics page name. onCreate may set it from the intent; otherwise onResume or onPause
     * fills it from the title.
     */
    protected String umengPageName = null;

    public interface LoginCallback {
        public void onComplete();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode,
                                       Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        String className = "";
        StringBuffer params = new StringBuffer();
        if (options != null) {
            for (String key : options.keySet()) {
                params.append(" " + key + ": " + options.get(key));
            }

        }

        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                params.append(key + ": " + extras.get(key));
            }
        }
        if (intent.getComponent() != null)
            className = intent.getComponent().getClassName();

        LogUtils.info(this.logTag, "<Screen>" + className
                + "</Screen>" +
                "<Param>" + params.toString() + "</Param>");
    }

    @Override
    public void onTaskError(String requestId, BaseResponse error) {
        if (!this.destroyed) {
            dismissLoading();
            if (!AppConfig.isQuietMode()) {
                final String message = error.message;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(message);
                    }
                });
            }
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        if (!this.destroyed)
            dismissLoading();
    }
}
