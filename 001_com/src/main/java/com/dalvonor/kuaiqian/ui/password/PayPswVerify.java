/*
 * Collects a payment password on a PasswordBoard keypad. On confirm it either returns the password
 * to the caller as typed or first verifies it with the server. Callers launch it through start()
 * with request code 8085 and receive RESULT_OK carrying the password under
 * AppConfig.getPasswordKey(); closing or cancelling sets no result. onCreate reads the mode flags,
 * chooses the layout, then runs initViews, refreshData and initListeners in that order. onResume
 * sends the user to SecurityValidateCodeActivity while the session is not security-validated, and
 * server codes "04" and "05" open dialogs that reset the input.
 */
package com.dalvonor.kuaiqian.ui.password;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.content.DialogInterface.OnShowListener;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.SecurityValidateCodeActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ActivityLauncher;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.PasswordBoard;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialogs.CommonDialogBuilder;

import lib.analytics.EventTracker;

/**
 * Subclasses add extra content above the keypad by overriding getLayoutResId; onClick here serves
 * the close, cancel, confirm and find-password views registered in initListeners.
 */
public class PayPswVerify extends BaseActivity implements OnClickListener {

    private static final String TAG = PayPswVerify.class.getSimpleName();
    PasswordBoard passwordBoard;

    Button confirmButton;
    /**
     * Holds the latest completed keypad entry, set by onPasswordComplete and reset to null or
     * AppConfig.getEmptyValue() after a result, a failure dialog button or onDestroy.
     */
    String password;
    String umengEventName;
    /**
     * When true, confirm returns the password without a server check, and onCreate uses the
     * pay_pwd_verify_base_new layout.
     */
    private boolean justEnter;
    /**
     * Kept so onTaskSuccess can tell the verify response apart from other responses through
     * matchesRequest.
     */
    private ApiRequest payRequest;
    private RelativeLayout infoContainer;
    /**
     * Read from the "key_isfrom_bind" extra, which neither start method puts, so it stays false
     * unless another launcher sets it; when true the wrong-password dialog has no recovery button.
     */
    private boolean fromBind = false;
    /**
     * Remembers that the security validation screen was already opened, so the next unvalidated
     * onResume closes this screen instead of opening validation again.
     */
    private boolean validateLaunched;
    View dialogMain;

    /**
     * 启动界面
     * 
     * @param activity
     * @param umengEventName
     *            统计名称，可以为空
     */
    public static void start(Activity activity, String umengEventName) {
        // Same as the three-argument form with justEnter false, so the password is checked with
        // the server before it is returned.
        start(activity, false, umengEventName);
    }

