/*
 * Shows a gesture-pattern lock screen for the most recently logged-in user and checks each drawn
 * pattern against the stored one. onCreate runs initViews, refreshData and initListeners in that
 * order, because the later two use the views found first. refreshData restores the remaining
 * attempts from the user's stored record and picks a mode from the intent action: close, setting
 * or plain unlock. A correct pattern clears it, opens the setting screen or finishes the login
 * flow, while each miss counts down, is reported and saves a fail count, and the last miss sends
 * the user to the login screen.
 */
package com.dalvonor.kuaiqian.ui.setting.pattern;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.wifi.WifiInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.cache.ClientInfo;
import com.dalvonor.kuaiqian.cache.dao.ProtoBuilder;
import com.dalvonor.kuaiqian.cache.dao.StatisticsReporter;
import com.dalvonor.kuaiqian.cache.dao.StringCodec;
import com.dalvonor.kuaiqian.cache.entity.ProtoMessage;
import com.dalvonor.kuaiqian.cache.entity.UserLoginService;
import com.dalvonor.kuaiqian.crypto.PasswordEncryptor;
import com.dalvonor.kuaiqian.crypto.home.HomeNavigator;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.sdk.SDKEntryActivity;
import com.dalvonor.kuaiqian.storage.prefs.PreferenceStore;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.LoginActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.ui.setting.pattern.LockPatternView.Cell;
import com.dalvonor.kuaiqian.ui.setting.pattern.LockPatternView.OnPatternListener;
import com.dalvonor.kuaiqian.utils.CollectionUtils;
import com.dalvonor.kuaiqian.utils.DateUtils;
import com.dalvonor.kuaiqian.utils.DeviceInfoUtil;
import com.dalvonor.kuaiqian.utils.DialogFactory;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.LoginFlowTask;
import com.dalvonor.kuaiqian.utils.LoginGuard;
import com.dalvonor.kuaiqian.utils.PatternPrefs;
import com.dalvonor.kuaiqian.utils.ScreenSecurityUtil;

import lib.analytics.EventTracker;

import java.util.Date;
import java.util.List;

