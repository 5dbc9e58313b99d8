/*
 * Lets a saved user redraw their lock pattern to sign in, or to confirm who they are before the
 * pattern is turned off or edited. onCreate reads the intent action into two flags and builds a
 * PatternVerifyPresenter with them. It then runs initViews, loadUserInfo and initListeners, in
 * that order. Each finished drawing is turned into a string and passed to the presenter, which
 * answers through the PatternView callbacks such as showRetryCount and finishWithResult. Falling
 * back to password login goes through startLoginActivity, and its result under request 10002
 * closes this screen with RESULT_OK.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.login.LoginActivity;
import com.dalvonor.kuaiqian.appmodule.setting.LogoutHelper;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;
import com.dalvonor.kuaiqian.framework.business.login2.LoginPrefs;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.keystore.CertManager;
import com.dalvonor.kuaiqian.framework.business.util.AvatarLoader;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.sdk.SDKEntryActivity;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.EmulatorCheck;

import java.util.List;

/**
 * 手势密码-密码登入
 */
public class PatternLockActivity extends BaseActivity implements View.OnClickListener, LockPatternView.OnPatternListener, PatternContract.PatternView {

    /**
     * 手势密码
     */
    private LockPatternView patternView;
    // 右上角关闭图标
    private ImageView closeView;

    /**
     * Avatar of the saved account, filled by showAccountHint with the mugshot drawable as
     * fallback.
     */
    private ImageView userFaceView;
    /**
     * 用户帐号
     */
    private TextView userAccountView;

    // 错误提示工具
    private Animation shakeAnimation;
    /**
     * Shows the wrong-pattern message in red, shaken by shakeAnimation.
     */
    private TextView tipText;

    /**
     * Created in onCreate before any view setup; every verification and account lookup goes
     * through it.
     */
    PatternContract.PatternPresenter presenter;
    /**
     * Set when started with PATTERN_CLOSE_ACTION; together with isSettingAction it hides the
     * login-only entries and lets back behave normally.
     */
    private boolean isCloseAction = false;
    /**
     * Set with PATTERN_SETTING_ACTION; when no retries remain, confirming the dialog logs out and
     * resets instead of opening login.
     */
    private boolean isSettingAction = false;


    /**
     * Kept so its own buttons can close it; it is nulled after cancel or dismiss so the null check
     * skips an already closed dialog.
     */
    AlertDialog forgetDialog;


    /**
     * Does not show a message here; it opens PatternSettingActivity with the setting action so the
     * user draws a new pattern.
     */
    @Override
    public void showPatternError() {
        Intent intent = new Intent(this, PatternSettingActivity.class);
        intent.setAction("com.dalvonor.kuaiqian.PATTERN_SETTING_ACTION");
        startActivity(intent);
    }

    /**
     * Nothing calls finish here, so this screen stays under the SDK entry screen.
     */
    @Override
    public void navigateToSdk() {
        Intent mIntent = new Intent(this, SDKEntryActivity.class);
        mIntent.putExtra("sdkPaymentFrom", "4");
        startActivity(mIntent);
    }

    /**
     * 重置手势密码状态
     */
    private void resetPatternState() {
        // onPatternMatched switches input off, so clearing and re-enabling it is what lets the
        // user draw again after a failed check or on return from another screen.
        patternView.clearPattern();
        patternView.inputEnabled = true;
    }

    /**
     * Copies every extra of the intent that started this screen into the login intent, or an empty
     * Bundle when there are none, so the caller's data reaches LoginActivity along with a flag
     * naming this screen as the source.
     */
    final void startLoginActivity() {
        Intent intent = new Intent(this, LoginActivity.class);

        Intent oldIntent = getIntent();
        Bundle bundle = new Bundle();
        if (oldIntent != null && oldIntent.getExtras() != null) {
            bundle = oldIntent.getExtras();
        }

        intent.putExtras(bundle);

        intent.putExtra("intent_is_from_pattern_lock", true);
        // The request code must match the check in onActivityResult, which finishes this screen on
        // return.
        startActivityForResult(intent, 10002);
    }

