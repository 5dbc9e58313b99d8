/*
 * Drives a password sign-in screen: it inflates the layout, wires listeners to the username field,
 * the secure password input, an optional image captcha and an optional SMS code view, and acts as
 * the LoginView that LoginPresenter calls back into. Text and focus listeners keep the clear
 * buttons and the login button state in step with what is typed. A tap on the login button or the
 * Done key runs submitLogin, which validates the fields, copies them into the presenter and starts
 * the model's login with a LoginCallback. The presenter can later switch on captcha or SMS input,
 * and onLoginSuccess closes the host activity.
 */
package com.dalvonor.kuaiqian.ui.login.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.prefs.PreferenceManager;
import com.dalvonor.kuaiqian.permission.PermissionCallback2;
import com.dalvonor.kuaiqian.permission.PermissionResult;
import com.dalvonor.kuaiqian.permission.TaskExecutor;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.BaseFragment;
import com.dalvonor.kuaiqian.ui.coupon.util.AmountInputFormatter;
import com.dalvonor.kuaiqian.ui.login.AccountPopup;
import com.dalvonor.kuaiqian.ui.login.LoginCallback;
import com.dalvonor.kuaiqian.ui.login.LoginModel;
import com.dalvonor.kuaiqian.ui.login.LoginPresenter;
import com.dalvonor.kuaiqian.ui.login.LoginPresenter.LoginView;
import com.dalvonor.kuaiqian.ui.login.LoginRepository;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.ui.password.RetrievePasswordFirstActivity;
import com.dalvonor.kuaiqian.utils.DialogFactory;
import com.dalvonor.kuaiqian.utils.KeyboardUtils;
import com.dalvonor.kuaiqian.utils.LoginGuard;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.LoadingDialog;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewWithIcon;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewWithIcon.IconValidateListener;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.dalvonor.kuaiqian.widget.keyboard.SafeKeyboard;

import java.util.ArrayList;

import lib.analytics.EventTracker;

