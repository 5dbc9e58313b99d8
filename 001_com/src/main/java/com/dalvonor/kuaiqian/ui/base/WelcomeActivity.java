/*
 * Drives the splash screen: it shows a configured advertisement or a default image, asks for
 * permissions, counts down, and then opens HomeGroupActivity. onCreate picks the ad and wires the
 * skip button, and refreshData builds the exit and countdown runnables. WelcomePermissionCallback
 * starts the countdown; at zero, scheduleNextStep waits for application startup, optionally runs
 * CheckRunner, and ends in cancelHijackCheck. All timing runs through handler4, so the skip button
 * and the ad click cancel the pending autoNextTask and countdownTask before navigating. In about
 * mode the screen only shows the image and closes itself after the splash delay.
 */
package com.dalvonor.kuaiqian.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.json.OmsCommonConfig;
import com.dalvonor.kuaiqian.model.request.user.UserInfoSender;
import com.dalvonor.kuaiqian.model.verify.CheckRunner;
import com.dalvonor.kuaiqian.model.verify.GateOption;
import com.dalvonor.kuaiqian.permission.TaskExecutor;
import com.dalvonor.kuaiqian.push.PushDispatcher;
import com.dalvonor.kuaiqian.security.DataCipher;
import com.dalvonor.kuaiqian.security.SignatureChecker;
import com.dalvonor.kuaiqian.storage.prefs.PreferenceStore;
import com.dalvonor.kuaiqian.ui.common.request.RequestManager;
import com.dalvonor.kuaiqian.ui.withdraw.SplashBitmapLoader;
import com.dalvonor.kuaiqian.utils.ActivityAreaRenderer;
import com.dalvonor.kuaiqian.utils.ConfigParser;
import com.dalvonor.kuaiqian.utils.DateUtils;
import com.dalvonor.kuaiqian.utils.ImageLoader;
import com.dalvonor.kuaiqian.utils.JumpRouter;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.PatternPrefs;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;

import lib.analytics.EventTracker;

public class WelcomeActivity extends BaseActivity {

    private PreferenceStore userSettings;

    /**
     * Splash length in milliseconds: 3000 by default, or the ad's showTime seconds times 1000. It
     * also sets the countdown start and the delay before exit or the about-mode finish.
     */
    int splashDelay;

    /**
     * Static, so startup retries are counted across activity instances for the life of the
     * process. More than 100 checks at 200 ms intervals, roughly 20 seconds, show an error and
     * post exitAppTask.
     */
    private static int initRetryCount = 0;

    private Intent homeIntent;

    private ImageView welcomeImage;

    private TextView skipButton;

    private boolean isAboutMode = false;

    /**
     * Created with the no-argument constructor while the activity is constructed, so it is bound
     * to the looper of that thread.
     */
    Handler handler4 = new Handler();

    Runnable autoNextTask = null;

    Runnable exitAppTask = null;

    Runnable countdownTask = null;

    /**
     * Seconds left on the skip button; WelcomePermissionCallback sets it and countdownTask lowers
     * it by one per tick.
     */
    int countdownSeconds = 0;

    static final String TAG = WelcomeActivity.class.getSimpleName();

