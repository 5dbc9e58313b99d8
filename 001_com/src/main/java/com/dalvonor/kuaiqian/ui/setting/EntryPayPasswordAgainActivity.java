/*
 * Second step of setting a payment password: the user types the password again on an encrypting
 * keyboard, and every text change encrypts the entry and compares it with the first entry from the
 * "password" extra. On a match, the set-password flag from the launching intent picks the path.
 * Without that flag it opens DepositValidateCodeActivity for a result and finishes with RESULT_OK
 * once that screen returns OK. With it, it sends a set-password request built from the validate
 * token and code held in AppConfig, and onTaskSuccess marks the session and routes by the caller's
 * class name. The keyboard opens on first window focus and is dismissed on destroy or Home.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.AppConfig;
import com.dalvonor.kuaiqian.config.ClientInfo;
import com.dalvonor.kuaiqian.crypto.PasswordEncryptor;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.deposit.DepositValidateCodeActivity;
import com.dalvonor.kuaiqian.ui.password.PayPswVerify;
import com.dalvonor.kuaiqian.ui.password.PayPswVerifyWithInfo;
import com.dalvonor.kuaiqian.utils.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ScreenSecurityUtil;
import com.dalvonor.kuaiqian.utils.ToastUtils;

/**
 * 确认密码输入Activity
 */
public class EntryPayPasswordAgainActivity extends BaseActivity implements View.OnClickListener {
    private ImageView leftButton;
    private Button rightButton;
    private TextView titleView;
    private ScrollView scrollView;
    private EncryptionKeyboardView keyboardView;
    private LinearLayout mainLayout;
    private LinearLayout passwordBoardLayout;

    /**
     * Read from the "password" extra in onCreate and compared for equality with the freshly
     * encrypted entry, so it must already be in that encrypted form; when it is null no entry can
     * match.
     */
    private String firstPassword;

    /**
     * Boxed Boolean unboxed inside the text watcher; onCreate assigns it before initViews builds
     * the keyboard, so it is set before any text change can fire.
     */
    private Boolean setPasswordMode; // 设置密码模式
    private ProgressDialog progressDialog;

    private static final String TAG = EntryPayPasswordAgainActivity.class.getSimpleName();

    @Override
    public final void initViews() {
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        titleView = (TextView) findViewById(R.id.centerTitleId);
        scrollView = (ScrollView) findViewById(R.id.scroll_password_set);
        mainLayout = (LinearLayout) findViewById(R.id.mainId);
        passwordBoardLayout = (LinearLayout) findViewById(R.id.passwordBoardLayout);

        // Touching outside does not close the dialog; onDestroy and onHomePressed both dismiss it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        // The anonymous subclass gives the keyboard this screen's scroll view, the board layout it
        // is added to, and the root layout, and supplies the watcher that does all the matching.
        keyboardView = new EncryptionKeyboardView(this, null) {
            @Override
            public final ScrollView getScrollView() {
                return EntryPayPasswordAgainActivity.this.scrollView;
            }

            @Override
            public final ViewGroup getParentViewGroup() {
                return EntryPayPasswordAgainActivity.this.passwordBoardLayout;
            }

            @Override
            public final View getRootView() {
                return EntryPayPasswordAgainActivity.this.mainLayout;
            }

            @Override
            public final TextWatcher createTextWatcher() {
                return new TextWatcher() {

                    @Override
                    public final void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public final void afterTextChanged(Editable s) {
                        // In set-password mode the request needs both the validate token and the
                        // validate code, so if either is empty the user gets an error toast and
                        // nothing is encrypted or sent.
                        if (EntryPayPasswordAgainActivity.this.setPasswordMode
                                && (TextUtils.isEmpty(AppConfig.getValidateToken()) || TextUtils.isEmpty(AppConfig.getValidateCode()))) {
                            ToastUtils.showToast(getString(R.string.validate_code_error));
                            return;
                        }

                        // A null or empty editable is ignored, so clearing the field never
                        // triggers a toast.
                        if (null != s && !TextUtils.isEmpty(s.toString())) {
                            // The password is taken from the keyboard's getContent rather than
                            // from s.
                            String pwd = getContent();
                            // Encrypted with the client key; an empty result is treated below as
                            // an unsupported device.
                            String encryptPwd = PasswordEncryptor.encrypt(ClientInfo.getEncryptionKey(), pwd);

                            // A match needs a non-null first entry, equal encrypted strings and an
                            // encrypted length of 6; when the strings differ, length 6 shows a
                            // wrong-password toast, an empty value shows the device toast, and any
                            // other length stays silent.
                            if (null != EntryPayPasswordAgainActivity.this.firstPassword
                                    && EntryPayPasswordAgainActivity.this.firstPassword.equals(encryptPwd) && encryptPwd.length() == 6) {
                                // 非设置密码模式时跳转验证码界面
                                if (!EntryPayPasswordAgainActivity.this.setPasswordMode) {
                                    Intent intent = new Intent(EntryPayPasswordAgainActivity.this, DepositValidateCodeActivity.class);
                                    // 加上 extra from
                                    Bundle bundle = getIntent().getExtras();
                                    if (bundle == null) {
                                        bundle = new Bundle();
                                    }
                                    bundle.putInt("fromer", 10);
                                    bundle.putString(AppConfig.getPayPasswordKey(), EntryPayPasswordAgainActivity.this.firstPassword);
                                    intent.putExtras(bundle);
                                    // 8080 is the request code onActivityResult looks for to pass
                                    // RESULT_OK back up.
                                    startActivityForResult(intent, 8080);
                                    if (null != EntryPayPasswordAgainActivity.this.keyboardView) {
                                        // The keyboard is dismissed once the validation screen is
                                        // launched.
                                        EntryPayPasswordAgainActivity.this.keyboardView.dismissKeyboard();
                                    }
                                } else {
                                    // 设置密码
                                    ApiRequest request = RequestFactory.createSetPayPasswordRequest(encryptPwd, "2",
                                            AppConfig.getValidateToken(), AppConfig.getValidateCode(), "3");
                                    // The loading message comes from the set_password_request
                                    // string; the result comes back through onTaskSuccess or
                                    // onTaskError on this activity.
                                    EntryPayPasswordAgainActivity.this.sendRequestWithLoadingId(request,
                                            EntryPayPasswordAgainActivity.this, R.string.set_password_request);
                                }
                            } else {
                                if (TextUtils.isEmpty(encryptPwd)) {
                                    ToastUtils.showToast("暂不支持的设备");
                                } else {
                                    if (encryptPwd.length() == 6) {
                                        ToastUtils.showToast(getString(R.string.password_false) + "");
                                    }
                                }
                            }
                        }
                    }
                };
            }
        };
        passwordBoardLayout.addView(keyboardView);
    }