public class PasswordLoginFragment
        extends BaseFragment implements View.OnClickListener, LoginView, IconValidateListener {

    /**
     * Created in onCreateView with this fragment as its view. submitLogin writes straight into its
     * fields, so it must exist before any click or Done key arrives.
     */
    private LoginPresenter presenter;

    /**
     * Public so that UsernameFiller can set the text from outside the fragment.
     */
    public EditText usernameEdit;

    /**
     * Secure password field with its own SafeKeyboard. getRawContent gives the text submitted at
     * login, while getText is used for the length and visibility checks.
     */
    SafeInputView passwordInput;

    private EditText captchaEdit;

    /**
     * Hidden until the presenter calls showCaptchaInput. submitLogin only demands a captcha entry
     * while this layout is visible.
     */
    private LinearLayout captchaLayout;

    /**
     * SMS code view, shown by showSmsInput. Like the captcha layout, submitLogin only checks it
     * when it is visible. Its listener is this fragment, which receives onSendClicked.
     */
    private ValidateCodeViewWithIcon validateCodeView;

    private LoadingDialog loadingDialog;

    private ImportantButton loginButton;

    ScrollView scrollView;

    private LinearLayout usernameLayout;

    private ImageView accountArrow;

    /**
     * Saved-account dropdown built in onCreateView over accountsListView. Its filterUsername turns
     * the displayed text into the username used for login and for the forgot-password screen.
     */
    private AccountPopup accountPopup;

    private ImageView usernameClearButton;

    private ImageView passwordClearButton;

    private ListView accountsListView;

    private CheckBox showPasswordCheck;

    private TextView forgotPasswordLink;

    private View validateDivider;

    private View rootView;

    /**
     * Shared by the username, password and captcha fields, so any edit re-evaluates both the clear
     * buttons and the login button.
     */
    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public final void afterTextChanged(Editable s) {
            String username = usernameEdit.getText().toString();
            String password = passwordInput.getText().toString();
            // The username wins: when it is focused and non-empty, only its clear button is shown,
            // and the password button keeps whatever state it already had. Both buttons are hidden
            // only when neither focused field has text.
            if (InputValidator.isNotEmpty(username) && usernameEdit.hasFocus()) {
                usernameClearButton.setVisibility(View.VISIBLE);
            } else if (InputValidator.isNotEmpty(password) && passwordInput.hasFocus()) {
                passwordClearButton.setVisibility(View.VISIBLE);
            } else {
                usernameClearButton.setVisibility(View.INVISIBLE);
                passwordClearButton.setVisibility(View.INVISIBLE);
            }
            BaseActivity baseActivity = getBaseActivity();
            if (baseActivity != null) {
                baseActivity.styleButton(loginButton,
                        InputValidator.isNotEmpty(username) && InputValidator.isNotEmpty(password)
                                && password.length() >= 6);
            }
        }
    };

    /**
     * Registered on the username and password fields. Losing focus always hides that field's clear
     * button; gaining focus shows it only if the field has text.
     */
    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            switch (v.getId()) {
                case R.id.username_edit:
                    if (!hasFocus) {
                        usernameClearButton.setVisibility(View.INVISIBLE);
                    } else {
                        if (InputValidator.isNotEmpty(usernameEdit.getText().toString())) {
                            usernameClearButton.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case R.id.password_edit:
                    if (!hasFocus) {
                        passwordClearButton.setVisibility(View.INVISIBLE);
                    } else {
                        if (InputValidator.isNotEmpty(passwordInput.getText().toString())) {
                            passwordClearButton.setVisibility(View.VISIBLE);
                        }
                    }
                default:
                    break;
            }
        }
    };

    /**
     * Filled by submitLogin from the popup-filtered, space-stripped username, then copied into the
     * presenter.
     */
    private String username;

    /**
     * Raw password taken at submit time; blanked again in onDestroyView.
     */
    private String password;

    /** 图形验证码 */
    private String captchaCode = "";

    /** 短信验证码 */
    private String smsCode = "";

    @Override
    public final void showLoading() {
        showWaitDialog(getString(R.string.loginning));
    }

    @Override
    public final void hideLoading() {
        DialogFactory.dismiss(getContext());
    }

    @Override
    public final void showToast(String message) {
        ToastUtils.show(message);
    }

    @Override
    public final void showError(String message) {
        ToastUtils.show(message);
    }

    /**
     * When the page becomes visible, an empty username field gets the cursor and the soft
     * keyboard; otherwise the cursor goes to the end of the password. Hiding the page hides the
     * keyboard.
     */
    @Override
    public final void onVisibilityChanged(boolean visible, boolean resetPosition) {
        super.onVisibilityChanged(visible, resetPosition);
        if (visible) {
            EventTracker.track(getContext(), "denglu_yemian", "password");
            if (TextUtils.isEmpty(usernameEdit.getText().toString())) {
                AmountInputFormatter.moveCursorToEnd(usernameEdit);
                KeyboardUtils.show(usernameEdit, getContext());
            } else {
                AmountInputFormatter.moveCursorToEnd(passwordInput);
            }
        } else {
            KeyboardUtils.hide(usernameEdit, getContext());
        }
    }

    @Override
    public final void showCaptcha(Bitmap bitmap) {
        // Looks the image view up on each call rather than keeping it in a field.
        ImageView image = (ImageView) rootView.findViewById(R.id.tuxingma);
        image.setImageBitmap(bitmap);
    }

    @Override
    public final String getCaptchaCode() {
        return captchaCode;
    }

    @Override
    public final String getSmsCode() {
        return smsCode;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public final void showCaptchaInput() {
        captchaLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void clearPassword() {
        passwordInput.clear();
    }

    @Override
    public final void showSmsInput() {
        validateCodeView.setVisibility(View.VISIBLE);
        validateDivider.setVisibility(View.VISIBLE);
        validateCodeView.setHint(R.string.please_input_validate_code);
    }

    @Override
    public final void clearCaptchaInput() {
        captchaEdit.setText("");
    }

    /**
     * Validates the form in a fixed order and stops at the first failure, showing one toast:
     * username present, username shaped as an email or a mobile number, password present, then the
     * captcha and SMS code if their views are shown. Returns true only when a login request was
     * sent.
     */
    final boolean submitLogin() {
        boolean loginReady = true;
        username = accountPopup.filterUsername(usernameEdit.getText().toString());
        password = passwordInput.getRawContent();
        if (InputValidator.isEmpty(username)) {
            ToastUtils.show(getString(R.string.user_pwd_empty));
            loginReady = false;
        } else {
            // Spaces are stripped before matching, so "138 1234 5678" becomes "13812345678". That
            // fits the second pattern: 13, then one more digit, then eight digits, for eleven in
            // all.
            username = username.replaceAll(" ", "");
            // The first pattern accepts email-like text, including a bracketed numeric domain. The
            // second accepts eleven-digit numbers starting 13, 14, 15, 17 or 18.
            boolean valid = InputValidator.matches(username,
                    "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")
                    || InputValidator.matches(username,
                    "^((13[0-9])|(14[0-9])|(15[0-9])|(18[0-9])|(17[0-9]))\\d{8}$");
            if (!valid) {
                ToastUtils.show(getString(R.string.user_formatter));
                loginReady = false;
            } else if (InputValidator.isEmpty(password)) {
                ToastUtils.show(getString(R.string.user_pwd_empty));
                loginReady = false;
            } else {
                // captchaCode and smsCode are only overwritten when their views are visible. When
                // a view is hidden, the field keeps its current value and that value is passed on;
                // it is the empty string unless an earlier submit set it.
                if (captchaLayout.getVisibility() == View.VISIBLE) {
                    if (InputValidator.isEmpty(captchaEdit.getText().toString())) {
                        ToastUtils.show(getString(R.string.tuxingma_empty));
                        loginReady = false;
                    } else {
                        captchaCode = captchaEdit.getText().toString();
                    }
                }
                // Checking loginReady first means only one toast appears when the captcha was
                // already missing.
                if (loginReady && validateCodeView.getVisibility() == View.VISIBLE) {
                    if (InputValidator.isEmpty(validateCodeView.getCode())) {
                        ToastUtils.show(getString(R.string.duanxin_empty));
                        loginReady = false;
                    } else {
                        smsCode = validateCodeView.getCode();
                    }
                }
            }
        }
        if (loginReady) {
            passwordInput.hideKeyboard();
            // Read from the host activity's intent with a default of false, and passed to the
            // presenter as loginActive.
            boolean loginActive = activity.getIntent().getBooleanExtra("login_active", false);
            LoginPresenter presenter = this.presenter;
            String username = this.username;
            String password = this.password;
            // Loads the presenter's state by assigning its fields directly. captchaKey and smsKey
            // are not set here and keep whatever the presenter already holds. The callback
            // receives the local username.
            presenter.activity = presenter.view.getBaseActivity();
            presenter.username = username;
            presenter.password = password;
            presenter.loginActive = loginActive;
            presenter.captchaCode = presenter.view.getCaptchaCode();
            presenter.smsCode = presenter.view.getSmsCode();
            // The loading dialog opens before the model's login is called.
            presenter.view.showLoading();
            presenter.model.login(presenter.username, presenter.password, presenter.captchaCode,
                    presenter.captchaKey, presenter.smsCode, presenter.smsKey,
                    new LoginCallback(presenter, username));
        }
        return loginReady;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_name_clear:
                usernameEdit.setText("");
                break;
            case R.id.password_clear:
                passwordInput.clear();
                break;
            case R.id.password_forgot:
                Intent intent = new Intent(getContext(), RetrievePasswordFirstActivity.class);
                // The filtered username goes to the retrieval screen as the KEY_USERNAME extra.
                String filterUsername = accountPopup.filterUsername(usernameEdit.getText().toString());
                intent.putExtra("KEY_USERNAME", filterUsername);
                startActivity(intent);
                EventTracker.track(getContext(), "wangjidelumima_wangjimima");
                break;
            case R.id.login_change_tuxingma:
                presenter.refreshCaptcha();
                break;
            case R.id.login:
                EventTracker.track(getContext(), "denglu_mima_queren", "password");
                submitLogin();
                break;
            case R.id.choose_username:
                if (accountPopup != null) {
                    AccountPopup popup = accountPopup;
                    // Toggles the saved-account list. It opens only when it is hidden and at least
                    // one account exists; an already open list, or an empty account set, goes
                    // through dismiss instead.
                    if (popup.listView.getVisibility() != View.VISIBLE && popup.accounts.size() > 0) {
                        popup.setExpanded(true);
                        popup.listView.setVisibility(View.VISIBLE);
                        AmountInputFormatter.moveCursorToEnd(popup.listView);
                    } else {
                        popup.dismiss();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onLoginSuccess() {
        // A login reached from registration sets the is_show_html5 preference to true before the
        // host activity finishes.
        if (activity.getIntent().getBooleanExtra("fromRegister", false)) {
            PreferenceManager.getInstance().putBoolean("is_show_html5", true);
        }
        activity.finish();
    }

    @Override
    public final void onCodeValidChanged(boolean valid) {
    }

    @Override
    public final boolean isSmsClickable() {
        // Reports whether the SMS view's send button currently accepts clicks.
        return validateCodeView.sendButton.isClickable();
    }

    @Override
    public final void clearSmsInput() {
        validateCodeView.codeInput.setText("");
    }

    @Override
    public final void startCountdown() {
        // 60000 ms gives a 60 second countdown. The listener is set back to this fragment before
        // the countdown starts.
        ValidateCodeViewWithIcon codeView = validateCodeView;
        codeView.listener = this;
        codeView.countdownMillis = 60000;
        codeView.getCountDown().start();
    }

    @Override
    public final void onSendClicked() {
        // The SMS request goes out whether permissions are granted or denied; the denial path also
        // returns DONE to TaskExecutor.
        TaskExecutor.execute(super.getBaseActivity(), new PermissionCallback2() {
            @Override
            public final PermissionResult onDenied(ArrayList<String> deniedPermissions) {
                presenter.sendSmsCode();
                return PermissionResult.DONE;
            }

            @Override
            public final void onGranted() {
                presenter.sendSmsCode();
            }
        });
    }

    @Override
    public final BaseActivity getBaseActivity() {
        return super.getBaseActivity();
    }

    @Override
    public final String getPageName() {
        return getString(R.string.pn_mimadenglu);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each view creation builds a new presenter, model and repository, and the presenter keeps
        // this fragment as its view.
        presenter = new LoginPresenter(new LoginModel(), new LoginRepository(), this);

        rootView = inflater.inflate(R.layout.fragment_password_login, null);

        accountsListView = (ListView) rootView.findViewById(R.id.accounts_listview);

        scrollView = (ScrollView) rootView.findViewById(R.id.sv_login);

        usernameEdit = (EditText) rootView.findViewById(R.id.username_edit);
        usernameLayout = (LinearLayout) rootView.findViewById(R.id.ll_username);
        // Restricts typed username characters to the listed letters, digits and punctuation; any
        // other character is dropped by the filter.
        usernameEdit.setFilters(new InputFilter[] {
                DigitsKeyListener.getInstance(
                        "[&(/',.:;)*~%$#_+-]~@%[]<>{}=|?!^\"\\`0123456789abcdefghijklmnopqrstuvwxzyABCDEFGHIJKLMNOPQRSTUVWXZY")
        });

        passwordInput = (SafeInputView) rootView.findViewById(R.id.password_edit);

        forgotPasswordLink = (TextView) rootView.findViewById(R.id.password_forgot);

        captchaEdit = (EditText) rootView.findViewById(R.id.tuxingma_edit);
        captchaLayout = (LinearLayout) rootView.findViewById(R.id.tuxingma_layout);

        loginButton = (ImportantButton) rootView.findViewById(R.id.login);

        accountArrow = (ImageView) rootView.findViewById(R.id.choose_username);

        usernameClearButton = (ImageView) rootView.findViewById(R.id.user_name_clear);
        passwordClearButton = (ImageView) rootView.findViewById(R.id.password_clear);

        showPasswordCheck = (CheckBox) rootView.findViewById(R.id.checkbox);

        View rootLayout = rootView.findViewById(R.id.ll_root);
        SafeInputView input = passwordInput;
        ImportantButton button = loginButton;
        // Attaches a SafeKeyboard to the password input, anchored on the root layout, and gives it
        // the login button as its action button when that button exists.
        input.keyboard = new SafeKeyboard(input.getContext(), input, rootLayout);
        SafeKeyboard keyboard = input.keyboard;
        if (button != null) {
            keyboard.actionButton = button;
        }
        validateCodeView = (ValidateCodeViewWithIcon) rootView.findViewById(R.id.validateView);
        validateDivider = rootView.findViewById(R.id.v_divider);
        // Makes this fragment receive the SMS view's callbacks, such as onSendClicked.
        validateCodeView.listener = this;
        loadingDialog = new LoadingDialog(getContext());
        validateCodeView.clearInput();
        forgotPasswordLink.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        accountArrow.setOnClickListener(this);
        // The watcher is added before the username is filled at the end of this method, so that
        // setText already updates the clear and login buttons.
        usernameEdit.addTextChangedListener(textWatcher);
        passwordInput.addTextChangedListener(textWatcher);
        captchaEdit.addTextChangedListener(textWatcher);
        usernameEdit.setOnFocusChangeListener(focusListener);
        usernameEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Pressing on a username that contains "****" empties the field, so a masked name
                // is replaced by typing. Returning false lets the field still take focus and place
                // the cursor.
                if (motionEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    String username = usernameEdit.getText().toString();
                    if (username.contains("****")) {
                        usernameEdit.setText("");
                    }
                }
                return false;
            }
        });
        passwordInput.setOnFocusChangeListener(focusListener);
        // 响应输入法的Enter
        passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the password keyboard submits the form just like the login button.
                // Returning false leaves the action to default handling as well.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitLogin();
                }
                return false;
            }
        });
        usernameClearButton.setOnClickListener(this);
        passwordClearButton.setOnClickListener(this);
        rootView.findViewById(R.id.login_change_tuxingma).setOnClickListener(this);
        showPasswordCheck
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public final void onCheckedChanged(CompoundButton buttonView,
                            boolean isChecked) {
                        if (isChecked) {
                            passwordInput.setContentVisible(true);
                        } else {
                            passwordInput.setContentVisible(false);
                        }
                        // Moves the cursor to the end of the password after switching visibility.
                        passwordInput.setSelection(passwordInput.getText().toString().length());
                    }
                });
        accountsListView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // Stops the scroll view from taking touches over the account list, so the list
                // scrolls on its own.
                scrollView.requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        // Anonymous subclass that also flips the arrow icon and the username row background
        // whenever the list expands or collapses.
        accountPopup = new AccountPopup(getHostActivity(), usernameEdit, accountsListView) {

            @Override
            public final void setExpanded(boolean expanded) {
                super.setExpanded(expanded);
                accountArrow
                        .setImageResource(expanded ? R.drawable.arrow_up : R.drawable.arrow_down);
                usernameLayout
                        .setBackgroundResource(expanded ? R.drawable.white_line_normal : R.color.white);
            }
        };
        accountPopup.setEnabled(false);

        // A username in the intent_user_name extra takes priority over the saved one. With no
        // username the account arrow is hidden; with one, focus goes to the password field.
        String cachedUsername = LoginGuard.getSavedUsername();
        String username = getHostActivity().getIntent().getStringExtra("intent_user_name");
        cachedUsername = TextUtils.isEmpty(username) ? cachedUsername : username;
        if (InputValidator.isEmpty(cachedUsername)) {
            accountArrow.setVisibility(View.INVISIBLE);
        } else {
            passwordInput.requestFocus();
        }
        usernameEdit.setText(cachedUsername);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // When the view goes away, closes the loading dialog and wipes the password from both the
        // field and the stored copy.
        if (loadingDialog != null) {
            loadingDialog.dialog.dismiss();
        }
        password = "";
        passwordInput.hideKeyboard();
        passwordInput.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check covers a stop that happens before onCreateView assigned the field.
        if (passwordInput != null) {
            passwordInput.hideKeyboard();
        }
    }
}