    public static void start(Activity activity, boolean justEnter, String umengEventName) {
        Intent intent = new Intent();
        intent.setClass(activity, PayPswVerify.class);
        Bundle bundle = new Bundle();
        // The event name is left out when empty, so refreshData then reads null and confirm tracks
        // no event.
        if (InputValidator.isNotEmpty(umengEventName)) {
            bundle.putString("umeng_event_name", umengEventName);
        }
        bundle.putBoolean("key_just_enter", justEnter);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 8085);
    }

    /**
     * Returns null when getLayoutResId gives -1, the default here, or when inflation throws; the
     * exception is swallowed, so the screen still opens without the extra content.
     */
    private View inflateContent() {
        View content = null;
        if (getLayoutResId() != -1) {
            try {
                content = LayoutInflater.from(this).inflate(getLayoutResId(), null);
            } catch (Exception e) {

            }
        }
        return content;
    }

    public int getLayoutResId() {
        return -1;
    }

    @Override
    public void initViews() {
        infoContainer = (RelativeLayout) findViewById(R.id.rl_info_container);
        confirmButton = (Button) findViewById(R.id.btn_pay_password_input_dlg_confirm);
        // inflateContent runs twice: the first result only tests that a layout exists, and the
        // view actually added is a second, fresh inflation.
        if (inflateContent() != null) {
            infoContainer.removeAllViews();
            infoContainer.addView(inflateContent(), LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
        styleButton(confirmButton, false);

        LinearLayout pwBoard = (LinearLayout) findViewById(R.id.pay_password_passwordBoardLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.pay_dialog_scrollview);
        View dialogView = findViewById(R.id.rl_pay_password_main);
        dialogMain = findViewById(R.id.pay_dialog_main);
        // The keypad callbacks keep the button style and the password field in step: a complete
        // entry stores the digits and styles the button with true, while an incomplete one styles
        // it with false but leaves the last stored password in place.
        passwordBoard = new PasswordBoard(PayPswVerify.this, dialogMain, scrollView, pwBoard) {
            @Override
            public final void onPasswordComplete(String paramString) {
                styleButton(confirmButton, true);
                PayPswVerify.this.password = paramString;
            }

            @Override
            public final void onInputChanged() {

            }

            @Override
            public final void onPasswordIncomplete() {
                styleButton(confirmButton, false);
            }

        };
        passwordBoard.setDialogView(dialogView);
        pwBoard.addView(passwordBoard);

        KeyboardUtils.setup(dialogMain, this);
    }

    @Override
    public final void initListeners() {
        findViewById(R.id.img_pay_password_dialog_finish).setOnClickListener(this);
        findViewById(R.id.btn_pay_password_input_dlg_cancel).setOnClickListener(this);
        findViewById(R.id.btn_pay_password_input_dlg_confirm).setOnClickListener(this);

        findViewById(R.id.search_pwd).setOnClickListener(this);
    }

    @Override
    public void refreshData() {
        // start always puts a bundle, so this branch only runs when another launcher starts the
        // screen without extras.
        final Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            ToastUtils.show(getString(R.string.interface_failure));
            finish();
            return;
        } else {
            umengEventName = bundle.getString("umeng_event_name");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No request code is handled here; results from the find-password screen (1001) reach only
        // the base class.
        switch (requestCode) {
            default:
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Finishes without calling setResult, so the caller gets RESULT_CANCELED and no data.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // 关闭
            case R.id.img_pay_password_dialog_finish:
                onBackPressed();
                break;
            // 取消
            case R.id.btn_pay_password_input_dlg_cancel:
                onBackPressed();
                break;
            // 确定
            case R.id.btn_pay_password_input_dlg_confirm:
                // The event is tracked before the length check, so taps made with an incomplete
                // password are counted too.
                if (InputValidator.isNotEmpty(umengEventName)) {
                    EventTracker.onEvent(this, umengEventName);
                }

                // Anything other than exactly six characters is ignored without a message.
                if (TextUtils.isEmpty(password) || (password.length() != 6)) {
                    return;
                }

                if(justEnter){
                    Intent intent = new Intent();
                    // The intent keeps its own reference to the password string, so resetting the
                    // field on the next line leaves the returned extra unchanged.
                    intent.putExtra(AppConfig.getPasswordKey(), password);
                    setResult(RESULT_OK, intent);
                    password = AppConfig.getEmptyValue();
                    
                    finish();
                    
                }else{
                    // The reply arrives in onTaskSuccess or onTaskError; password is kept until
                    // then because onTaskSuccess returns it.
                    payRequest = RequestFactory.createPayPasswordVerifyRequest(password, "2", "", "", "1");
                    sendRequestWithMessage(payRequest, this, getString(R.string.verifying));
                }                
                break;

            case R.id.search_pwd:
                ActivityLauncher.startFindPayPassword(PayPswVerify.this, 1001);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(TAG, "my name is: " + TAG);

        // Both flags are read before setContentView because justEnter picks the layout.
        justEnter = getIntent().getBooleanExtra("key_just_enter", false);
        fromBind = getIntent().getBooleanExtra("key_isfrom_bind", false);
        setContentView(justEnter ? R.layout.pay_pwd_verify_base_new : R.layout.pay_pwd_verify_base);
        // initViews must come before refreshData, because the subclass's refreshData writes to
        // text views that initViews looks up.
        initViews();
        refreshData();
        initListeners();

        hijackCheckEnabled = true;
    }

    @Override
    protected void onDestroy() {
        if (passwordBoard != null) {
            // The keypad is hidden before the screen goes away, then the password field is reset.
            passwordBoard.hideBoard();
        }

        password = AppConfig.getEmptyValue();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 未通过安全验证时先跳转验证，返回后仍未通过则关闭
        if (!UserSession.getInstance().isSecurityValidated()) {
            if (validateLaunched) {
                finish();
            } else {
                validateLaunched = true;
                Intent intent = new Intent(this, SecurityValidateCodeActivity.class);
                intent.setAction("reset_payment_pwd_action");
                intent.putExtra("key_activity_class_name", PayPswVerify.class.getSimpleName());
                startActivity(intent);
            }

            return;
        }

        validateLaunched = false;
    }

    @Override
    public void onTaskError(String requestCode, BaseResponse response) {
        // Errors are ignored once the screen is destroyed, since a dialog needs a live window; the
        // flag is checked again before the dialog is shown.
        if (!destroyed) {
            super.dismissLoading();
            
            if ("04".equals(response.getCode())) {
                // Code "04" means a wrong password here; the server message is formatted into the
                // psw_wrong string.
                String output = String.format(getString(R.string.psw_wrong), response.message);
                if (destroyed) {
                    return;
                }
                final CommonDialogBuilder builder = new CommonDialogBuilder(PayPswVerify.this);
                final Dialog dialog = builder.create();
                builder.setMessage(output);
                // The recovery button opens the find-password screen with request code 1001 and
                // clears the keypad.
                if (!fromBind) {
                    builder.setNegativeButton(R.string.option_dialog_cancel, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActivityLauncher.startFindPayPassword(PayPswVerify.this, 1001);
                            passwordBoard.clearInput();
                            password = null;
                            dialog.dismiss();
                        }
                    });
                }
                builder.setPositiveButton(R.string.option_dialog_submit, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        passwordBoard.clearInput();
                        password = null;
                        styleButton(confirmButton, false);
                    }
                });

                // While the dialog is up, the main panel and the keypad are hidden. On dismiss
                // they return, and the keypad is reopened only if its own dialog is not already
                // showing.
                dialog.setOnShowListener(new OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        dialogMain.setVisibility(View.GONE);
                        if (passwordBoard != null) {
                            passwordBoard.hideBoard();
                        }
                    }

                });
                dialog.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialogMain.setVisibility(View.VISIBLE);
                        if (passwordBoard != null) {
                            if (!passwordBoard.dialog.isShowing()) {
                                passwordBoard.showBoard();
                            }
                        }
                    }
                });

                if (destroyed) {
                    return;
                }
                dialog.show();

            } else if ("05".equals(response.getCode())) {
                String frozenTips = getString(R.string.option_dialog_frozen_tips);
                final CommonDialogBuilder builder = new CommonDialogBuilder(PayPswVerify.this);
                final Dialog dialog = builder.create();
                builder.setMessage(frozenTips);
                builder.setNegativeButton(R.string.confirm, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        passwordBoard.clearInput();
                        password = null;
                        styleButton(confirmButton, false);
                    }
                });
                builder.setPositiveButton(R.string.option_dialog_retrieve, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        passwordBoard.clearInput();
                        password = null;
                        styleButton(confirmButton, false);
                        ActivityLauncher
                                .startFindPayPassword(PayPswVerify.this, 1001);
                    }
                });
                dialog.setOnShowListener(new OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        dialogMain.setVisibility(View.GONE);
                        if (passwordBoard != null) {
                            passwordBoard.hideBoard();
                        }
                    }

                });
                dialog.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialogMain.setVisibility(View.VISIBLE);

                        if (passwordBoard != null) {
                            if (!passwordBoard.dialog.isShowing()) {
                                passwordBoard.showBoard();
                            }
                        }

                    }
                });
                dialog.show();

            } else {
                // Any other code falls back to the base class handling.
                super.onTaskError(requestCode, response);
            }
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);

        // Only a successful verify response returns the password; other responses stop at the base
        // handling.
        if (matchesRequest(payRequest, response)) {
            Intent intent = new Intent();
            intent.putExtra(AppConfig.getPasswordKey(), password);
            setResult(RESULT_OK, intent);
            password = AppConfig.getEmptyValue();
            
            
            finish();
            return;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Reopens the keypad whenever the window regains focus, such as after a dialog or another
        // screen closes. passwordBoard is already set by initViews in onCreate before focus can
        // arrive.
        if (hasFocus) {
            if (!passwordBoard.dialog.isShowing()) {
                passwordBoard.showBoard();
            }
        }

    }

}
