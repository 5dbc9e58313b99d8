/*
 * Shows a pay-password entry screen with a custom keyboard view and returns the password to the
 * calling activity as an activity result. In just-enter mode, confirm returns the password at
 * once. Otherwise confirm builds a signed request and keeps it in request, and onResponse returns
 * the password only for the response that matches it. onError turns two response codes into
 * dialogs that hide the main view and keyboard while shown and restore them on dismiss. Subclasses
 * can supply an extra layout through onSendClicked, which initViews inflates into the info
 * container.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.Logger2;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.KeyboardUtils;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.Dialogs;
import com.dalvonor.kuaiqian.framework.widget.view.SecureKeyboardView;

public class PayPswVerify extends BaseActivity implements View.OnClickListener {

    private static final String TAG = PayPswVerify.class.getSimpleName();

    private RelativeLayout infoContainer;
    /**
     * Statistics event name from the extras; when it is non-empty, every confirm tap logs it
     * through StatAgent.
     */
    String eventName;
    SecureKeyboardView keyboardView;
    Button confirmButton;
    /**
     * Latest plain text from the keyboard view. It is set to the empty value after being returned
     * or on destroy, and to null when an error dialog is used to retry.
     */
    String password;
    /**
     * Read from key_just_enter in onCreate; true skips server verification and selects the new
     * base layout.
     */
    private boolean justEnter;
    /**
     * Records that the previous resume already found no pay password, so the next such resume
     * finishes the screen.
     */
    private boolean resumed;
    /**
     * Read from key_isfrom_bind with a default of false; when true, the wrong-password dialog has
     * no cancel button.
     */
    private boolean fromBind = false;
    /**
     * Last request sent by confirm; onResponse acts only on a response that matches it.
     */
    private SignedRequest request;
    View mainView;

    /**
     * Same as startJustEnter with justverify false, so the password is checked by the server
     * before it is returned.
     */
    public static void start(Activity activity, String eventName) {
        startJustEnter(activity, false, eventName);
    }

    // justverify 为 true 时直接返回输入的密码，不再向服务端校验
    public static void startJustEnter(Activity activity, boolean justverify, String eventName) {
        Intent intent = new Intent();
        intent.setClass(activity, PayPswVerify.class);
        Bundle bundle = new Bundle();
        // The event name is stored only when non-empty, so readExtras gets null for it otherwise.
        if (StringUtil.isNotEmpty(eventName))
            bundle.putString("umeng_event_name", eventName);

        bundle.putBoolean("key_just_enter", justverify);
        intent.putExtras(bundle);
        // The caller receives the outcome in onActivityResult under request code 8085; on
        // RESULT_OK the password is under AppSettings.getPasswordKey().
        activity.startActivityForResult(intent, 8085);
    }

    /**
     * Asks onSendClicked for a layout id. The base value -1, or any exception during inflation,
     * yields null, and then initViews leaves the container as it is.
     */
    private View inflateContentView() {
        int layoutID = onSendClicked();
        View view = null;
        if (layoutID != -1) {
            try {
                view = LayoutInflater.from(this).inflate(layoutID, null);
            } catch (Exception e) {
            }
        }
        return view;
    }

    @Override
    public void initViews() {
        infoContainer = (RelativeLayout) findViewById(R.id.rl_info_container);
        confirmButton = (Button) findViewById(R.id.btn_pay_password_input_dlg_confirm);
        // The layout is inflated once for the null check and again for the view that is added; the
        // added view replaces everything the container held.
        if (inflateContentView() != null) {
            infoContainer.removeAllViews();
            infoContainer.addView(inflateContentView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The confirm button starts in its false style and takes its true style on the first text
        // change.
        styleButton(confirmButton, false);
        LinearLayout passwordLayout = (LinearLayout) findViewById(R.id.pay_password_passwordBoardLayout);
        ScrollView scrollView = (ScrollView) findViewById(R.id.pay_dialog_scrollview);
        View dialogView = findViewById(R.id.rl_pay_password_main);
        mainView = findViewById(R.id.pay_dialog_main);
        // Every plain-text change is stored in password and restyles the button, whatever its
        // length; the six-character rule is applied only when confirm is tapped.
        keyboardView = new SecureKeyboardView(this, mainView,
                scrollView, passwordLayout) {

            @Override
            public final void onPlainTextChanged(String inputPsw) {
                styleButton(confirmButton, true);
                password = inputPsw;
            }

            // Puts the button back in its false style whenever the keyboard view runs its own
            // initViews.
            @Override
            public final void initViews() {
                styleButton(confirmButton, false);
            }
        };
        keyboardView.setDialogView(dialogView);
        passwordLayout.addView(keyboardView);
        KeyboardUtils.hideKeyboardForView(mainView, this);
    }

    @Override
    public final void onResponse(BaseResponse response) {
        super.onResponse(response);
        // Other responses only reach super. For the matching one, the password goes back under the
        // password key with RESULT_OK, and the field is cleared before finish.
        if (isSameRequest(request, response)) {
            Intent intent = new Intent();
            intent.putExtra(AppSettings.getPasswordKey(), password);
            setResult(Activity.RESULT_OK, intent);
            password = AppSettings.getEmptyValue();
            finish();
        }
    }

    @Override
    public final void onError(String errorMsg, final BaseResponse errorResp) {
        // Nothing is shown once the activity is destroyed; codes other than the two handled here
        // fall through to super.onError.
        if (!isActivityDestroyed()) {
            super.onAttachedLoad();
            if ("R071P51Z".equals(errorResp.getResponseCode())) {
                String content = String.format(getString(R.string.psw_wrong),
                        errorResp.getResponseMsg());
                if (!isDestroyed) {
                    final Dialogs.Builder builder = new Dialogs.Builder(this);
                    final Dialog dialog = builder.create();
                    builder.setMessage(content);

                    // Without fromBind, the cancel button calls resetPayPassWord with
                    // ACTION_RETRIEVE_PAY_PASSWORD and 1001, clears the keyboard content and
                    // closes the dialog.
                    if (!fromBind) {
                        builder.setCancelButton(R.string.option_dialog_cancel,
                                new View.OnClickListener() {

                                    @Override
                                    public final void onClick(View v) {
                                        getModuleApi()
                                                .resetPayPassWord("ACTION_RETRIEVE_PAY_PASSWORD", 1001);
                                        keyboardView.clearContent();
                                        dialog.dismiss();
                                    }
                                });
                    }
                    // Confirm lets the user try again: the keyboard content, the password and the
                    // button style are all reset.
                    builder.setConfirmButton(R.string.option_dialog_submit,
                            new View.OnClickListener() {

                                @Override
                                public final void onClick(View v) {
                                    dialog.dismiss();
                                    keyboardView.clearContent();
                                    password = null;
                                    styleButton(confirmButton, false);

                                }
                            });

                    // While the dialog shows, the main view is hidden and the keyboard dismissed.
                    // The dismiss listener reverses both, and reopens the keyboard only if it is
                    // not already showing.
                    dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                        @Override
                        public void onShow(DialogInterface dialog) {
                            mainView.setVisibility(View.GONE);
                            if (keyboardView != null) {
                                keyboardView.dismissKeyboard();
                            }
                        }
                    });

                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            mainView.setVisibility(View.VISIBLE);
                            if (keyboardView != null
                                    && !keyboardView.keyboard.isShowing()) {
                                keyboardView.showKeyboard();
                            }
                        }
                    });
                    if (!isDestroyed) {
                        dialog.show();
                    }
                }
            } else if ("R071P52Z".equals(errorResp.getResponseCode())) {
                // Unlike the wrong-password branch, this dialog offers both buttons whatever
                // fromBind holds. Both buttons reset the input, and only the retrieve button also
                // calls resetPayPassWord with 1001.
                String content = getString(R.string.option_dialog_frozen_tips);
                final Dialogs.Builder builder = new Dialogs.Builder(this);
                final Dialog dialog = builder.create();
                builder.setMessage(content);
                builder.setCancelButton(R.string.confirm,
                        new View.OnClickListener() {

                            @Override
                            public final void onClick(View v) {
                                dialog.dismiss();
                                keyboardView.clearContent();
                                password = null;
                                styleButton(confirmButton, false);
                            }
                        });
                builder.setConfirmButton(R.string.option_dialog_retrieve,
                        new View.OnClickListener() {

                            @Override
                            public final void onClick(View v) {
                                dialog.dismiss();
                                keyboardView.clearContent();
                                password = null;
                                styleButton(confirmButton, false);
                                getModuleApi().resetPayPassWord("ACTION_RETRIEVE_PAY_PASSWORD", 1001);
                            }
                        });

                dialog.setOnShowListener(new DialogInterface.OnShowListener() {

                    @Override
                    public void onShow(DialogInterface dialog) {
                        mainView.setVisibility(View.GONE);
                        if (keyboardView != null) {
                            keyboardView.dismissKeyboard();
                        }
                    }
                });

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        mainView.setVisibility(View.VISIBLE);
                        if (keyboardView != null
                                && !keyboardView.keyboard.isShowing()) {
                            keyboardView.showKeyboard();
                        }
                    }
                });
                dialog.show();
            } else {
                super.onError(errorMsg, errorResp);
            }
        }

    }


    @Override
    public final void bindListeners() {
        // All four controls route to onClick, which dispatches on the view id.
        findViewById(R.id.img_pay_password_dialog_finish).setOnClickListener(this);
        findViewById(R.id.btn_pay_password_input_dlg_cancel).setOnClickListener(this);
        findViewById(R.id.btn_pay_password_input_dlg_confirm).setOnClickListener(this);
        findViewById(R.id.search_pwd).setOnClickListener(this);
    }

    /**
     * Missing extras show a failure toast and finish the screen. Otherwise only the event name is
     * read here; subclasses override this method to read more.
     */
    public void readExtras() {
        Bundle b = getIntent().getExtras();
        if (b == null) {
            ToastUtil.showLongToast(getString(R.string.interface_failure));
            finish();
        } else {
            eventName = b.getString("umeng_event_name");
        }
    }

    /**
     * Layout id for inflateContentView; -1 here means no extra layout, and subclasses return a
     * real one.
     */
    public int onSendClicked() {
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No request code has its own case, so every result gets only the base handling.
        switch (requestCode) {
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Finishing without setResult gives the caller RESULT_CANCELED and no password.
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_pay_password_dialog_finish:
                onBackPressed();
                break;
            case R.id.btn_pay_password_input_dlg_cancel:
                onBackPressed();
                break;
            case R.id.btn_pay_password_input_dlg_confirm:
                // The event is logged on every confirm tap, before the password is checked.
                if (StringUtil.isNotEmpty(eventName))
                    StatAgent.onEvent(this, eventName);
                // Only exactly six characters go on; anything else leaves the screen unchanged and
                // shows no message.
                if (!TextUtils.isEmpty(password) && password.length() == 6) {
                    if (justEnter) {
                        Intent intent = new Intent();
                        intent.putExtra(AppSettings.getPasswordKey(), password);
                        setResult(Activity.RESULT_OK, intent);
                        password = AppSettings.getEmptyValue();
                        finish();
                    } else {
                        // orderType, orderNo, amount and cardOrderIdentity are fixed values passed
                        // with the password to initM071. The request is kept so that onResponse
                        // can match its reply.
                        final String orderType = "2";
                        final String orderNo = "";
                        final String amount = "";
                        final String cardOrderIdentity = "1";
                        request = AppRequestInit.initM071(password, orderType, orderNo, amount, cardOrderIdentity);
                        sendRequest(request, this, getString(R.string.verifying));
                    }
                }
                break;
            case R.id.search_pwd:
                getModuleApi().resetPayPassWord("ACTION_RETRIEVE_PAY_PASSWORD", 1001);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger2.debug("my name is: " + TAG);
        // Both flags are read before setContentView because justEnter picks the layout;
        // key_isfrom_bind defaults to false when absent.
        justEnter = getIntent().getBooleanExtra("key_just_enter", false);
        fromBind = getIntent().getBooleanExtra("key_isfrom_bind", false);
        setContentView(justEnter ? R.layout.pay_pwd_verify_base_new
                : R.layout.pay_pwd_verify_base);
        // initViews must come before readExtras, since a subclass's readExtras writes to views
        // found in initViews; bindListeners also needs the layout to be set.
        initViews();
        readExtras();
        bindListeners();
        created = true;
    }

    @Override
    protected void onDestroy() {
        // The keyboard is dismissed and the password cleared before super.onDestroy, so the field
        // holds no plain text once the activity ends.
        if (keyboardView != null) {
            keyboardView.dismissKeyboard();
        }
        password = AppSettings.getEmptyValue();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen finishes only on the second resume in a row without a pay password. For
        // example, the first such resume sets resumed, and coming back still without one finishes.
        // Any resume with a password clears the flag.
        if (!UserSession.getInstance().hasPayPassword()) {
            if (resumed) {
                finish();
            } else {
                resumed = true;
            }
        } else {
            resumed = false;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each time the window gains focus while the keyboard is hidden, showing it is posted with
        // a 200 ms delay; keyboardView is already set, because initViews runs in onCreate before
        // the window can take focus.
        if (hasFocus && !keyboardView.keyboard.isShowing()) {
            keyboardView.postDelayed(new Runnable() {

                @Override
                public void run() {
                    keyboardView.showKeyboard();
                }
            }, 200);
        }
    }
}