public class PatternLockActivity extends BaseActivity implements OnClickListener,
        OnPatternListener {

    /** 日志标识 */
    private static final String TAG = PatternLockActivity.class.getSimpleName();

    /** 摇晃动画 */
    private Animation shakeAnimation;

    /** 手势密码View */
    private LockPatternView lockPatternView;

    /** 账户View */
    private TextView accountView;

    /** 提示信息View */
    private TextView tipView;

    /** 关闭Button */
    private ImageView closeButton;

    /** 忘记手势密码对话框 */
    AlertDialog dialog;

    /** 剩余尝试次数 */
    private int attemptsLeft;

    /** 当前WiFi的SSID */
    private String wifiSsid = "";

    /**
     * MAC address of the current WiFi connection, refreshed together with wifiSsid before each
     * statistics report; it keeps its previous or empty value when no WifiInfo is available.
     */
    private String macAddress = "";

    /**
     * 是否是手势密码关闭模式
     */
    private boolean closeMode = false;

    /**
     * 是否是手势密码设置模式
     */
    private boolean settingMode = false;

    /**
     * 用于查询当前用户记录的UserKey
     */
    private String userKey = "";

    /**
     * 当前用户
     */
    private String username = "";

    /** 最近登录用户的UserKey */
    public static String getLatestUserKey() {
        // 最近用户
        String latestUsername = PreferenceStore.getInstance().getString(
                "latest_username", "");
        // Decrypts the stored latest username with the client encryption key and encodes it,
        // giving the same key refreshData stores in userKey for a non-empty name, so the dialogs
        // can clear that user's record; unlike refreshData it also encodes an empty name.
        return StringCodec.encode(
                PasswordEncryptor.decrypt(ClientInfo.getEncryptKey(), latestUsername));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pattern_lock);

        CollectionUtils.setup(PatternLockActivity.this);
        // 初始化控件
        initViews();
        // 加载数据
        refreshData();
        // 初始化监听器
        initListeners();

        // 统计：手势登录输入
        EventTracker.onEvent(this, "denglu_shoushi_shuru");
    }

    // 清除手势并重新允许输入
    private void resetPattern() {
        // Used on setup, after each wrong pattern and on results from screens other than login, so
        // the user can draw again.
        lockPatternView.clearPattern();

        // 禁用 重新可用
        lockPatternView.inputEnabled = true;
    }

    final void startLoginActivity() {
        Intent intent = new Intent(PatternLockActivity.this, LoginActivity.class);
        Intent intent2 = getIntent();
        // Forwards this screen's extras to the login screen, passing an empty Bundle when the
        // intent has none so putExtras gets a non-null argument.
        intent.putExtras(intent2 == null || intent2.getExtras() == null ? new Bundle() : intent2.getExtras());
        // Request code 10002 is the one onActivityResult checks to finish this screen with
        // RESULT_OK once login returns.
        startActivityForResult(intent, 10002);
    }

    private void showWrongPatternDialog() {
        View dialogContentView = LayoutInflater.from(this).inflate(R.layout.pattern_lock_wrong_dialog, null);
        // Confirming clears the record that refreshData reads the fail count from and sets
        // patternDisabled, which PatternManageActivity shows as the pattern switch being off,
        // before opening the login screen.
        dialogContentView.findViewById(R.id.confirm).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View view) {
                ProtoBuilder.clear(getLatestUserKey());

                PatternPrefs.patternDisabled = true;

                // 跳转
				startLoginActivity();
            }
        });
        DialogFactory.showDialog(PatternLockActivity.this, dialogContentView);
    }

    @Override
    public final void onPatternStart() {
        LogUtils.d(TAG, "onPatternStart");
    }

    @Override
    public final void onPatternCellAdded() {
        LogUtils.d(TAG, "onPatternCellAdded");
    }

    @Override
    public final void onPatternDetected(List<Cell> pattern) {

        LogUtils.d(TAG, "onPatternDetected");

        // Compares the serialized drawn cells with the stored pattern string; only an exact string
        // match counts as success.
        if (LockPatternView.patternToString(pattern).equals(PatternPrefs.getPattern())) {
            // 登陆成功禁用输入
            lockPatternView.inputEnabled = false;

            // Close mode: the stored pattern is cleared and RESULT_OK is returned, which
            // PatternManageActivity answers by re-reading the pattern settings.
            if (closeMode) {
                // 清空手势密码配置
                PatternPrefs.clearPattern();
                setResult(RESULT_OK);
                finish();
                return;
            } else if (settingMode) {
                // 跳转到手势密码设置页
                Intent intent = new Intent(PatternLockActivity.this, PatternSettingActivity.class);
                intent.setAction("com.dalvonor.kuaiqian.PATTERN_SETTING_ACTION");
                startActivity(intent);
                // Setting mode: the current pattern had to be drawn before the setting screen
                // opens, and this screen finishes so it is not left behind that screen.
                finish();
            } else {
                // 错误次数置0
                PatternPrefs.setFailCount("0");

                // 执行登陆成功后的操作

                boolean active = getIntent().getBooleanExtra(
                        "login_active", false);

                // The login_active extra of the launching intent is handed to the login flow task,
                // whose run() is called directly on this thread before the login is recorded.
                LoginFlowTask updateTask = new LoginFlowTask();
                updateTask.loginActive = active;
                updateTask.run();

                // 记录用户信息
                AccountInfo3 user = UserSession
                        .getCurrentUser();
                // An empty user id is recorded when there is no current session user.
                LoginGuard.recordLogin(this,
                        user != null ? user.userId : "");

                // 计数统计
                EventTracker.onEvent(this, "denglu_shoushi_chenggong");

                EventTracker.trackConversion(this, "login_success");

                HomeNavigator.start(PatternLockActivity.this);

                // 登陆成功记录手势密码验证结果
                WifiInfo mWifiInfo = ScreenSecurityUtil.getWifiInfo(this);
                // If no WifiInfo is returned, the SSID and MAC from an earlier report, or the
                // empty defaults, are sent.
                if (mWifiInfo != null) {
                    wifiSsid = mWifiInfo.getSSID();
                    macAddress = mWifiInfo.getMacAddress();
                }
                // The last argument is 1 here and 2 in the failure branch, which is what tells the
                // two reports apart.
                String status = "1";
                String hijackDate = DateUtils.formatDateTime(new Date());
                String ssid = wifiSsid;
                IApplication.getAppContext();
                String deviceId = DeviceInfoUtil.getDeviceId();
                String macaddress = macAddress;
                String pattern_open = "1";
                StatisticsReporter.report(status, hijackDate, ssid, deviceId, macaddress,
                        pattern_open);

                // 发送缓存的请求
                sendRequestQuietly(RequestFactory.create(ClientInfo
                        .getCache(UserLoginService.class)), this);

                // 用户登陆后，移除该缓存
                ClientInfo.removeCache(UserLoginService.class);

                // When the SDK entry is active it is started again with sdkPaymentFrom set to 4;
                // this screen finishes in either case.
                if (SDKEntryActivity.isActive()) {
                    Intent intent = new Intent(this, SDKEntryActivity.class);
                    intent.putExtra(
                            "sdkPaymentFrom",
                            "4");
                    startActivity(intent);
                }
                finish();
            }
        } else {
            // attemptsLeft is decremented before the test, so from 5 the first four misses show 4,
            // 3, 2 and 1 left and the fifth opens the wrong-pattern dialog instead.
            if (--attemptsLeft > 0) {

                // The pattern_wrong string is formatted with the remaining count, and the tip
                // turns red and shakes with the animation built in refreshData.
                String wrongPassword = String.format(getResources()
                        .getString(R.string.pattern_wrong), attemptsLeft);
                tipView.setTextColor(Color.RED);
                tipView.setText(wrongPassword);
                tipView.startAnimation(shakeAnimation);

                // 隐藏标题
                findViewById(R.id.title).setVisibility(View.GONE);

                // 清除手势
                resetPattern();

            } else {
                // 显示提示信息：弹框提示
                showWrongPatternDialog();
            }
            //防劫持输入手势密码失败的次数
            WifiInfo mWifiInfo = ScreenSecurityUtil.getWifiInfo(this);
            if (mWifiInfo != null) {
                wifiSsid = mWifiInfo.getSSID();
                macAddress = mWifiInfo.getMacAddress();
            }
            // Each miss is reported, including the last one that opens the dialog.
            String statusF = "1";
            String hijackDateF = DateUtils.formatDateTime(new Date());
            String ssidF = wifiSsid;
            IApplication.getAppContext();
            String deviceId = DeviceInfoUtil.getDeviceId();
            String macaddress = macAddress;
            String pattern_failed = "2";
            // The fail count saved next is 5 minus attemptsLeft, e.g. 3 left stores "2", the
            // inverse of the 5 - failCount step in refreshData.
            StatisticsReporter.report(statusF, hijackDateF, ssidF, deviceId, macaddress,
                    pattern_failed);
            // 用于输入不正确的手势密码的次数
            PatternPrefs.setFailCount(String.valueOf(5
                    - attemptsLeft));
        }
    }

    @Override
    public final void onPatternCleared() {
        LogUtils.d(TAG, "onPatternCleared");
    }

    @Override
    public final void initViews() {

        // 控件
        lockPatternView = (LockPatternView) this
                .findViewById(R.id.lock_pattern);
        // These lookups must run before refreshData and initListeners, which use accountView,
        // tipView, closeButton and lockPatternView.
        accountView = (TextView) findViewById(R.id.user_account);
        tipView = (TextView) findViewById(R.id.pattern_lock_tip);
        closeButton = (ImageView) findViewById(R.id.iv_close);
    }

    @Override
    public final void initListeners() {
        findViewById(R.id.pattern_lock_forget).setOnClickListener(this);
        findViewById(R.id.pattern_lock_user_switch).setOnClickListener(this);
        // closeButton is only assigned in initViews, so this must run after it.
        closeButton.setOnClickListener(this);

    }

    @Override
    public final void refreshData() {

        // 最近用户
        String latestUsername = PreferenceStore.getInstance().getString(
                "latest_username", "");
        // The username is the decrypted latest_username preference; userKey is only computed when
        // it is non-empty and otherwise stays "".
        username = PasswordEncryptor.decrypt(ClientInfo.getEncryptKey(), latestUsername);

        if (!TextUtils.isEmpty(username)) {
            userKey = StringCodec.encode(username);
        }

        // 初始化摇晃动画
        shakeAnimation = new TranslateAnimation(-20.0F,
                20.0F, 0, 0);
        // The tip slides between -20 and 20 pixels horizontally; 50 ms with 2 reverse repeats
        // gives three passes, about 150 ms of shaking.
        shakeAnimation.setDuration(50);
        shakeAnimation.setRepeatCount(2);
        shakeAnimation.setRepeatMode(Animation.REVERSE);

        // 是否显示轨迹线
        lockPatternView.setShowOrbit(PatternPrefs.isOrbitShown());

        // 密码输入回调
        lockPatternView.setOnPatternListener(this);

        // 清除手势
        resetPattern();

        // Five is the attempt limit, also used in the fail count saved after each miss.
        attemptsLeft = 5;

        // With an empty userKey this still queries, using the empty key.
        ProtoMessage protoMessage = ProtoBuilder.query(userKey);

        if (protoMessage != null) {
            // 从账号中取出错误的重试次数
            String failCountStr = protoMessage
                    .getFailCount();
            // A stored fail count reduces the attempts left, e.g. "3" leaves 2; exactly 0 left
            // opens the wrong-pattern dialog at once.
            if (!TextUtils.isEmpty(failCountStr)) {
                attemptsLeft = 5
                        - Integer.parseInt(failCountStr);
                // 剩余0次时弹框提示
                if (attemptsLeft == 0) {
                    showWrongPatternDialog();
                }
            }
        }

        String account = username;

        // Mobile numbers and other account names are masked differently before being shown.
        if (LoginUtils.InputValidator.isMobileNumber(account)) {
            account = LoginUtils.InputValidator.maskMobileNumber(account);
        } else {
            account = LoginUtils.InputValidator.maskAccountName(account);
        }
        accountView.setText(account);

        // 根据不同的Action选择不同的界面效果。
        // 关闭或设置时显示标题栏，隐藏忘记密码和切换账户入口
        closeMode = "com.dalvonor.kuaiqian.PATTERN_CLOSE_ACTION"
                .equals(getIntent().getAction());
        // Any other action, including none, leaves both flags false and means a plain unlock.
        settingMode = "com.dalvonor.kuaiqian.PATTERN_SETTING_ACTION"
                .equals(getIntent().getAction());

        // Close and setting modes hide the forget-pattern and switch-account entries, show the
        // title bar and title, and wire the back button to simply finish.
        if (closeMode || settingMode) {
            findViewById(R.id.pattern_lock_forget).setVisibility(View.GONE);
            findViewById(R.id.pattern_lock_user_switch).setVisibility(
                    View.GONE);
            findViewById(R.id.titlebar).setVisibility(View.VISIBLE);
            // INVISIBLE hides the account text but keeps its layout space.
            findViewById(R.id.user_account).setVisibility(View.INVISIBLE);
            findViewById(R.id.title).setVisibility(View.VISIBLE);
            findViewById(R.id.back).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A result from any request other than login (10002) only clears the pattern for a new
        // try; a login result finishes this screen with RESULT_OK and its original extras,
        // whatever result code login returned.
        if (requestCode != 10002) {
            resetPattern();
            return;
        }

        Bundle extras = getIntent().getExtras();
        Intent intent2 = new Intent();
        if (extras != null) {
            intent2.putExtras(extras);
        }
        setResult(RESULT_OK, intent2);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the root layout's background drawable; setBackground exists only from API 16, so
        // older versions use setBackgroundDrawable.
        RelativeLayout patternBg = (RelativeLayout) this.findViewById(R.id.pattern_layout);
        if (Build.VERSION.SDK_INT >= 16) {
            patternBg.setBackground(null);
        } else {
            patternBg.setBackgroundDrawable(null);
        }
    }

    @Override
    public void onBackPressed() {
        // SDK来源
        if (SDKEntryActivity.isActive()) {
            // When the SDK entry is active, back relaunches it and finishes instead of any other
            // handling.
            SDKEntryActivity.launch(this);
            finish();
            return;
        }

        // 关闭/设置 的时候使用
        if (closeMode || settingMode) {
            // Close and setting modes use the default back behavior, which sends no login result.
            super.onBackPressed();
            return;
        }
        // In plain unlock mode back sends the result code "99" through LoginGuard before
        // finishing.
        LoginGuard.sendResult(PatternLockActivity.this, "99", "");
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // The close icon behaves exactly like the back key.
                this.onBackPressed();
                break;

            case R.id.pattern_lock_user_switch:
                // Switching account goes straight to the login screen with this screen's extras.
                startLoginActivity();
                break;

            case R.id.pattern_lock_forget:
                // 创建一个对话框提示
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        AlertDialog.THEME_HOLO_LIGHT);
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                View baseLayoutForDialog = layoutInflater.inflate(R.layout.dialog_base_layout, null);
                // 去掉Title
                baseLayoutForDialog.findViewById(R.id.base_dialog_header_layout)
                        .setVisibility(View.GONE);

                // 标题
                RelativeLayout messageHeader = (RelativeLayout) baseLayoutForDialog
                        .findViewById(R.id.base_dialog_header_layout);
                // 消息
                TextView loseMemoryMessage = (TextView) baseLayoutForDialog
                        .findViewById(R.id.tv_base_dialog_message);
                // 取消
                Button cancelLose = (Button) baseLayoutForDialog.findViewById(R.id.btn_cancel);
                // 确认
                Button confirmLose = (Button) baseLayoutForDialog.findViewById(R.id.btn_confirm);
                // 分隔线
                baseLayoutForDialog.findViewById(R.id.divider).setVisibility(
                        View.VISIBLE);

                // 去掉标题层
                messageHeader.setVisibility(View.GONE);
                // 设置文案
                loseMemoryMessage
                        .setText(R.string.pattern_lock_forget_message);

                cancelLose.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The dialog field holds the forget dialog while it is shown; both buttons
                        // close it and set it to null.
                        if (null != dialog) {
                            dialog.cancel();
                            dialog = null;
                        }
                    }
                });

                confirmLose.setText(R.string.pattern_lock_forget_relogin_cmd);
                confirmLose
                        .setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (null != dialog) {
                                    dialog.dismiss();
                                    dialog = null;
                                }

                                // 跳转到登录页
                                // 清除最近用户的记录
                                ProtoBuilder.clear(getLatestUserKey());
                                // 跳转
                                startLoginActivity();
                            }
                        });

                builder.setView(baseLayoutForDialog);
                dialog = builder.create();
                dialog.show();

                break;
        }
    }

}
