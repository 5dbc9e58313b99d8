/*
 * Runs the welcome screen: onCreate builds a WelcomePresenter, lets initView pick the first
 * welcome ad from local config "109" whose time window contains now, then routes on the launch
 * action before onRefresh2 runs startup initialization and requests phone and location permission.
 * Once that request calls execute, location fetching, the HCE push service and an app signature
 * check run. The screen is left through jumpToHome to HomeGroupActivity, or through jumpToAdTarget
 * when the ad is tapped. splashDelay is shared: the ad's show time overwrites it, and onResume,
 * checkInitialized and loadDataAndNext use it as their delay, all posted on one Handler that
 * onDestroy clears.
 */
package com.dalvonor.kuaiqian.appmodule.welcome;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.framework.a.DateUtils;
import com.dalvonor.kuaiqian.framework.util.NfcUtils;
import com.dalvonor.kuaiqian.framework.business.login.UserSettings;
import com.dalvonor.kuaiqian.framework.business.startup.init.StartupInitializer;
import com.dalvonor.kuaiqian.framework.business.foundation.UriRouter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.network.ResponseHandlerFactory;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.business.foundation.permission.PermissionRequests;
import com.dalvonor.kuaiqian.framework.business.foundation.push.PushMessageHandler;
import com.dalvonor.kuaiqian.framework.business.foundation.task.LoginTask;
import com.dalvonor.kuaiqian.framework.business.login.LoginHandler;
import com.dalvonor.kuaiqian.framework.business.util.ImageUtils;
import com.dalvonor.kuaiqian.framework.business.model.response.CommonFileListResponse;
import com.dalvonor.kuaiqian.framework.business.oms.OmsHomeUiHelper;
import com.dalvonor.kuaiqian.framework.business.oms.cache.OmsResourceSync;
import com.dalvonor.kuaiqian.framework.business.oms.cache.ProtocolListener;
import com.dalvonor.kuaiqian.framework.business.oms.code.OmsConfigLoader;
import com.dalvonor.kuaiqian.framework.business.oms.model.OmsCommonConfig;
import com.dalvonor.kuaiqian.framework.core.util.LogUtil2;
import com.dalvonor.kuaiqian.framework.core.location.LocationHelper;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionRequester;
import com.dalvonor.kuaiqian.framework.core.permission.PermissionResult;
import com.dalvonor.kuaiqian.framework.core.security.SignatureUtils;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.core.system.BaseApplication;
import com.dalvonor.kuaiqian.framework.protocol.network.request.OmsRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.proto.OmsMessage;
import com.dalvonor.kuaiqian.utils.BitmapUtils;
import com.edog.ELibrary;
import com.gieseckedevrient.android.pushclient.HcePushService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WelcomeActivity extends BaseActivity implements WelcomeContract.WelcomeView {
    private ImageView welcomeImage;

    /**
     * Set when launched with the SETTING_ABOUT action; that path never runs onRefresh2, and
     * onResume closes the screen after splashDelay instead.
     */
    private boolean fromSettingsAbout = false;

    private TextView skipView;

    private WelcomePresenter presenter;

    /**
     * Created on the thread that constructs the activity, so its posted runnables run there;
     * onDestroy removes everything still queued on it.
     */
    private Handler handler = new Handler();

    /**
     * Set in onRefresh2 to call jumpToHome; posted after splashDelay when the signature check
     * fails or initialization polling gives up.
     */
    private Runnable fallbackRunnable = null;

    /**
     * 广告展示时长（毫秒）
     */
    private int splashDelay = 3000;

    /**
     * 启动延迟
     */
    private Runnable delayRunnable = null;

    /**
     * Created in onRefresh2 and posted by loadDataAndNext when the signature check passes.
     */
    private Runnable loadRunnable = null;

    /**
     * Home-screen intent built in onRefresh2; jumpToHome needs it non-null and copies the launch
     * extras into it.
     */
    private Intent jumpIntent;

    /**
     * 倒计时秒数
     */
    private int countdownSeconds = 0;

    /**
     * 初始化检查重试次数
     */
    private static int retryCount = 0;

    @Override
    protected final void initView() {
        // Passed to showWelcomeAd as its isLink and isNeedLogin arguments; clickable stays false
        // unless the chosen file has jump mode "1" or "2".
        boolean checkLogin = true;
        boolean clickable = false;
        // 设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        welcomeImage = (ImageView) findViewById(R.id.welcomeIv);
        skipView = (TextView) findViewById(R.id.skip);
        // onCreate assigns the presenter field before it calls initView.
        WelcomePresenter presenter = this.presenter;
        OmsCommonConfig content = (OmsCommonConfig) new OmsConfigLoader<>()
                .load("109", OmsCommonConfig.class).getContent();
        // Files are checked in list order and only the first one whose start and end times contain
        // the current time is shown; the break ignores any later files.
        if (content != null && content.getContentFileList() != null && content.getContentFileList().size() != 0) {
            for (OmsCommonConfig.ContentFile file : content.getContentFileList()) {
                if (DateUtils.isNowBetween(file.getExt().getStartTime(), file.getExt().getEndTime())) {
                    String isCanSkip = file.getExt().getIsCanSkip();
                    String showTime = file.getExt().getShowTime();
                    String isNeedLogin = file.getExt().getIsNeedLogin();
                    // Only the exact string "0" disables skipping, so a missing value leaves the
                    // ad skippable; show time is in seconds, e.g. "5" gives 5000 ms, an empty
                    // value gives 0 and a non-numeric one makes parseInt throw.
                    boolean canSkip = !"0".equals(isCanSkip);
                    int showMillis = !TextUtils.isEmpty(showTime) ? Integer.parseInt(showTime) * 1000 : 0;
                    boolean isJumpMode2 = "2".equals(file.getExt().getJumpModel());
                    boolean isJumpMode1 = "1".equals(file.getExt().getJumpModel());
                    // A jump mode other than "1" or "2" leaves the ad not clickable and turns
                    // checkLogin off.
                    if (!isJumpMode2 && !isJumpMode1) {
                        checkLogin = false;
                    } else {
                        boolean sessionValid = presenter.dataSource.hasValidSession();
                        // checkLogin stays true only for a logged-in user whose session is no
                        // longer valid, on an ad whose isNeedLogin is "0"; every other case with a
                        // jump mode turns it off, while the ad becomes clickable either way.
                        if (UserSettings.isLoggedIn() && !sessionValid && "0".equals(isNeedLogin)) {
                            clickable = true;
                        } else {
                            clickable = true;
                            checkLogin = false;
                        }
                    }
                    // presenter.view is this activity, so this calls showWelcomeAd directly, with
                    // clickable arriving as its isNeedLogin parameter and checkLogin as isLink.
                    presenter.view.showWelcomeAd(canSkip, showMillis, clickable, checkLogin, file);
                    break;
                }
                LogUtil2.info("welcome  file is invalid");
            }
        } else {
            LogUtil2.info("no local file settings for welcome page");
        }
        // 没有广告图片时使用默认图片
        if (welcomeImage != null && welcomeImage.getDrawable() == null) {
            // When the image view still has no drawable, a screen capture from BitmapUtils is
            // shown and the show event is reported with businessName "original".
            Bitmap screenShot = BitmapUtils.captureScreen(this);
            welcomeImage.setImageBitmap(screenShot);
            Map<String, String> map = new HashMap<String, String>();
            map.put("businessName", "original");
            StatAgent.sendEventWithMap("kaijiye_show", map);
        }
    }

    @Override
    public final void showWelcomeAd(boolean isCanSkip, int showTime, final boolean isNeedLogin, final boolean isLink, final OmsCommonConfig.ContentFile contentFile) {
        if (!isCanSkip) {
            skipView.setVisibility(View.GONE);
        }
        // Replaces the 3000 ms default, so an ad with no show time sets splashDelay to 0 and the
        // later delayed posts run at once.
        splashDelay = showTime;
        // Only ads with a jump mode get a click listener, and tapping it leaves for the ad's
        // target page.
        if (isNeedLogin) {
            welcomeImage.setOnClickListener(new View.OnClickListener() {
                static {
                    ELibrary.getLibrary().i1("MTM0OQ==");
                }

                @Override
                public void onClick(View v) {
                    jumpToAdTarget(contentFile);
                }
            });
        }
        Map<String, String> map = new HashMap<String, String>();
        map.put("businessName", contentFile.getExt().getResName());
        StatAgent.sendEventWithMap("kaijiye_show", map);
        OmsHomeUiHelper.loadWelcomeImage(welcomeImage, BitmapUtils.captureScreen(this));
    }

    @Override
    protected final void bindListeners() {
        // jumpToHome depends on jumpIntent from onRefresh2; the SETTING_ABOUT path, which skips
        // onRefresh2, hides this view.
        skipView.setOnClickListener(new View.OnClickListener() {
            static {
                ELibrary.getLibrary().i1("MTM0NQ==");
            }

            @Override
            public void onClick(View v) {
                jumpToHome();
            }
        });
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        presenter = new WelcomePresenter(this);
        initView();
        bindListeners();
        String action = getIntent().getAction();
        // Opened from the settings about page: the screen only displays, with no skip, no ad tap
        // and no startup work.
        if ("com.dalvonor.action.SETTING_ABOUT".equals(action)) {
            fromSettingsAbout = true;
            skipView.setVisibility(View.GONE);
            welcomeImage.setClickable(false);
        } else {
            // A VIEW intent hands its data URI to UriRouter before the normal startup.
            if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
                Uri data = getIntent().getData();
                UriRouter.handleUri(data);
            } else {
                // A launch that is not the task root is closed unless its action names
                // PushMessageHandler, compared ignoring case.
                if (!isTaskRoot() && !PushMessageHandler.class.getSimpleName().equalsIgnoreCase(action)) {
                    finish();
                    return;
                }
            }

            onRefresh2();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the handler with a null token drops every pending runnable and message, so
        // delayed finishes, checks and jumps cannot run after destroy.
        super.onDestroy();
        // Releases the welcome image and pending callbacks when the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        ImageUtils.clearImage(welcomeImage);
        LogUtil2.debug("onDestroy");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil2.debug("onResume");
        // Each resume on the settings-about path posts another finish after splashDelay.
        if (fromSettingsAbout) {
            handler.postDelayed(new Runnable() {
                static {
                    ELibrary.getLibrary().i1("MTM1MQ==");
                }

                @Override
                public void run() {
                    finish();
                }
            }, splashDelay);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start clears the OMS resource cache and sends an M255 request with publish number
        // "0", whose reply goes to a new ProtocolListener.
        OmsResourceSync.clearCache();
        LogUtil2.info("execute oms config update[m255]");
        OmsMessage.MsgContent.Builder builder = new OmsMessage.MsgContent.Builder();
        builder.publishNo("0");
        ResponseHandlerFactory.createHandler(OmsRequest.create("M255", 0, CommonFileListResponse.class, builder), new ProtocolListener());
    }

    /**
     * 页面跳转
     */
    private void jumpToHome() {
        new Thread() {
            static {
                ELibrary.getLibrary().i1("MTM1NA==");
            }

            @Override
            public void run() {

            }

        }.start();
        // Extras of the launching intent are carried on to the home screen.
        if (getIntent().getExtras() != null) {
            jumpIntent.putExtras(getIntent().getExtras());
        }
        // NEW_TASK with CLEAR_TOP brings up HomeGroupActivity, clearing activities above an
        // existing instance in its task, and this screen then finishes.
        jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(jumpIntent);
        finish();
    }

    /**
     * 跳转到广告配置的目标页
     */
    private void jumpToAdTarget(OmsCommonConfig.ContentFile file) {
        // The ad's jump settings go to HomeGroupActivity as extras under the JUMP_PAGE action.
        Intent intent = new Intent(this, HomeGroupActivity.class);
        intent.setAction("com.dalvonor.kuaiqian.JUMP_PAGE");
        intent.putExtra("jump_mode", file.getExt().getJumpModel());
        intent.putExtra("jump_target", file.getExt().getJumpTarget());
        intent.putExtra("need_login", file.getExt().getIsNeedLogin());
        intent.putExtra("need_realname", file.getExt().getResNeedRealName());
        startActivity(intent);
        finish();
    }

    private void postDelayCheck(int delay) {
        // The runnable is kept in delayRunnable and checks initialization after delay
        // milliseconds.
        delayRunnable = new Runnable() {
            static {
                ELibrary.getLibrary().i1("MTM1Mg==");
            }

            @Override
            public void run() {
                checkInitialized();
            }
        };
        handler.postDelayed(delayRunnable, delay);
    }

    /**
     * 等待应用初始化完成后再跳转
     */
    private void checkInitialized() {
        // Polls until the application reports initialization; then a logged-in user with an
        // invalid session goes through LoginTask, with WelcomeActivity$8 showing the loading
        // fragment, and anyone else goes straight home.
        if (IApplication.isInitialized()) {
            boolean sessionValid = presenter.dataSource.hasValidSession();
            if (UserSettings.isLoggedIn() && !sessionValid) {
                new LoginTask(this, new WelcomeActivity$8(this), new LoginHandler()).execute();
            } else {
                jumpToHome();
            }
        } else if (++retryCount > 100) {
            // retryCount is static and not reset in this class, so it counts across instances in
            // the process; with 200 ms between checks, about 100 retries, roughly 20 seconds, pass
            // before this error toast and the fallback jump after splashDelay.
            ToastUtils.showShort(R.string.error_initialization);
            handler.postDelayed(fallbackRunnable, splashDelay);
        } else {
            postDelayCheck(200);
        }
    }

    private static void startFetchLocation() {
        LogUtil2.info("start fetch location");
        LocationHelper.fetchLocation();
    }

    private void startHcePushService() {
        // The HCE push service starts only on devices that NfcUtils reports as supporting HCE.
        if (NfcUtils.isHceSupported(this)) {
            startService(new Intent(this, HcePushService.class));
        }
    }

    private void loadDataAndNext() {
        // Compares the SHA-1 signature string SignatureUtils returns for the package with a fixed
        // value; on a mismatch a long toast is shown and the fallback still leads home after
        // splashDelay.
        LogUtil2.info("loadDataAndNext");
        // 校验应用签名
        if (!"05B1AF7469CCC5EA33BA3205F2EA7964735BCAAA"
                .equals(SignatureUtils.getSignatureSha1(BaseApplication.getApplication(), "com.dalvonor.kuaiqian"))) {
            Toast.makeText(this, R.string.illegal_app, Toast.LENGTH_LONG).show();
            handler.postDelayed(fallbackRunnable, splashDelay);
        } else {
            // Integer division: a 3000 ms delay gives 3 seconds, and 2500 ms gives 2.
            countdownSeconds = splashDelay / 1000;
            if (loadRunnable != null) {
                handler.post(loadRunnable);
            }
        }
    }

    @Override
    protected final void onRefresh2() {
        // Sets the inherited initialized flag before startup initialization runs.
        initialized = true;
        StartupInitializer.init();
        // 初始化指纹 SDK
        BaseApplication application = IApplication.getApplication();
        com.lenovo.appsdk.b_2 sdk = com.lenovo.appsdk.b_2.a();
        com.lenovo.appsdk.a_2 result = new com.lenovo.appsdk.a_2();
        // A missing application object records NOT_PARAMERROR; otherwise the application is stored
        // on the instance returned by a() and SUCCESS is recorded.
        if (application == null) {
            result.a(com.lenovo.appsdk.b.a_2.NOT_PARAMERROR, "");
        } else {
            sdk.b = application;
            result.a(com.lenovo.appsdk.b.a_2.SUCCESS, "");
        }
        // Every outcome except SUCCESS shows a long toast, and a missing context gets its own
        // message.
        switch (result.a) {
            case SUCCESS:
                break;
            case FAILED:
                ToastUtils.showLong(com.dalvonor.kuaiqian.framework.business.R.string.fingerprint_init_error);
                break;
            case NOT_PARAMERROR:
                ToastUtils.showLong(com.dalvonor.kuaiqian.framework.business.R.string.fingerprint_init_error_context_empty);
                break;
            default:
                ToastUtils.showLong(com.dalvonor.kuaiqian.framework.business.R.string.fingerprint_init_error);
                break;
        }
        // Both runnables and jumpIntent are created before the permission request because its
        // execute callback ends in loadDataAndNext, which posts one of them.
        fallbackRunnable = new Runnable() {
            static {
                ELibrary.getLibrary().i1("MTM0Ng==");
            }

            @Override
            public void run() {
                jumpToHome();
            }

        };
        loadRunnable = new Runnable() {
            static {
                ELibrary.getLibrary().i1("MTM0Nw==");
            }

            @Override
            public void run() {

            }
        };
        jumpIntent = new Intent(this, HomeGroupActivity.class);

        // Once permission handling calls execute, location fetching, the HCE push service and the
        // signature check run in that order.
        PermissionRequests.requestPhoneLocation(this, new PermissionRequester() {
            static {
                ELibrary.getLibrary().i1("MTM1MA==");
            }

            @Override
            public void execute() {
                startFetchLocation();
                startHcePushService();
                loadDataAndNext();
            }

            @Override
            public PermissionResult checkPermissions(ArrayList<String> arrayList) {
                return null;
            }
        });
    }
}
