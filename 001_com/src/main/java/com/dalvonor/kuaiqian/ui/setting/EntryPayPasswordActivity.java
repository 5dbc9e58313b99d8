/*
 * Entry screen for a new six-character payment password, plus static helpers that other screens
 * use to prompt for it and launch it. A custom encrypted keypad feeds each change to a watcher.
 * The watcher encrypts the content, rejects values that fail validation, and at six characters
 * passes the value and the caller's extras to a confirmation screen. Request code 8080 ties the
 * screens together: when the confirmation screen returns RESULT_OK, this screen returns the same
 * and finishes. A launch extra can disable the back button and Back key when registration opens
 * the screen.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.app.AppConfig;
import com.dalvonor.kuaiqian.config.ClientInfo;
import com.dalvonor.kuaiqian.crypto.PasswordEncryptor;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.ui.base.ActionCallback;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.financialaccount.BaseFinancialProductDetailActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.register.RegisterSecurityQuestionActivity;
import com.dalvonor.kuaiqian.utils.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.utils.ScreenSecurityUtil;
import com.dalvonor.kuaiqian.utils.ToastUtils;

public class EntryPayPasswordActivity extends BaseActivity implements android.view.View.OnClickListener {

    private Button rightButton;
    private TextView titleView;
    /**
     * Static, so both the prompt helpers and their button handlers share one dialog instance. Each
     * handler clears it to null after dismissing, and each new prompt replaces it.
     */
    public static AlertDialog dialog;
    private ImageView backButton;
    private ScrollView scrollView;
    private LinearLayout mainLayout;
    private LinearLayout passwordBoardLayout;
    private EncryptionKeyboardView keyboardView;

    /**
     * Read from the "key_enable_back" extra in refreshData; false hides the back button and makes
     * onKeyDown swallow Back.
     */
    private boolean backEnabled = true;

    public static void showSetPayPasswordDialog(final Context context, String message) {
        // Passing requestCode -1 with no callback makes launchSetPayPassword take its 8080 path.
        showSetPayPasswordDialogWithCallback(context, message, -1, null);
    }

    /**
     * Shows a non-cancelable prompt with a null message falling back to a default string. Confirm
     * launches the set-password screen, and context must be a BaseActivity because confirm casts
     * it.
     */
    public static void showSetPayPasswordDialogWithCallback(final Context context,
                                                            String message, final int requestCode,
                                                            final ActionCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_LIGHT);

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_base_layout, null);

        v.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);

        RelativeLayout baseDialogHeaderLayout = (RelativeLayout) v.findViewById(R.id.base_dialog_header_layout);
        TextView baseDialogContent = (TextView) v.findViewById(R.id.tv_base_dialog_message);
        Button baseDialogCancel = (Button) v.findViewById(R.id.btn_cancel);
        Button baseDialogConfirm = (Button) v.findViewById(R.id.btn_confirm);
        v.findViewById(R.id.divider).setVisibility(View.VISIBLE);
        baseDialogHeaderLayout.setVisibility(View.GONE);
        if (message != null)
            baseDialogContent.setText(message);
        else
            baseDialogContent.setText(R.string.settings_pay_psw_is_not_set);
        baseDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
            }
        });
        baseDialogConfirm.setText(R.string.set);
        baseDialogConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                // The dialog is dismissed before launching, so the prompt is gone when the
                // password screen opens.
                launchSetPayPassword((BaseActivity)context, requestCode, callback);
            }
        });

        builder.setView(v);
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Extras carry the current user id and the launching class's simple name. Any
     * BaseFinancialProductDetailActivity subclass reports the base class's name instead of its
     * own.
     */
    public static void launchSetPayPassword(final BaseActivity activity, int requestCode, ActionCallback callback) {
        final Intent intent = new Intent(activity, EntryPayPasswordActivity.class);
        intent.putExtra(AppConfig.getExtraKey(), UserSession.getInstance().getUserId());
        if (activity instanceof BaseFinancialProductDetailActivity) {
            intent.putExtra("key_activity_class_name", BaseFinancialProductDetailActivity.class.getSimpleName());
        } else {
            intent.putExtra("key_activity_class_name", activity.getClass().getSimpleName());
        }
        if (activity instanceof RegisterSecurityQuestionActivity) {
            // Launches from registration turn off going back, so the user cannot leave this step
            // with Back.
            intent.putExtra("key_enable_back", false);
        }
        // A callback launch happens only with a positive request code and a non-null callback.
        // Otherwise code 8080 is used, which matches the check in this class's own
        // onActivityResult.
        if (requestCode > 0 && callback != null) {
            activity.startActivityWithCallback(intent, requestCode, callback);
        } else {
            activity.startActivityForResult(intent, 8080);
        }
    }

    @Override
    public final void initViews() {
        backButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        titleView = (TextView) findViewById(R.id.centerTitleId);
        scrollView = (ScrollView) findViewById(R.id.scroll_password_set);
        mainLayout = (LinearLayout) findViewById(R.id.mainId);
        passwordBoardLayout = (LinearLayout) findViewById(R.id.passwordBoardLayout);
    }

    @Override
    public final void initListeners() {
        backButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        titleView.setText("\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801");
        rightButton.setVisibility(View.GONE);
        // Defaults to true, so a plain launch without the extra keeps back navigation working.
        backEnabled = getIntent().getBooleanExtra("key_enable_back", true);
        if (!backEnabled) {
            backButton.setVisibility(View.INVISIBLE);
        }

        // The keypad is created after initViews, because its overrides hand back the layouts found
        // there: the board it is added to, the main layout and the scroll view.
        keyboardView = new EncryptionKeyboardView(this, null) {
            @Override
            public TextWatcher createLastWatcher() {
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count,
                                                  int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text, such as the state right after clear(), is ignored, so
                        // clearing does not re-run validation.
                        if (s.toString() != null && !"".equals(s.toString())) {
                            String out = getContent();
                            // Validation and the length check below both run on the encrypted
                            // output, not on the raw keypad content.
                            out = PasswordEncryptor.encrypt(ClientInfo.getKey(), out);
                            if (!InputValidator.isValid(out)) {
                                // The toast and clear are posted to the keypad's message queue, so
                                // clearing runs after this watcher callback returns instead of
                                // changing the text from inside it.
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showToast(R.string.setting_pay_password_error);
                                        keyboardView.clear();
                                    }
                                };
                                keyboardView.post(runnable);
                            } else {
                                // Anything shorter than six characters waits for more input; at
                                // exactly six the confirmation screen starts.
                                if (out.length() == 6) {
                                    Intent callingIntent = EntryPayPasswordActivity.this.getIntent();
                                    Intent intent = new Intent(EntryPayPasswordActivity.this, EntryPayPasswordAgainActivity.class);
                                    Bundle extras = callingIntent.getExtras();
                                    // A launch without extras gets an empty bundle, so putExtras
                                    // always receives a bundle.
                                    if (extras == null) {
                                        extras = new Bundle();
                                    }
                                    intent.putExtra("password", out);
                                    // The caller's extras are merged after "password", so the
                                    // confirmation screen gets the user id, source class name and
                                    // back flag this screen was launched with.
                                    intent.putExtras(extras);
                                    EntryPayPasswordActivity.this.startActivityForResult(intent, 8080);
                                }
                            }
                        }
                    }
                };
                return watcher;
            }

            @Override
            public ViewGroup getParentViewGroup() {
                return passwordBoardLayout;
            }

            @Override
            public View getRootView() {
                return mainLayout;
            }

            @Override
            public ScrollView getScrollView() {
                return scrollView;
            }
        };
        passwordBoardLayout.addView(keyboardView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The confirmation screen returns on 8080. Its OK is passed up so whoever launched this
        // screen sees success, and this step closes.
        if (requestCode == 8080) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.password_set_first_activity);
        // Unlike the licence screen, listeners are attached before refreshData. refreshData
        // creates the keypad itself, so no listener here depends on it.
        initViews();
        initListeners();
        refreshData();

        if(ScreenSecurityUtil.isSecureEnabled(getApplication())) {
            // FLAG_SECURE is added only when the app setting is on, and it keeps the window out of
            // screenshots and recordings.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyboardView != null) {
            // The custom keypad is dismissed here so its popup does not outlive the activity.
            keyboardView.dismissKeyboard();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back, so while back is disabled the key does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK && !backEnabled) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // On regaining focus, the keypad is shown only if it is not already showing and not
            // ready, so repeated focus changes do not open it twice.
            if (keyboardView != null && !keyboardView.keyboard.isShowing()
                    && !keyboardView.keyboardReady) {
                keyboardView.setFocusable(true);
                keyboardView.show();
            }
        }
    }

    @Override
    protected final void onHomePressed() {
        super.onHomePressed();
        // The keypad is dismissed when the user leaves with Home, matching the cleanup in
        // onDestroy.
        if (keyboardView != null) {
            keyboardView.dismissKeyboard();
        }
    }
}