    /**
     * Posts a runnable after initDelay ms that polls for application startup every 200 ms. Once
     * startup is done it either runs CheckRunner, which ends in GoHomeCallback, or goes home at
     * once.
     */
    private void scheduleNextStep(int initDelay) {
        // Each call replaces autoNextTask, so a later removeCallbacks cancels only the most recent
        // poll.
        autoNextTask = new Runnable() {
            @Override
            public void run() {
                if (!IApplication.isStartupDone()) {
                    initRetryCount++;
                    if (initRetryCount > 100) {
                        ToastUtils.show(R.string.error_initialization);
                        handler4.postDelayed(exitAppTask, splashDelay);
                    } else {
                        scheduleNextStep(200);
                    }
                    return;
                }
                boolean isSignedOut = PreferenceStore.getInstance().getBoolean(
                        "key_security_sign_out", false);
                boolean needCheck = PatternPrefs.isEnabled();
                // The check runs only when the pattern preference is on and the user has not been
                // marked signed out.
                if (needCheck && !isSignedOut) {
                    new CheckRunner(WelcomeActivity.this, new GoHomeCallback(
                            WelcomeActivity.this), new GateOption()).start();
                } else {
                    cancelHijackCheck();
                }
            }
        };
        handler4.postDelayed(autoNextTask, initDelay);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.debug(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        hijackCheckEnabled = true;
        welcomeImage = (ImageView) findViewById(R.id.welcomeIv);
        skipButton = (TextView) findViewById(R.id.skip);
        splashDelay = 3000;
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same logic as autoNextTask, run at once; pending runnables are removed first so
                // the countdown cannot navigate a second time.
                hijackCheckEnabled = false;
                handler4.removeCallbacks(autoNextTask);
                handler4.removeCallbacks(countdownTask);
                if (!IApplication.isStartupDone()) {
                    initRetryCount++;
                    if (initRetryCount > 100) {
                        ToastUtils.show(R.string.error_initialization);
                        handler4.postDelayed(exitAppTask, splashDelay);
                    } else {
                        scheduleNextStep(200);
                    }
                    return;
                }
                boolean isSignedOut = PreferenceStore.getInstance().getBoolean(
                        "key_security_sign_out", false);
                boolean needCheck = PatternPrefs.isEnabled();
                if (needCheck && !isSignedOut) {
                    new CheckRunner(WelcomeActivity.this, new GoHomeCallback(
                            WelcomeActivity.this), new GateOption()).start();
                } else {
                    cancelHijackCheck();
                }
            }
        });
        // Reads the config stored under key "109"; a null config or an empty file list leaves the
        // image for the fallback below.
        OmsCommonConfig config = new ConfigParser<OmsCommonConfig>().parse(
                "109", OmsCommonConfig.class)
                .getContent();
        if (config == null || config.getContentFileList() == null
                || config.getContentFileList().size() == 0) {
            LogUtils.info(TAG, "no local file settings for welcome page");
        } else {
            List<OmsCommonConfig.ContentFile> contentFiles = config.getContentFileList();
            // Only the first file whose start and end time include now is used; the loop breaks
            // after it, and files outside their window are only logged.
            for (OmsCommonConfig.ContentFile file : contentFiles) {
                if (DateUtils.isNowInRange(file.getExt().getStartTime(),
                        file.getExt().getEndTime())) {
                    String canSkip = file.getExt().getIsCanSkip();
                    String showTime = file.getExt().getShowTime();
                    String needLogin = file.getExt().getIsNeedLogin();
                    LogUtils.info(TAG, "isCanSkip:" + canSkip + "showTime:"
                            + showTime);
                    if ("0".equals(canSkip)) {
                        skipButton.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(showTime)) {
                        // showTime is in seconds, e.g. "5" gives a 5000 ms splash and a countdown
                        // from 5.
                        splashDelay = Integer.parseInt(showTime) * 1000;
                    }

                    final HashMap<String, String> param = new HashMap<String, String>();
                    param.put("businessName", file.getExt().getResName());
                    EventTracker.onEvent(this,
                            "kaijiye_show", param);

                    // Only jump modes "1" and "2" make the image tappable; the same param map is
                    // reused as the click event's parameters.
                    boolean canClick = "2".equals(file.getExt()
                            .getJumpModel())
                            || "1".equals(file.getExt().getJumpModel());
                    if (canClick) {
                        welcomeImage.setOnClickListener(new AdClickListener(this, param, needLogin, file));
                    }
                    ActivityAreaRenderer.render(welcomeImage, WelcomeActivity.this);
                    break;
                } else {
                    LogUtils.info(TAG, "welcome  file is invalid");
                }
            }
        }

        // If no ad supplied a drawable, the bundled splash bitmap is shown and the show event is
        // tracked with businessName "original".
        if (welcomeImage != null && welcomeImage.getDrawable() == null) {
            welcomeImage.setImageBitmap(SplashBitmapLoader.load(this));
            HashMap<String, String> event = new HashMap<String, String>();
            event.put("businessName", "original");
            EventTracker.onEvent(this, "kaijiye_show", event);
        }

        String action = getIntent().getAction();
        // About mode skips permissions, countdown and navigation; onResume closes the screen after
        // splashDelay instead.
        if ("com.dalvonor.action.SETTING_ABOUT".equals(action)) {
            isAboutMode = true;
            skipButton.setVisibility(View.GONE);
            welcomeImage.setClickable(false);
        } else {
            // A VIEW intent hands its data URI to JumpRouter. Any other launch that is not the
            // task root closes at once, unless its action equals PushDispatcher's simple name,
            // compared ignoring case.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                JumpRouter.route(getIntent().getData());
            } else if (!isTaskRoot()
                    && !PushDispatcher.class.getSimpleName().equalsIgnoreCase(
                    action)) {
                finish();
                return;
            }
            // refreshData must run before the permission request, because the permission callback
            // posts exitAppTask and countdownTask.
            refreshData();
            RequestManager.init();
            Context context = IApplication.getInstance();
            com.lenovo.appsdk.b_2 mBankConfig = com.lenovo.appsdk.b_2.a();
            com.lenovo.appsdk.a_2 mResult = new com.lenovo.appsdk.a_2();
            if (context == null) {
                mResult.a(com.lenovo.appsdk.b.a_2.NOT_PARAMERROR, "");
            } else {
                mBankConfig.b = context;
                mResult.a(com.lenovo.appsdk.b.a_2.SUCCESS, "");
            }


            switch (mResult.a) {
                case SUCCESS:
                    break;
                case FAILED:
                    ToastUtils.showShort(R.string.fingerprint_init_error);
                    break;
                case NOT_PARAMERROR:
                    ToastUtils.showShort(R.string.fingerprint_init_error_context_empty);
                    break;
                default:
                    ToastUtils.showShort(R.string.fingerprint_init_error);
            }
            userSettings = PreferenceStore.getInstance();

            // homeIntent is built only outside about mode, and cancelHijackCheck relies on it.
            homeIntent = new Intent(WelcomeActivity.this, HomeGroupActivity.class);

            try { //旧数据解密失败时删除掉。
                String lastSuccessUser = userSettings.getString(
                        "latest_username", "");
                // Decryption results are discarded; the calls only test that the stored values
                // still decrypt, and any exception clears both entries.
                DataCipher.decrypt(AppConfig.getCipherKey(), lastSuccessUser);
                String userHistory = userSettings.getString(
                        "username_history", "");
                DataCipher.decrypt(AppConfig.getCipherKey(), userHistory);
            } catch (Exception e) {
                userSettings.putString("latest_username", "");
                userSettings.putString("username_history", "");
            }
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The flow continues in WelcomePermissionCallback once the permissions are answered.
            TaskExecutor.requestPermissions(WelcomeActivity.this, new WelcomePermissionCallback(this));
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void refreshData() {
        // exitAppTask is posted after splashDelay when startup never finishes or the signature
        // check fails.
        exitAppTask = new Runnable() {
            @Override
            public void run() {
                IApplication.exitApp();
            }
        };
        // Each tick shows the remaining seconds, then reposts itself one second later while the
        // count is above zero. At zero it calls scheduleNextStep(0); from 3 it shows 3, 2, 1, 0,
        // about three seconds in all.
        countdownTask = new Runnable() {
            @Override
            public void run() {
                skipButton.setText(getString(
                        R.string.jump_after_some_seconds,
                        countdownSeconds >= 0 ? countdownSeconds + "" : "0"));
                if (countdownSeconds > 0) {
                    countdownSeconds--;
                    handler4.postDelayed(this, 1000);
                } else {
                    scheduleNextStep(0);
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageLoader.recycle(welcomeImage);
        LogUtils.debug(TAG, "onDestroy");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.debug(TAG, "onResume");
        // In about mode the screen closes itself after splashDelay and skips the signature check.
        if (isAboutMode) {
            handler4.postDelayed(new FinishActivityRunnable(this),
                    splashDelay);
            return;
        }
        // The signature is checked on each resume; a failure shows a toast and schedules
        // exitAppTask after splashDelay.
        if (!SignatureChecker.isValid(getApplication())) {
            ToastUtils.show(R.string.illegal_app);
            handler4.postDelayed(exitAppTask, splashDelay);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        UserInfoSender.send(false, "0", this);
    }

    /**
     * Starts BackgroundInitThread, forwards any extras from the launch intent, and opens
     * HomeGroupActivity with NEW_TASK and CLEAR_TOP before finishing. Every path to the home
     * screen from the countdown, the skip button or GoHomeCallback ends here.
     */
    final void cancelHijackCheck() {
        new BackgroundInitThread(this).start();
        if (getIntent().getExtras() != null) {
            homeIntent.putExtras(getIntent().getExtras());
        }
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        finish();
    }

    @Override
    protected final void onHomePressed() {
        super.onHomePressed();
        LogUtils.debug(TAG, "home key pressed");
    }
}