    @Override
    public final void initListeners() {
        leftButton.setOnClickListener(this);
    }

    @Override
    public final void initData() {
        titleView.setText("设置支付密码");
        rightButton.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_set_again_activity);
        // Read before initViews so the watcher never sees a null flag; it defaults to false, which
        // selects the validation-code path.
        setPasswordMode = this.getIntent().getBooleanExtra(AppConfig.getSetPasswordModeKey(), false);

        initViews();
        initListeners();
        initData();

        firstPassword = getIntent().getStringExtra("password");

        // When screen security is enabled, FLAG_SECURE keeps the window out of screenshots and
        // screen recordings.
        if (ScreenSecurityUtil.isScreenSecureEnabled(getApplication())) {
            // 开启防录屏功能
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog and keyboard from outliving the activity's window.
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
        if (null != keyboardView) {
            keyboardView.dismissKeyboard();
        }
    }

    @Override
    public void onTaskError(String taskId, BaseResponse response) {
        super.onTaskError(taskId, response);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        ToastUtils.showToast(getString(R.string.operation_success));
        // The session records the password as set by storing the string "true".
        UserSession.getInstance().payPasswordSet = "true";
        // Routing depends on the caller's simple class name: IndividualCenterActivity is brought
        // back with clear-top, the two verify screens get RESULT_OK and this screen finishes, and
        // any other value, including null, is only logged and the screen stays open.
        String className = getIntent().getStringExtra("key_activity_class_name");
        if (IndividualCenterActivity.class.getSimpleName().equals(className)) {
            startActivityClearTop(IndividualCenterActivity.class, true);
        } else if (PayPswVerify.class.getSimpleName().equals(className)) {
            setResult(RESULT_OK);
            EntryPayPasswordAgainActivity.this.finish();
        } else if (PayPswVerifyWithInfo.class.getSimpleName().equals(className)) {
            setResult(RESULT_OK);
            EntryPayPasswordAgainActivity.this.finish();
        } else {
            LogUtils.log(TAG, "error class name: " + className);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK from the validation screen started with code 8080 is passed up; any other
        // result leaves this screen open for another try.
        if (8080 == requestCode && RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected final void onHomePressed() {
        super.onHomePressed();
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
        if (null != keyboardView) {
            keyboardView.dismissKeyboard();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The keyboard opens on gaining focus only when it is neither showing nor marked ready, so
        // later focus changes do not reopen it.
        if (hasFocus && null != keyboardView && !keyboardView.keyboard.isShowing() && !keyboardView.keyboardReady) {
            keyboardView.setFocusable(true);
            keyboardView.show();
        }
    }

}