    @Override
    public void initViews() {
        patternView = (LockPatternView) findViewById(R.id.lpv_lock_pattern);
        userAccountView = (TextView) findViewById(R.id.tv_user_account);
        tipText = (TextView) findViewById(R.id.tv_pattern_lock_tip);
        closeView = (ImageView) findViewById(R.id.iv_close);
        userFaceView = (ImageView) findViewById(R.id.iv_user_face);

        // Moves 20 px either side horizontally for 50 ms and repeats twice in reverse, so one
        // shake is three passes, about 150 ms.
        shakeAnimation = new TranslateAnimation(-20, 20, 0, 0);
        shakeAnimation.setDuration(50);
        shakeAnimation.setRepeatCount(2);
        shakeAnimation.setRepeatMode(Animation.REVERSE);

        // Whether the drawn trail is visible follows LoginPrefs.isEnabled(), the same value
        // PatternManageActivity shows on its orbit switch.
        patternView.setShowOrbit(LoginPrefs.isEnabled());
        patternView.setOnPatternListener(this);
        resetPatternState();

        // In close or setting mode the forget, whippletree and switch entries are removed. The
        // account text becomes INVISIBLE, so it keeps its layout space. A title bar appears whose
        // back button just finishes.
        if (isCloseAction || isSettingAction) {
            findViewById(R.id.tv_pattern_lock_forget).setVisibility(View.GONE);
            findViewById(R.id.tv_pattern_lock_whippletree).setVisibility(View.GONE);
            findViewById(R.id.tv_pattern_lock_switch).setVisibility(View.GONE);
            findViewById(R.id.rl_title_bar).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_user_account).setVisibility(View.INVISIBLE);
            findViewById(R.id.tv_title_verifty).setVisibility(View.VISIBLE);
            findViewById(R.id.hkb_back).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    PatternLockActivity.this.finish();
                }
            });
        }
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_pattern_lock_forget).setOnClickListener(this);
        findViewById(R.id.tv_pattern_lock_switch).setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public void showUserName(String username) {
        // Despite the name, the username is not displayed; it is posted to LoginManager as a login
        // success.
        LoginManager.postLoginSuccess(this, username);
    }

    /**
     * Reads the saved account from the presenter, asks it to load that account's retry count and
     * show the saved account, then writes a masked form into the account view; this needs
     * initViews to have run first.
     */
    public void loadUserInfo() {
        String account = presenter.getSavedAccount();

        presenter.loadRetryCount(account);
        presenter.showSavedAccount();

        // The regex match picks email-style masking; any other account is masked as a phone
        // number.
        if (RegexUtil.matchesPattern("", account)) {
            userAccountView.setText(StringUtil.maskEmail(account));
        } else {
            userAccountView.setText(StringUtil.maskPhone(account));
        }
    }

    @Override
    public void showAccountHint(String imgUrl) {
        AvatarLoader.uploadPhoto(userFaceView, imgUrl, R.drawable.ic_lock_mugshot);
    }

    /**
     * With retries left, for example 3, the pattern_wrong text is formatted with 3 and shown red
     * with a shake, the verify title is hidden and the pattern is reset for another try. At zero
     * or below, a blocking dialog is shown instead.
     */
    @Override
    public void showRetryCount(int retryCount) {
        if (retryCount > 0) {
            String msg = String.format(getResources().getString(R.string.pattern_wrong), retryCount);
            tipText.setTextColor(Color.RED);
            tipText.setText(msg);
            tipText.startAnimation(shakeAnimation);
            findViewById(R.id.tv_title_verifty).setVisibility(View.GONE);
            resetPatternState();
        } else {
            View view = LayoutInflater.from(this).inflate(R.layout.pattern_lock_wrong_dialog, null);
            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.toggleRememberAccount();
                    // PatternManageActivity treats autoLogin true as the pattern being off, so its
                    // switch will show unchecked afterwards.
                    LoginPrefs.autoLogin = true;
                    if (isSettingAction) {
                        LogoutHelper.logoutAndReset(PatternLockActivity.this);
                    } else {
                        startLoginActivity();
                    }
                }
            });
            DialogUtils.showDialogView(this, view);
        }
    }

    @Override
    public void onPatternStart() {
        Logger2.debug("onPatternStart");
    }

    @Override
    public void onPatternCleared() {
        Logger2.debug("onPatternCleared");
    }

    @Override
    public void onPatternCellAdded() {
        Logger2.debug("onPatternCellAdded");
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        Logger2.debug("onPatternDetected");
        presenter.verifyPattern(LockPatternView.patternToString(pattern));
    }

    @Override
    public void onPatternMatched() {
        // Blocks further drawing while the presenter completes the matched case.
        patternView.inputEnabled = false;
    }

    /**
     * 登入成功或者关闭手势密码
     *
     * @param finished 是否返回成功结果
     */
    @Override
    public void finishWithResult(boolean finished) {
        // When finished is false no result is set, so the caller receives Android's default
        // RESULT_CANCELED.
        if (finished) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return from LoginActivity, whatever its resultCode, closes this screen with
        // RESULT_OK and the original extras; other request codes only reset the pattern.
        if (requestCode == 10002) {
            Bundle bundle = getIntent().getExtras();

            Intent result = new Intent();
            if (bundle != null) {
                result.putExtras(bundle);
            }

            setResult(RESULT_OK, result);
            finish();
        } else {
            resetPatternState();
        }
    }

    @Override
    public void onLoginSuccess() {
        // Only starts the certificate check and enrolment; closing the screen is left to
        // finishWithResult.
        CertManager.checkAndEnroll(this);

    }

    @Override
    public void onBackPressed() {
        // Case order matters: a pending SDK send wins and reopens the SDK entry. Close or setting
        // mode then backs out normally. Otherwise a login failure with empty values is posted
        // before finishing.
        if (SDKEntryActivity.isSendClicked()) {
            SDKEntryActivity.start(this);
            finish();
        } else if (isCloseAction || isSettingAction) {
            super.onBackPressed();
        } else {
            LoginManager.postLoginFailure(this, "", "");
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                onBackPressed();
                break;
            case R.id.tv_pattern_lock_forget:
                AlertDialog.Builder ibuilder = new AlertDialog.Builder(this, 3);
                View exitDialog = LayoutInflater.from(this).inflate(R.layout.dialog_base_layout, null);

                exitDialog.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
                RelativeLayout backLayout = (RelativeLayout) exitDialog.findViewById(R.id.base_dialog_header_layout);
                Button cancelBtn = (Button) exitDialog.findViewById(R.id.btn_cancel);
                Button okBtn = (Button) exitDialog.findViewById(R.id.btn_confirm);
                TextView message = (TextView) exitDialog.findViewById(R.id.tv_base_dialog_message);

                exitDialog.findViewById(R.id.divider).setVisibility(View.VISIBLE);
                backLayout.setVisibility(View.GONE);
                message.setText(R.string.pattern_lock_forget_message);


                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog; no account state changes.
                        if (forgetDialog != null) {
                            forgetDialog.cancel();
                            forgetDialog = null;
                        }
                    }
                });

                okBtn.setText(R.string.pattern_lock_forget_relogin_cmd);
                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (forgetDialog != null) {
                            forgetDialog.dismiss();
                            forgetDialog = null;
                        }
                        // Toggles the remembered account before opening login, as the no-retries
                        // dialog does, but leaves autoLogin unchanged.
                        presenter.toggleRememberAccount();
                        startLoginActivity();
                    }
                });

                forgetDialog = ibuilder.setView(exitDialog).create();
                forgetDialog.show();
                break;
            case R.id.tv_pattern_lock_switch:
                // Switching account goes straight to login without a confirmation dialog.
                startLoginActivity();
                break;
            default:
                break;
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calling equals on the constant makes a missing action yield false for both flags.
        isCloseAction = "com.dalvonor.kuaiqian.PATTERN_CLOSE_ACTION".equals(getIntent().getAction());
        isSettingAction = "com.dalvonor.kuaiqian.PATTERN_SETTING_ACTION".equals(getIntent().getAction());
        boolean loginActive = getIntent().getBooleanExtra("login_active", false);

        presenter = new PatternVerifyPresenter(this, isCloseAction, isSettingAction, loginActive);

        setContentView(R.layout.activity_pattern_lock);

        EmulatorCheck.checkEmulator(this);

        // The flags must already be set because initViews reads them, and initListeners needs
        // closeView, which initViews looks up.
        initViews();
        loadUserInfo();
        initListeners();
        StatAgent.onEvent(this, "denglu_shoushi_shuru");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the root layout's background to null drops the view's reference to the drawable;
        // setBackground exists only from API 16, so older versions use setBackgroundDrawable.
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.rl_pattern_layout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            layout.setBackground(null);
        } else {
            layout.setBackgroundDrawable(null);
        }
    }
}
