/*
 * Base activity for the app's screens, tying the activity lifecycle to a shared wait dialog,
 * per-request-code result listeners, login and session handling, event-bus subscriptions and usage
 * statistics. Requests sent through sendRequest open the wait dialog through showMessage, and
 * onResponse, onError or onDestroy close it through onAttachedLoad. onCreate must run first,
 * because it builds the EventRegistry whose subscribers onStart/onStop and onResume/onPause
 * register and unregister with EventBus. Every touch restarts a ten-minute idle timer on a static
 * handler shared by all instances, and hands its down/up pair to a single-thread executor that
 * reports the tapped view. With idleCheckEnabled set, onPause checks whether the app left the
 * foreground soon after a touch and, if so, shows a configured warning.
 */
package com.dalvonor.kuaiqian.framework.business.foundation.context;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.cache.BillCache;
import com.dalvonor.kuaiqian.framework.business.foundation.crash.CrashGuard;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.RequestFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.DialogHelper;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;
import com.dalvonor.kuaiqian.framework.business.login2.LoginPrefs;
import com.dalvonor.kuaiqian.framework.business.model.event.AppUpdateEvent;
import com.dalvonor.kuaiqian.framework.business.module.ModuleAPI;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionListener;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionUtils;
import com.dalvonor.kuaiqian.framework.core.router.RouterManager;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.core.system.HomeWatcher;
import com.dalvonor.kuaiqian.framework.core.task.TaskCallback;
import com.dalvonor.kuaiqian.framework.core.ui.BaseCoreActivity;
import com.dalvonor.kuaiqian.framework.core.ui.LoadingDialog;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.protocol.network.request.RequestSpec;
import com.dalvonor.kuaiqian.framework.protocol.network.request.ResponseListener2;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.util.TouchViewUtils;
import com.dalvonor.kuaiqian.framework.widget.R;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.CustomToast;
import com.dalvonor.kuaiqian.framework.widget.view.DismissRunnable;
import com.peldavel.xrefreshlayout.ProgressPop;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseActivity extends BaseCoreActivity implements PageContract.PageView, ResponseListener2, UiCallback {

    /**
     * Read only in onCreate, where it becomes EventRegistry.debug, so a change reaches only
     * activities created afterwards; while that flag is set, onStart and onStop skip the logout
     * subscriber.
     */
    public static boolean debugMode = false;
    /**
     * Static, so every instance shares one handler and one pending idle timeout; it is created
     * lazily by the first dispatchTouchEvent or onPause, which run on the main thread.
     */
    static Handler handler = null;

    /**
     * Once either fragment-manager getter has been called, onResume and onPause stop sending page
     * start/end statistics for the activity itself.
     */
    protected boolean fragmentManagerUsed = false;
    /**
     * Created lazily on first registration. It holds one listener per request code, so a later
     * registration replaces an earlier one, and a listener stays in place after it fires until
     * onDestroy clears the map.
     */
    private Map<Integer, ActivityResultListener> resultCallbacks;
    private LoadCallback loadCallback;
    private PermissionListener permissionCallback;
    /**
     * Set only in onDestroy. Once set, sendRequest returns null and showMessage and the dialog
     * methods do nothing.
     */
    public boolean isDestroyed = false;
    /**
     * Set in onCreate from an intent extra, or else filled from the title by the first onResume or
     * onPause; it is the name handed to StatAgent.
     */
    protected String pageName = null;
    /**
     * True between onResume and onPause; showDateErrorDialog shows nothing while it is false.
     */
    protected boolean isForeground = true;

    public LoadingDialog backHandler;
    /**
     * Turns on the post-touch foreground check in onPause and the lastTouchTime stamp in onResume.
     */
    public boolean idleCheckEnabled = false;
    /**
     * When false, a cancelled or failed login in requireLogin leaves this activity open.
     */
    public boolean finishOnLoginCancel = true;

    /**
     * Created lazily by showMessage and reused while it exists. onAttachedLoad sets it back to
     * null after dismissing it, so the next showMessage builds a fresh dialog.
     */
    public ProgressDialog loadingDialog = null;
    protected HomeWatcher homeWatcher;
    /** The page's view lookups; the prepaid-card pages name it viewFinder, viewHelper or viewBinder. */
    public final ViewFinder viewFinder = new ViewFinder(this);
    public final ViewFinder viewHelper = viewFinder;
    public final ViewFinder viewBinder = viewFinder;
    /** The same lookups as ShortcutRealnameActivity names them. */
    public final ViewFinder clickBinder = viewFinder;
    /**
     * Wall-clock time of the last onPause of any instance; 0 means no pause yet, which skips the
     * timeout test in onResume.
     */
    private static long lastActiveTime = 0;
    // Fires after ten minutes without any touch input
    private static Runnable idleTimeoutTask = new Runnable() {
        @Override
        public final void run() {
            // Posted on the static handler and removed before each re-post, so only the latest
            // touch's ten-minute countdown is pending.
            BaseApplication.getInstance().onSessionTimeout(null);
        }
    };
    private ProgressPop progressPop;
    private EventRegistry eventRegistrar;
    private SharpDialog sessionDialog;
    private Dialog exitDialog;

    @Deprecated
    public static boolean isSameRequest(RequestSpec<?> requestSpec, BaseResponse baseResponse) {
        // True only when both objects are present, both ids are non-empty and the ids match; for
        // example ids "a" and "a" give true, while an empty id gives false.
        return requestSpec != null && baseResponse != null && StringUtil.allNotEmpty(new CharSequence[]{requestSpec.requestId, baseResponse.getRequestId()}) && baseResponse.getRequestId().equals(requestSpec.requestId);
    }

    public static boolean isLaunchActivity(Class cls) {
        Logger2.info("class name:" + cls.getName());
        // Compares the exact runtime class name, so a subclass of either screen does not count;
        // the result is passed to EventRegistry in onCreate.
        return "com.dalvonor.kuaiqian.appmodule.welcome.WelcomeActivity".equals(cls.getName()) || "com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternLockActivity".equals(cls.getName());
    }

    public final void dismissProgressPop() {
        if (progressPop != null) {
            progressPop.dismiss();
        }
    }

    private void onSendClicked() {
        Logger2.debug("showHijackMsg in " + getClass().getSimpleName());
        // Warning text fetched from ConfigLookup by its key. onPause reaches this only after it
        // decides the app has lost the foreground soon after a touch.
        String message = ConfigLookup.getValue("BC000T000001");
        // On the one brand named here, the toast view is added directly to the window manager as a
        // non-touchable, non-focusable TYPE_TOAST window and removed by DismissRunnable after its
        // duration; on every other brand the ordinary long toast is used.
        if ("Xiaomi".equals(Build.BRAND)) {
            CustomToast makeText = CustomToast.makeText(this, message);
            try {
                if (makeText.view != null) {
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    layoutParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    layoutParams.format = PixelFormat.TRANSLUCENT;
                    layoutParams.windowAnimations = R.style.Animation_Toast;
                    // Places the window 64dp above the bottom edge, converted to pixels for this
                    // device.
                    layoutParams.y = CustomToast.dpToPx(makeText.appContext, 64.0F);
                    layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
                    makeText.windowManager.addView(makeText.view, layoutParams);
                    new Handler().postDelayed(new DismissRunnable(makeText), makeText.duration);
                }
            } catch (Exception exception) {
                // A failure to add the window is only logged, so on that brand the warning may not
                // appear at all.
                Log.e(CustomToast.TAG, exception.toString());
            }
        } else {
            ToastUtil.showLongToast(message);
        }
        // Records the warning as a statistics event carrying the activity's simple class name.
        StatAgent.onEventWithMessage(this, "Jiemianjiechi_tishi", getClass().getSimpleName());
    }

    @Deprecated
    public final ResponseHandler sendRequest(SignedRequest signedRequest, ResponseListener2 responseListener2) {
        // Shows the non-cancelable wait dialog and then sends. The dialog closes only through
        // onAttachedLoad, which this class's onResponse and onError call; a different listener
        // must close it itself. Callers must handle null, which is returned after onDestroy.
        if (!isDestroyed) {
            showMessage(getString(com.dalvonor.kuaiqian.framework.business.R.string.wait_message), false);
            return RequestFactory.send(signedRequest, responseListener2);
        }
        return null;
    }

    @Deprecated
    public final ResponseHandler sendRequest(SignedRequest signedRequest, ResponseListener2 responseListener2, int messageRes) {
        // Same as the four-argument form, with a dialog that Back cannot close.
        return sendRequest(signedRequest, responseListener2, messageRes, false);
    }

    @Deprecated
    public final ResponseHandler sendRequest(SignedRequest signedRequest, ResponseListener2 responseListener2, int messageRes, boolean cancelable) {
        // cancelable true lets Back close the dialog; the request keeps running either way.
        if (!isDestroyed) {
            showMessage(messageRes, cancelable);
            return RequestFactory.send(signedRequest, responseListener2);
        }
        return null;
    }

    @Deprecated
    public final ResponseHandler sendRequest(SignedRequest signedRequest, ResponseListener2 responseListener2, String message) {
        // Same flow as the other overloads, with the dialog text given directly.
        if (!isDestroyed) {
            showMessage(message, false);
            return RequestFactory.send(signedRequest, responseListener2);
        }
        return null;
    }

    public void onPrepare() {
    }

    /** Request hooks the 003 pages override (their base declared them); the built send path answers through onResponse/onError. */
    public void onRequestFailed(com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper requestWrapper) {
    }

    public void onFailure(String message, com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper requestWrapper) {
    }

    /** A 003 page's cancel (of its dialog or step). */
    public void onCancel() {
    }

    /** A 003 page's reload of its data. */
    protected void onRefresh2() {
    }

    @Override
    public final void onResult(int requestCode, int resultCode, Intent intent) {
        // Runs the same lookup as onActivityResult but can be called directly; an unknown request
        // code is ignored.
        if (resultCallbacks != null && resultCallbacks.get(requestCode) != null) {
            resultCallbacks.get(requestCode).onActivityResult(requestCode, resultCode, intent);
        }
    }

    public final void registerResultCallback(int requestCode, ActivityResultListener activityResultListener) {
        if (resultCallbacks == null) {
            resultCallbacks = new ArrayMap<>();
        }
        // Registers the listener without starting an activity, for results started elsewhere, such
        // as the 10001 code in onAppUpdate.
        resultCallbacks.put(requestCode, activityResultListener);
    }

    public final void showMessage(int messageRes, boolean cancelable) {
        showMessage(getString(messageRes), cancelable);
    }

    public final void startActivityWithCallback(Intent intent, int requestCode, ActivityResultListener activityResultListener) {
        if (resultCallbacks == null) {
            resultCallbacks = new ArrayMap<>();
        }
        // The listener is stored before the activity starts, so it is already there when the
        // result comes back.
        resultCallbacks.put(requestCode, activityResultListener);
        startActivityForResult(intent, requestCode);
    }

    /** Turns a page's main button on or off. */
    public final void setButtonEnabled(View button, boolean enabled) {
        button.setEnabled(enabled);
    }

    public final void styleButton(Button button, boolean isLogin) {
        // Both states share the red selector background; only the enabled flag and text colour
        // change. For example false gives a disabled button with login_disable text.
        button.setBackgroundResource(com.dalvonor.kuaiqian.framework.business.R.drawable.button_red_selector);
        if (isLogin) {
            button.setEnabled(true);
            button.setTextColor(getResources().getColor(com.dalvonor.kuaiqian.framework.business.R.color.white));
            return;
        }
        button.setEnabled(false);
        button.setTextColor(getResources().getColor(com.dalvonor.kuaiqian.framework.business.R.color.login_disable));
    }

    public final void styleTextView(TextView textView, boolean isLogin) {
        // Same styling as styleButton, applied to a TextView.
        textView.setBackgroundResource(com.dalvonor.kuaiqian.framework.business.R.drawable.button_red_selector);
        if (isLogin) {
            textView.setEnabled(true);
            textView.setTextColor(getResources().getColor(com.dalvonor.kuaiqian.framework.business.R.color.white));
            return;
        }
        textView.setEnabled(false);
        textView.setTextColor(getResources().getColor(com.dalvonor.kuaiqian.framework.business.R.color.login_disable));
    }

    public final void setLoadCallback(LoadCallback loadCallback) {
        // Stores the callback, then reports the current login state straight away through the
        // registry's view. eventRegistrar is built in onCreate, so a call before that throws
        // NullPointerException.
        this.loadCallback = loadCallback;
        EventRegistry registrar = this.eventRegistrar;
        // Guest users get true, which leads onLoginStateChanged to requireLogin; signed-in users
        // get false, which calls onLoaded.
        if (UserSession.isGuest()) {
            registrar.view.onLoginStateChanged(true);
        } else {
            registrar.view.onLoginStateChanged(false);
        }
    }

    @Override
    public final void onAppUpdate(final AppUpdateEvent appUpdateEvent) {
        // The listener is registered under 10001 before upgradeApp runs, so the result of the
        // upgrade screen reaches it.
        registerResultCallback(10001, new ActivityResultListener() {
            @Override
            public final void onActivityResult(int requestCode, int resultCode, Intent data) {
                Logger2.info("onActivityResult requestCode:" + requestCode);
                EventRegistry registrar = BaseActivity.this.eventRegistrar;
                AppUpdateEvent event = appUpdateEvent;
                // Registers the update subscriber again unless it is already registered or this is
                // the upgrade dialog activity itself.
                if (!EventBus.getDefault().isRegistered(registrar.updateSubscriber) && !registrar.view.isUpgradeDialogActivity()) {
                    Logger2.info("register app upgrade event");
                    EventBus.getDefault().register(registrar.updateSubscriber);
                }
                // Only the exact string "1" triggers the forced-update path; null or any other
                // value skips it.
                if ("1".equals(event.forceUpdate)) {
                    event.listener.onForceUpdate();
                }
            }
        });
        getModuleApi().upgradeApp(appUpdateEvent);
    }

    @Override
    public final void setPermissionCallback(PermissionListener permissionListener) {
        this.permissionCallback = permissionListener;
    }

    @Override
    @Deprecated
    public void onResponse(BaseResponse baseResponse) {
        if (!isDestroyed) {
            // Closes the wait dialog opened by sendRequest; after onDestroy it has already been
            // closed.
            onAttachedLoad();
        }
    }

    /**
     * An existing instance receives needRefresh in onNewIntent.
     */
    public final void openActivity(Class<?> cls, boolean needRefresh) {
        Intent intent = new Intent(this, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putBoolean("needRefresh", needRefresh);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    @Deprecated
    public void onError(String str, final BaseResponse baseResponse) {
        if (!isDestroyed) {
            onAttachedLoad();
            // Closes the dialog, then shows the response message as a long toast only while
            // AppSettings.isTermsAccepted() is false; the toast is posted to the UI thread because
            // the callback may arrive on another thread.
            if (!AppSettings.isTermsAccepted()) {
                final String message = baseResponse.getResponseMsg();
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        ToastUtil.showLongToast(message);
                    }
                });
            }
        }
    }

    @Override
    public final void showMessage(String message, boolean cancelable) {
        // Reuses one dialog, so repeated calls only update its text and cancelable flag. Any
        // failure in show is logged, not thrown.
        if (!isDestroyed) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new ProgressDialog(this);
            }
            try {
                this.loadingDialog.setCancelable(cancelable);
                this.loadingDialog.setMessage(message);
                this.loadingDialog.show();
            } catch (Exception e) {
                Logger2.logException(e);
            }
        }
    }

    @Override
    public void showMessageRes(int messageRes) {
        ToastUtil.showLongToast(messageRes);
    }

    @Override
    public void showToast(String message) {
        ToastUtil.showLongToast(message);
    }

    @Override
    public final boolean isLoading() {
        return this.isDestroyed;
    }

    /** Shows the page's wait dialog, the one that onAttachedLoad closes. */
    public void showLoading() {
        showWaitMessage();
    }

    /** Closes the page's wait dialog. */
    public void dismissLoading() {
        onAttachedLoad();
    }

    /** Shows the wait dialog with the text messageRes; cancelable lets Back close it. */
    public void showLoading(int messageRes, boolean cancelable) {
        showMessage(getString(messageRes), cancelable);
    }

    @Deprecated
    public final ResponseHandler sendRequestSilently(SignedRequest signedRequest, ResponseListener2 responseListener2) {
        if (!isDestroyed) {
            // Sends without showing a wait dialog; returns null once the activity is destroyed.
            return RequestFactory.send(signedRequest, responseListener2);
        }
        return null;
    }

    public void onReady() {
    }

    protected void onHomeKeyPressed() {
        // Called through the HomeWatcher listener set in onCreate. Zeroing lastTouchTime makes the
        // following onPause skip its check: with lastTouchTime 0, elapsedRealtime minus 0 is the
        // time since boot, which is far above 2000 ms.
        Logger2.info("Home key pressed");
        CrashGuard.resetCrashCount();
        LoginPrefs.setReady(true);
        lastTouchTime = 0;
    }

    public void onRefresh() {
    }

    public final void showMessage(int messageRes) {
        showMessage(getString(messageRes), false);
    }

    @Override
    public final void onLoginStateChanged(boolean guest) {
        // Without a load callback the change is ignored. A guest starts login without resending
        // queued requests; otherwise the callback is told loading can go on.
        if (this.loadCallback != null) {
            if (guest) {
                requireLogin(false);
            } else {
                this.loadCallback.onLoaded();
            }
        }
    }

    /**
     * View found under the last ACTION_DOWN. It is read and written only inside tasks on
     * touchExecutor.
     */
    private View touchedView;
    /**
     * Main-thread flag that stops a second ACTION_DOWN before the matching ACTION_UP from queuing
     * another down task.
     */
    private boolean isTouching = false;
    /**
     * Scratch buffer passed to TouchViewUtils.findTouchedView by both the down and up tasks; each
     * task's onComplete empties it.
     */
    private StringBuffer touchTextBuffer = new StringBuffer();
    /**
     * Shut down in onDestroy. Tasks already queued still run, but runTouchTask queues nothing
     * after that.
     */
    private final ExecutorService touchExecutor = Executors.newSingleThreadExecutor();

    // Runs each touch task's execute and then its onComplete on one thread, one task after the
    // other, so a task's onComplete never empties the buffer while the next task builds in it.
    private void runTouchTask(final TaskCallback task) {
        // execute on a shut-down executor throws RejectedExecutionException, so late touches are
        // dropped here instead.
        if (touchExecutor.isShutdown()) {
            return;
        }
        touchExecutor.execute(new Runnable() {
            @Override
            public void run() {
                task.execute();
                task.onComplete();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        if (handler == null) {
            handler = new Handler();
        }
        // Every touch pushes the idle timeout back to a full 600000 ms, which is ten minutes.
        // Because the handler is static, touches in any activity postpone it.
        handler.removeCallbacks(idleTimeoutTask);
        handler.postDelayed(idleTimeoutTask, 600000);
        // Records the touched view on down and reports it on up when the same view was hit
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && !isTouching) {
            isTouching = true;
            // The framework recycles the original event after dispatch, so the background task
            // works on a copy, recycled in onComplete.
            final MotionEvent downEvent = MotionEvent.obtain(motionEvent);
            runTouchTask(new TaskCallback() {
                @Override
                public final void execute() {
                    try {
                        BaseActivity.this.touchedView = TouchViewUtils.findTouchedView(BaseActivity.this.getWindow().getDecorView(), downEvent, touchTextBuffer);
                    } catch (Exception exception) {
                        Logger2.error(exception.toString());
                    }
                }

                @Override
                public final void onComplete() {
                    try {
                        touchTextBuffer.setLength(0);
                    } catch (Exception exception) {
                        try {
                            touchTextBuffer.delete(0, touchTextBuffer.length());
                        } catch (Exception exception2) {
                            Logger2.logException(exception);
                        }
                    }
                    downEvent.recycle();
                }
            });
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            isTouching = false;
            // The class name is read here on the main thread so the background task can use it.
            final String className = getClass().getSimpleName();
            final MotionEvent upEvent = MotionEvent.obtain(motionEvent);
            runTouchTask(new TaskCallback() {
                @Override
                public final void execute() {
                    try {
                        View findTouchedView = TouchViewUtils.findTouchedView(BaseActivity.this.getWindow().getDecorView(), upEvent, touchTextBuffer);
                        // Reports only when down and up hit the same view. For example, for a
                        // class named PayActivity, buffer text "path" becomes "PayActivity->path"
                        // before it goes to StatAgent with the view's text.
                        if (findTouchedView == touchedView) {
                            touchTextBuffer.insert(0, className + "->");
                            StatAgent.onEventWithText(BaseActivity.this, touchTextBuffer.toString(), TouchViewUtils.getViewText(findTouchedView));
                        }
                    } catch (Exception exception) {
                        Logger2.error(exception.toString());
                    }
                }

                @Override
                public final void onComplete() {
                    try {
                        touchTextBuffer.setLength(0);
                    } catch (Exception exception) {
                        try {
                            touchTextBuffer.delete(0, touchTextBuffer.length());
                        } catch (Exception exception2) {
                            Logger2.logException(exception);
                        }
                    }
                    // Cleared so the next tap starts without a stale view.
                    touchedView = null;
                    upEvent.recycle();
                }
            });
        }
        // Tracking never consumes the event; dispatch always continues normally.
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * A login result with login_result true can resend the requests queued in LoginManager (when
     * resend is true), then clear them. Any other outcome drops the queue and finishes this activity
     * unless finishOnLoginCancel is false.
     */
    @Override
    public final void requireLogin(final boolean resend) {
        LoginManager.startLogin(false, this, new ActivityResultListener() {
            @Override
            public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
                Logger2.info("onActivityResult requestCode:" + requestCode);
                if (intent != null && intent.getExtras() != null && intent.getExtras().getBoolean("login_result")) {
                    if (resend) {
                        // Queued handlers run again in list order, and the queue is cleared only
                        // after all of them have run.
                        for (ResponseHandler responseHandler : LoginManager.getLoginTasks()) {
                            responseHandler.execute();
                        }
                        LoginManager.clearLoginTasks();
                    }
                    // Signals loading can go on after any successful login, whether or not
                    // requests were resent.
                    if (BaseActivity.this.loadCallback != null) {
                        BaseActivity.this.loadCallback.onLoaded();
                    }
                } else {
                    LoginManager.clearLoginTasks();
                    if (BaseActivity.this.finishOnLoginCancel) {
                        BaseActivity.this.finish();
                    }
                }
            }
        });
    }

    @Override
    public FragmentManager getFragmentManager() {
        // Marks that fragments are in use so this activity's own page statistics are skipped.
        this.fragmentManagerUsed = true;
        return super.getFragmentManager();
    }

    @Override
    public android.support.v4.app.FragmentManager getSupportFragmentManager() {
        this.fragmentManagerUsed = true;
        return super.getSupportFragmentManager();
    }

    @Override
    public final void showKickoutDialog(String message) {
        // Stores a sign-out flag in BillCache, resets the terms flag, marks the user logged out
        // and runs the session-timeout handling before showing the message.
        BillCache.getInstance().putBoolean("key_security_sign_out", true);
        AppSettings.resetTermsAccepted();
        LoginManager.loggedIn = false;
        BaseApplication.getInstance().onSessionTimeout(this);
        // The dialog's button only closes it. onDestroy also dismisses exitDialog in case it is
        // still open.
        exitDialog = DialogHelper.showConfirmDialog(this, message, new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                exitDialog.dismiss();
            }
        });
    }

    @Override
    public final void showDateErrorDialog(final String message) {
        // Builds the dialog once per activity and reuses it, updating only the message on later
        // calls. Confirm opens the system date settings through the android.settings.DATE_SETTINGS
        // action. onStop dismisses it.
        if (isForeground) {
            if (sessionDialog == null) {
                new SharpDialog.DialogBuilder(this).setMessage(message).setCancelTextRes(com.dalvonor.kuaiqian.framework.business.R.string.dlg_later).setConfirmTextRes(com.dalvonor.kuaiqian.framework.business.R.string.dlg_setting);
                sessionDialog = SharpDialog.DialogBuilder.create();
                SharpDialog.setCancelListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        sessionDialog.dismiss();
                    }
                });
                SharpDialog.setConfirmListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Intent intent = new Intent("android.settings.DATE_SETTINGS");
                        BaseActivity.this.startActivity(intent);
                        sessionDialog.dismiss();
                    }
                });
            }
            SharpDialog.setMessage(message);
            // Avoids a second show while it is already visible, and any show after onDestroy.
            if (!sessionDialog.isShowing() && !isDestroyed) {
                sessionDialog.show();
            }
        }
    }

    @Override
    public final void showErrorDialog(final String msg) {
        if (this != null && !isDestroyed) {
            // Confirming the error dialog starts login without resending queued requests.
            DialogHelper.showConfirmDialog(this, msg, new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    requireLogin(false);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Listeners run after the superclass has handled the result; a request code with no
        // listener is ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCallbacks != null && resultCallbacks.get(requestCode) != null) {
            resultCallbacks.get(requestCode).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // If the superclass throws, the exception is logged and the activity finishes anyway, so
        // Back still leaves the screen.
        try {
            super.onBackPressed();
        } catch (Exception exception) {
            Logger2.logException(exception);
            finish();
        }
        // Zeroing the touch time keeps the onPause caused by Back from counting as leaving right
        // after a touch; see onHomeKeyPressed.
        lastTouchTime = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.info("onCreate(...)");
        // The HomeWatcher forwards Home presses to onHomeKeyPressed. Its receiver is created here
        // and unregistered in onDestroy, and any registration failure is ignored.
        this.homeWatcher = new HomeWatcher(this);
        this.homeWatcher.listener = new HomeWatcher.OnHomePressedListener() {
            @Override
            public final void onHomePressed() {
                onHomeKeyPressed();
            }
        };
        HomeWatcher homeWatcher = this.homeWatcher;
        homeWatcher.receiver = homeWatcher.new InnerRecevier();
        homeWatcher = this.homeWatcher;
        if (homeWatcher.receiver != null) {
            try {
                homeWatcher.context.registerReceiver(homeWatcher.receiver, homeWatcher.filter);
            } catch (Exception exception) {
            }
        }
        boolean isLaunchActivity = isLaunchActivity(getClass());
        // Subclasses must call super.onCreate before onStart, onResume or setLoadCallback use
        // eventRegistrar.
        this.eventRegistrar = new EventRegistry(isLaunchActivity, debugMode, this);
        this.backHandler = new LoadingDialog(this);
        try {
            // One of two known extra values picks a prefix for the title; any other value leaves
            // pageName null, so onResume later uses the plain title.
            String stringExtra = getIntent().getStringExtra("umeng_model_name");
            if ("umeng_model_shiming".equals(stringExtra)) {
                this.pageName = "实名-" + getTitle();
            } else if ("umeng_model_bangka".equals(stringExtra)) {
                this.pageName = "绑卡-" + getTitle();
            }
        } catch (Exception exception) {
            Logger2.logException(exception);
        }
    }

    @Override
    protected void onDestroy() {
        // The hook runs before super.onDestroy, while the page's dialogs are still open;
        // isDestroyed is set only after super returns.
        onPreDestroyDialog();
        super.onDestroy();
        Logger2.info("onDestroy(...)");
        this.isDestroyed = true;
        // Stops new touch tasks; tasks already queued may still finish after this.
        this.touchExecutor.shutdown();
        onAttachedLoad();
        if (this.resultCallbacks != null && !this.resultCallbacks.isEmpty()) {
            this.resultCallbacks.clear();
        }
        if (this.progressPop != null) {
            this.progressPop.dismiss();
        }
        if (this.homeWatcher != null) {
            HomeWatcher homeWatcher = this.homeWatcher;
            if (homeWatcher.receiver != null) {
                try {
                    homeWatcher.context.unregisterReceiver(homeWatcher.receiver);
                } catch (Exception exception) {
                }
            }
        }
        if (this.exitDialog != null) {
            this.exitDialog.dismiss();
        }
        EventRegistry registrar = this.eventRegistrar;
        // networkSubscriber is the one subscriber onStop leaves registered, so it is removed only
        // here.
        if (EventBus.getDefault().isRegistered(registrar.networkSubscriber)) {
            EventBus.getDefault().unregister(registrar.networkSubscriber);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees the image memory cache when the system reports low memory.
        ImageUtils.clearMemoryCache();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // needRefresh is the extra set by openActivity. onRefresh runs first; if it throws,
        // onCreate(null) is tried, and if that throws too the activity finishes.
        if (intent.getBooleanExtra("needRefresh", false)) {
            try {
                onRefresh();
            } catch (Exception exception) {
                try {
                    onCreate(null);
                } catch (Exception exception2) {
                    finish();
                }
            }
        }
    }

    /**
     * elapsedRealtime in milliseconds, stamped by onResume when idleCheckEnabled is set and zeroed
     * by Home and Back; onPause compares against it.
     */
    protected long lastTouchTime = 0;

    @Override
    protected void onPause() {
        super.onPause();
        Logger2.info("[%s] onPause", getClass().getSimpleName());
        EventRegistry registrar = this.eventRegistrar;
        // Pairs with the registration in onResume, so the login subscriber is active only while
        // this activity is in front.
        if (EventBus.getDefault().isRegistered(registrar.loginSubscriber)) {
            EventBus.getDefault().unregister(registrar.loginSubscriber);
        }
        this.isForeground = false;
        // Leaving the screen shortly after a touch may mean another app took over the foreground
        if (this.idleCheckEnabled && SystemClock.elapsedRealtime() - this.lastTouchTime <= 2000) {
            // Below Lollipop, the top task's package is checked once. From Lollipop on, the app
            // process's importance is polled on the static handler instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                ActivityManager activityManager = (ActivityManager) getSystemService("activity");
                if (activityManager != null) {
                    try {
                        List runningTasks = activityManager.getRunningTasks(1);
                        if (runningTasks != null) {
                            String packageName = ((ActivityManager.RunningTaskInfo) runningTasks.get(0)).topActivity.getPackageName();
                            // A different package on top means another app is in front, so the
                            // warning is shown.
                            if (!getPackageName().equals(packageName)) {
                                onSendClicked();
                            }
                        }
                    } catch (Exception exception) {
                        Logger2.logException(exception);
                    }
                }
            } else {
                // Reset so every pause gets a fresh count of polls.
                this.checkCount = 0;
                if (handler == null) {
                    handler = new Handler();
                }
                if (this.checkTaskRunnable == null) {
                    // Polls up to ten times whether the app process went to the background
                    this.checkTaskRunnable = new Runnable() {
                        @Override
                        public final void run() {
                            ActivityManager activityManager = (ActivityManager) getSystemService("activity");
                            if (activityManager != null) {
                                try {
                                    List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                                    if (runningAppProcesses != null) {
                                        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                                            // Importance above 100, the foreground level, means
                                            // the process is no longer in front. Setting
                                            // checkCount to 10 then stops any further re-post.
                                            if (runningAppProcessInfo.processName.equals(getPackageName()) && runningAppProcessInfo.importance > 100) {
                                                checkCount = 10;
                                                onSendClicked();
                                                if (handler != null) {
                                                    handler.removeCallbacks(checkTaskRunnable);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception exception) {
                                    Logger2.logException(exception);
                                }
                                // Trace: the first run is 200 ms after onPause; runs with
                                // checkCount 0 to 9 each re-post and add one, so the eleventh run,
                                // at about 2.2 s, finds 10 and stops.
                                if (checkCount < 10) {
                                    if (handler != null) {
                                        handler.removeCallbacks(checkTaskRunnable);
                                        handler.postDelayed(checkTaskRunnable, 200);
                                    }
                                    BaseActivity baseActivity = BaseActivity.this;
                                    baseActivity.checkCount = baseActivity.checkCount + 1;
                                }
                            }
                        }
                    };
                }
                // Removing first stops pauses that come close together from stacking duplicate
                // polls.
                handler.removeCallbacks(this.checkTaskRunnable);
                handler.postDelayed(this.checkTaskRunnable, 200);
            }
        }
        // Falls back to the title when neither onCreate nor onResume has set a page name.
        if (TextUtils.isEmpty(this.pageName)) {
            this.pageName = getTitle().toString();
        }
        if (!this.fragmentManagerUsed) {
            StatAgent.onPageEnd(this.pageName);
        }
        StatAgent.onPause(this);
        // Wall-clock time, compared by the next onResume of any instance.
        lastActiveTime = System.currentTimeMillis();
    }

    /**
     * Shared by onPause and checkTaskRunnable; written only on the main thread.
     */
    int checkCount = 0;
    /**
     * Built once per activity and reused across pauses; onResume cancels any pending run.
     */
    Runnable checkTaskRunnable = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Without a callback the result is ignored. For example permissions [A, B] with results
        // [GRANTED, DENIED] send [B] to onDenied; when all are granted, the full list goes to
        // onGranted.
        if (this.permissionCallback != null) {
            if (PermissionUtils.isAllGranted(grantResults)) {
                this.permissionCallback.onGranted(new ArrayList<>(Arrays.asList(permissions)));
                return;
            }
            ArrayList<String> deniedPermissions = new ArrayList<>();
            for (int index = 0; index < grantResults.length; index++) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    Logger2.info("permission denied:" + permissions[index]);
                    deniedPermissions.add(permissions[index]);
                }
            }
            this.permissionCallback.onDenied(deniedPermissions);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger2.info("[%s] onResume", getClass().getSimpleName());
        EventRegistry registrar = this.eventRegistrar;
        // Pairs with the unregistration in onPause.
        if (!EventBus.getDefault().isRegistered(registrar.loginSubscriber)) {
            EventBus.getDefault().register(registrar.loginSubscriber);
        }
        this.isForeground = true;
        if (TextUtils.isEmpty(this.pageName)) {
            this.pageName = getTitle().toString();
        }
        Logger2.debug("Activity name is " + this.pageName);
        if (!this.fragmentManagerUsed) {
            StatAgent.onPageStart(this.pageName);
        }
        StatAgent.onResume(this);
        // Example: a pause at time T and a resume at T + 601000 ms give a gap above 600000 ms, so
        // the session-timeout handling runs. A lastActiveTime of 0 skips this.
        if (lastActiveTime > 0 && System.currentTimeMillis() - lastActiveTime > 600000) {
            BaseApplication.getInstance().onSessionTimeout(this);
        }
        if (this.idleCheckEnabled) {
            this.lastTouchTime = SystemClock.elapsedRealtime();
            // Coming back to the front cancels a poll still pending from the previous pause.
            if (handler != null) {
                handler.removeCallbacks(this.checkTaskRunnable);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        Logger2.info("onStart(...)");
        EventRegistry registrar = this.eventRegistrar;
        // EventBus throws if a subscriber is registered twice, so each registration is guarded by
        // isRegistered. The logout subscriber is skipped in debug mode, and the update subscriber
        // on the upgrade dialog activity itself.
        if (!registrar.debug && !EventBus.getDefault().isRegistered(registrar.logoutSubscriber)) {
            EventBus.getDefault().register(registrar.logoutSubscriber);
        }
        if (!EventBus.getDefault().isRegistered(registrar.sessionSubscriber)) {
            EventBus.getDefault().register(registrar.sessionSubscriber);
        }
        if (!EventBus.getDefault().isRegistered(registrar.updateSubscriber) && !registrar.view.isUpgradeDialogActivity()) {
            Logger2.info("register app upgrade event");
            EventBus.getDefault().register(registrar.updateSubscriber);
        }
        if (!EventBus.getDefault().isRegistered(registrar.dataSubscriber)) {
            EventBus.getDefault().register(registrar.dataSubscriber);
        }
        if (!EventBus.getDefault().isRegistered(registrar.networkSubscriber)) {
            EventBus.getDefault().register(registrar.networkSubscriber);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger2.info("[%s] onStop", getClass().getSimpleName());
        EventRegistry registrar = this.eventRegistrar;
        // Mirrors onStart with the same conditions, except networkSubscriber, which stays
        // registered until onDestroy.
        if (!registrar.debug && EventBus.getDefault().isRegistered(registrar.logoutSubscriber)) {
            EventBus.getDefault().unregister(registrar.logoutSubscriber);
        }
        if (EventBus.getDefault().isRegistered(registrar.sessionSubscriber)) {
            EventBus.getDefault().unregister(registrar.sessionSubscriber);
        }
        if (EventBus.getDefault().isRegistered(registrar.updateSubscriber) && !registrar.view.isUpgradeDialogActivity()) {
            Logger2.info("unregister app upgrade event");
            EventBus.getDefault().unregister(registrar.updateSubscriber);
        }
        if (EventBus.getDefault().isRegistered(registrar.dataSubscriber)) {
            EventBus.getDefault().unregister(registrar.dataSubscriber);
        }
        // Closes the date-error dialog so it is not left open while the activity is stopped.
        if (this.sessionDialog != null) {
            this.sessionDialog.dismiss();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the trim level to the image utilities.
        ImageUtils.trimMemory(level);
    }

    @Override
    public final boolean isUpgradeDialogActivity() {
        // Exact runtime class-name match, so subclasses do not count; onStart, onStop and
        // onAppUpdate use it to leave the update subscriber alone on that screen.
        return "com.dalvonor.kuaiqian.appmodule.upgrade.UpgradeDialogActivity".equals(getClass().getName());
    }

    @Override
    public void onRetry() {
        // Reopens the wait dialog before a retried request.
        showMessage(getString(com.dalvonor.kuaiqian.framework.business.R.string.wait_message), false);
    }

    public final ModuleAPI getModuleApi() {
        // Builds a new router and module proxy on every call; nothing is cached.
        return new RouterManager.Builder().build().create(ModuleAPI.class, this);
    }

    public final void showWaitMessage() {
        showMessage(getString(com.dalvonor.kuaiqian.framework.business.R.string.wait_message), false);
    }

    @Override
    public final boolean isActivityDestroyed() {
        return this.isDestroyed;
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle bundle) {
        // Only logs after starting: the target class, then every key and value from the options
        // bundle and the intent extras. Option pairs start with a space and extra pairs do not, so
        // extras {a=1, b=2} log as "a: 1b: 2", in the Bundle's key order.
        super.startActivityForResult(intent, requestCode, bundle);
        StringBuffer stringBuffer = new StringBuffer();
        if (bundle != null) {
            Iterator it = bundle.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                stringBuffer.append(" " + key + ": " + bundle.get(key));
            }
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Iterator it2 = extras.keySet().iterator();
            while (it2.hasNext()) {
                String key = (String) it2.next();
                stringBuffer.append(key + ": " + extras.get(key));
            }
        }
        Logger2.info("<Screen>" + (intent.getComponent() != null ? intent.getComponent().getClassName() : "") + "</Screen><Param>" + stringBuffer.toString() + "</Param>");
    }

    @Override
    public void onAttachedLoad() {
        try {
            // Safe to call when no dialog is open; any exception from removing or dismissing is
            // logged, not thrown.
            if (!(this.dismissRunnable == null || handler == null)) {
                handler.removeCallbacks(this.dismissRunnable);
            }
            if (this.loadingDialog != null && this.loadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
                // Nulled so the next showMessage creates a new dialog instead of reusing the
                // dismissed one.
                this.loadingDialog = null;
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }
    }

    private Runnable dismissRunnable = null;

    /** Set by CoreHolder's ActivityHelper for pages it manages. */
    public boolean helperEnabled = false;
    /** Runs first in onDestroy, while the page's dialogs are still open. */
    protected void onPreDestroyDialog() {
    }

    protected void hideInputMethod() {
        // Needs a focused view for its window token; with no focus or no input manager it does
        // nothing.
        View focus = getCurrentFocus();
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (focus != null && manager != null) {
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    // UiCallback, for the views written against it.
    @Override
    public void showMessageWithFlag(String message, boolean cancelable) {
        // Opens the same wait dialog as the two-argument showMessage.
        showMessage(message, cancelable);
    }

    @Override
    public void showMessage(String message) {
        // Unlike the two-argument showMessage, this shows a toast, not the wait dialog.
        showToast(message);
    }

    @Override
    public boolean isShowing() {
        // Reports whether the wait dialog is open; it is false once onAttachedLoad has closed it
        // and nulled the field.
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    public void hideProgress() {
        onAttachedLoad();
    }

    @Override
    public void showProgress() {
        showWaitMessage();
    }
}
