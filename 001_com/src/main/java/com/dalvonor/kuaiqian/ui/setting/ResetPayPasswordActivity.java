/*
 * Asks for the current six-digit payment password before a new one can be set. A PasswordBoard
 * keypad reports each complete entry, which is stored in password and enables the confirm button.
 * Tapping confirm sends a pay-password request. When the matching response arrives as a
 * PayFailResponse, the encrypted password goes to PayPwdSettingActivity and this screen closes.
 * Error codes "04" and "05" get their own dialogs, which hide the keypad while up and bring it
 * back on dismiss. Request code 8080 both starts this screen and starts the screen opened through
 * ActivityLauncher, whose OK result is passed straight back to this screen's caller.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.crypto.CryptoUtils;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.PayFailResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.password.PayPswVerify;
import com.dalvonor.kuaiqian.utils.ActivityLauncher;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.PasswordBoard;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialogs.CommonDialogBuilder;

import lib.analytics.EventTracker;

public class ResetPayPasswordActivity extends BaseToolBarActivity implements View.OnClickListener {
    private static final String TAG = PayPswVerify.class.getSimpleName();
    ImportantButton confirmButton;
    PasswordBoard passwordBoard;
    /**
     * Written only by onPasswordComplete, so it keeps the last full entry even after the board
     * reports incomplete input; onClick therefore re-checks its length before sending.
     */
    String password;
    private View rootView;
    private LinearLayout mainLayout;

    /**
     * Held so onTaskSuccess can use matchesRequest to pick out the reply to this request from
     * others delivered to the same callback.
     */
    private ApiRequest pendingRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hijackCheckEnabled = true;
    }

    /**
     * Request code 8080 lets the caller's onActivityResult receive whatever this screen sets,
     * including a result forwarded from the ActivityLauncher screen.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ResetPayPasswordActivity.class);
        activity.startActivityForResult(intent, 8080);
    }

    @Override
    public void initViews() {
        confirmButton = (ImportantButton) findViewById(R.id.btn_pay_password_input_dlg_confirm);
        // Confirm stays disabled until the keypad reports a complete password.
        styleButton(confirmButton, false);

        LinearLayout passwordBoardLayout = (LinearLayout) findViewById(R.id.pay_password_passwordBoardLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.pay_dialog_scrollview);
        mainLayout = (LinearLayout) findViewById(R.id.ll_pay_password_main);
        rootView = findViewById(R.id.ll_root);

        // The board is built in code and added to the layout; its callbacks keep the confirm
        // button's state in step with the entry.
        passwordBoard = new PasswordBoard(this, rootView, scrollView, passwordBoardLayout) {
            @Override
            public void onPasswordComplete(String password) {
                styleButton(confirmButton, true);
                ResetPayPasswordActivity.this.password = password;
            }

            @Override
            public void onPasswordIncomplete() {
                styleButton(confirmButton, false);
            }

            @Override
            public void onPasswordCleared() {
            }
        };
        passwordBoardLayout.addView(passwordBoard);
        // Touches on the root view hide the soft keyboard through KeyboardUtils.
        KeyboardUtils.bindHideOnTouch(rootView, this);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Reopens the keypad each time the window regains focus, such as after a dialog
            // closes. It is skipped when the keypad dialog is already showing or the board is
            // suppressed, so it is never shown twice.
            if (passwordBoard != null && !passwordBoard.keyboardDialog.isShowing() && !passwordBoard.suppressed) {
                passwordBoard.setFocusable(true);
                passwordBoard.show();
            }
        }
    }


    @Override
    public void initListeners() {
        findViewById(R.id.btn_pay_password_input_dlg_confirm).setOnClickListener(this);
        findViewById(R.id.search_pwd).setOnClickListener(this);
    }

    @Override
    public void refreshData() {
        setFeatures(1);
        setTitleRes(R.string.pay_password_verify);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_pwd_verify;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the screen started with 8080 is forwarded: this screen then ends
        // with the same data, so the caller sees the outcome directly.
        if (Activity.RESULT_OK == resultCode && 8080 == requestCode) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay_password_input_dlg_confirm:
                EventTracker.trackEvent(this, "Zhifumima_jiudzhifumima_xiayibu");
                // A null value, or one other than six characters, sends nothing; the tap is still
                // tracked above.
                if (TextUtils.isEmpty(password) || password.length() != 6) {
                    return;
                }

                pendingRequest = RequestFactory.createPayPasswordRequest(password, "2", "", "", "1");
                // The request is sent with a "verifying" message; replies come back through
                // onTaskSuccess or onTaskError.
                sendRequestWithMessage(pendingRequest, this, getString(R.string.verifying));
                break;
            case R.id.search_pwd:
                EventTracker.trackEvent(this, "Zhifumima_wangjimima");
                // Opens the screen whose OK result onActivityResult forwards.
                ActivityLauncher.start(this, 8080);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (passwordBoard != null) {
            // Closes the keypad before the activity is torn down.
            passwordBoard.dismiss();
        }
        // Discard the entered password
        password = AppConfig.getTempValue();
        super.onDestroy();
    }

    @Override
    public void onTaskError(String taskName, BaseResponse responseInfo) {
        // The loading indicator is removed first, because the dialogs below replace it.
        super.dismissLoading();
        // Code "04" shows psw_wrong filled with the response's remainingCount. For example, a
        // remainingCount of 2 is inserted into that string's format slot.
        if ("04".equals(responseInfo.getCode())) {
            String dialogContent = String.format(getString(R.string.psw_wrong), responseInfo.remainingCount);
            final CommonDialogBuilder cancelDialogBuilder = new CommonDialogBuilder(this);
            // The dialog is created before its buttons are set, so the button listeners can
            // capture it and dismiss it.
            final Dialog dialog = cancelDialogBuilder.create();
            cancelDialogBuilder.setMessage(dialogContent);
            cancelDialogBuilder.setNegativeButton(R.string.option_dialog_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the ActivityLauncher screen and resets the keypad. The dismiss
                    // listener below then reopens the keypad unless it is already showing.
                    ActivityLauncher.start(ResetPayPasswordActivity.this, 8080);
                    passwordBoard.clear();
                    dialog.dismiss();
                }
            });
            cancelDialogBuilder.setPositiveButton(R.string.option_dialog_submit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Clears both the keypad and the stored password and disables confirm, so a
                    // new entry is needed before another request can be sent.
                    passwordBoard.clear();
                    password = null;
                    styleButton(confirmButton, false);
                }
            });

            // The keypad is hidden while the dialog shows so the two do not overlap.
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if (passwordBoard != null) {
                        passwordBoard.dismiss();
                    }
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (passwordBoard != null && !passwordBoard.keyboardDialog.isShowing()) {
                        passwordBoard.show();
                    }
                }
            });
            dialog.show();
        } else if ("05".equals(responseInfo.getCode())) {
            // Code "05" shows a fixed notice with no count. Both of its buttons clear the entry,
            // and the positive one also opens the ActivityLauncher screen.
            String dialogContent = getString(R.string.option_dialog_frozen_tips);
            final CommonDialogBuilder cancelDialogBuilder = new CommonDialogBuilder(this);
            final Dialog dialog = cancelDialogBuilder.create();
            cancelDialogBuilder.setMessage(dialogContent);
            cancelDialogBuilder.setNegativeButton(R.string.confirm, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    passwordBoard.clear();
                    password = null;
                    styleButton(confirmButton, false);
                }
            });
            cancelDialogBuilder.setPositiveButton(R.string.option_dialog_retrieve, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    passwordBoard.clear();
                    password = null;
                    styleButton(confirmButton, false);
                    ActivityLauncher.start(ResetPayPasswordActivity.this, 8080);
                }
            });

            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    if (passwordBoard != null) {
                        passwordBoard.dismiss();
                    }
                }
            });

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (passwordBoard != null && !passwordBoard.keyboardDialog.isShowing()) {
                        passwordBoard.show();
                    }
                }
            });
            dialog.show();
        } else {
            // Any other code falls back to the base class's error handling.
            super.onTaskError(taskName, responseInfo);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Only the reply to pendingRequest is acted on; the base class has already run its own
        // handling.
        if (matchesRequest(pendingRequest, response)) {
            if (response instanceof PayFailResponse) {
                // The password typed here is passed on encrypted, and this screen finishes so it
                // is not left on the back stack.
                PayPwdSettingActivity.startResetPassword(this, CryptoUtils.encrypt(password));
                finish();
            }
        }
    }

}
