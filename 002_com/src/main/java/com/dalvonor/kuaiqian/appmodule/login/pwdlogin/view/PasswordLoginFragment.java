/*
 * Runs the password login screen: onCreateView binds the layout's fields and buttons, prefills the
 * account, and sends button taps to onClick. A shared text watcher and focus listener keep the
 * clear icons and the login button's style in step with what is typed and which field has focus.
 * submitLogin checks the form and hands off to PwdLoginPresenter. The contract's view methods
 * below show captchas, progress, a locked-account dialog or a task list. When that task list
 * succeeds, PasswordLoginFragment$6 calls onLoginSuccess, which posts a profile update event,
 * reports success through LoginManager and closes the activity.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import android.text.TextUtils;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.login.history.UsernameDropdown;
import com.dalvonor.kuaiqian.appmodule.register.RegisterFirstActivity;
import com.dalvonor.kuaiqian.data.security.SecurityRepositoryImpl;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.TaskChain;
import com.dalvonor.kuaiqian.framework.business.login2.LoginManager;
import com.dalvonor.kuaiqian.framework.business.model.event.UserInfoEvent;
import com.dalvonor.kuaiqian.framework.util.RegexUtil;
import com.dalvonor.kuaiqian.appmodule.login.pwdlogin.PwdLoginContract;
import com.dalvonor.kuaiqian.appmodule.login.pwdlogin.presenter.PwdLoginPresenter;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.inputuserid.AccountUnfreezeActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.core.analytics.EventTracker;
import com.dalvonor.kuaiqian.framework.widget.dialog.BottomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.widget.DialogController;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewWithIcon;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.edog.ELibrary;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as the click listener for the login, clear, forgot-password, captcha-refresh and
 * account-history views; the two captcha listener callbacks further down have empty bodies.
 */
public class PasswordLoginFragment extends BaseFragment implements View.OnClickListener, PwdLoginContract.PwdLoginView,
        ValidateCodeViewWithIcon.ValidateCodeListener {

    private ValidateCodeViewWithIcon validateCodeView;


    /**
     * Shared by both input fields. It picks the account clear icon when the account field changes
     * focus and the password delete icon otherwise, and shows that icon only while the field is
     * focused and not empty. INVISIBLE rather than GONE keeps the icon's space, so the row does
     * not shift.
     */
    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        static {
            ELibrary.getLibrary().i1("MTA3OA==");
        }

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
            boolean filled = ((EditText) v).getText().length() > 0;
            (v == accountInput ? clearIcon : deleteIcon).setVisibility(hasFocus && filled ? View.VISIBLE : View.INVISIBLE);
        }
    };

    /**
     * Created anew in each onCreateView with this fragment as its view; submitLogin and the
     * captcha methods call into it.
     */
    private PwdLoginPresenter presenter;
    /**
     * Container of the captcha row, found as tuxingma_layout and holding tuxingma_edit. Its
     * visibility is what isCaptchaRequired reports, so once it is shown, submitLogin demands a
     * captcha.
     */
    private View accountLayoutRoot;
    private LinearLayout accountLayout;
    private ScrollView scrollView;

    /**
     * The same object as passwordKeyboard, held under its EditText type.
     */
    private EditText passwordInput;
    public EditText accountInput;

    private DialogController dialogController;
    private SafeInputView passwordKeyboard;

    /**
     * Maps the text shown in the account field back to a full account name and drives the history
     * list; getAccount, retrievePassword and unfreezeAccount all go through its lookupDisplayName.
     */
    private UsernameDropdown inputHelper;
    private ListView historyList;
    private ImportantButton loginButton;
    private CheckBox hidePasswordCheck;
    private View accountDivider;
    private LinearLayout passwordLayout;
    private TextView forgotPasswordLink;

    private ImageView captchaImage, clearIcon, deleteIcon;

    /**
     * Account and password captured at the start of the last submitLogin, before its checks run.
     * Both start empty, and onDestroyView resets passwordText to empty.
     */
    private String accountText = "";
    private String passwordText = "";
    /**
     * Last trimmed captcha read by getCaptcha.
     */
    private String captchaText;
    /**
     * Account prefilled into the field when the view is created.
     */
    private String userName;

    private BottomDialog bottomDialog;

    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        static {
            ELibrary.getLibrary().i1("MTA3MA==");
        }

        @Override
        public final void afterTextChanged(Editable s) {
            String account = accountInput.getText().toString();
            String password = passwordKeyboard.getText().toString();
            // The icons follow the same focused-and-not-empty rule as focusListener, so they stay
            // right while the user types with no change of focus.
            clearIcon.setVisibility(account.length() > 0 && accountInput.hasFocus() ? View.VISIBLE : View.INVISIBLE);
            deleteIcon.setVisibility(password.length() > 0 && passwordKeyboard.hasFocus() ? View.VISIBLE : View.INVISIBLE);
            if (getBaseActivity() != null) {
                // styleTextView gets true only for a non-empty account and a password of at least
                // 6 characters. For example, a 5-character password passes false.
                getBaseActivity().styleTextView(loginButton, account.length() > 0 && password.length() >= 6);
            }
        }
    };

    private ActivityResultListener activityResultListener = new ActivityResultListener() {
        static {
            ELibrary.getLibrary().i1("MTA3MQ==");
        }

        @Override
        public final void onActivityResult(int request, int result, Intent data) {
        }
    };

    static {
        ELibrary.getLibrary().i1("MTA4Nw==");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new presenter per view creation, so a re-created view starts with its own presenter.
        presenter = new PwdLoginPresenter(new SecurityRepositoryImpl(), this);
        View rootView = inflater.inflate(R.layout.fragment_password_login, container, false);
        scrollView = (ScrollView) rootView.findViewById(R.id.sv_login);
        accountLayout = (LinearLayout) rootView.findViewById(R.id.ll_username);
        accountInput = (EditText) rootView.findViewById(R.id.username_edit);
        historyList = (ListView) rootView.findViewById(R.id.accounts_listview);
        passwordLayout = (LinearLayout) rootView.findViewById(R.id.ll_password);
        passwordKeyboard = (SafeInputView) rootView.findViewById(R.id.password_edit);
        // passwordInput and passwordKeyboard refer to the same view; the rest of the class works
        // through passwordKeyboard.
        passwordInput = passwordKeyboard;
        passwordKeyboard.bindRootView(rootView);
        accountLayoutRoot = rootView.findViewById(R.id.tuxingma_layout);
        captchaImage = (ImageView) rootView.findViewById(R.id.tuxingma);
        clearIcon = (ImageView) rootView.findViewById(R.id.user_name_clear);
        deleteIcon = (ImageView) rootView.findViewById(R.id.password_clear);
        hidePasswordCheck = (CheckBox) rootView.findViewById(R.id.checkbox);
        loginButton = (ImportantButton) rootView.findViewById(R.id.login);
        forgotPasswordLink = (TextView) rootView.findViewById(R.id.password_forgot);
        accountDivider = rootView.findViewById(R.id.choose_username);

        loginButton.setOnClickListener(this);
        forgotPasswordLink.setOnClickListener(this);
        clearIcon.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
        accountDivider.setOnClickListener(this);
        rootView.findViewById(R.id.login_change_tuxingma).setOnClickListener(this);
        // Listeners are attached before the account text is set at the end, so setText(userName)
        // already runs the watcher. That sets the icons and the button style for a prefilled name.
        accountInput.addTextChangedListener(textWatcher);
        passwordKeyboard.addTextChangedListener(textWatcher);
        accountInput.setOnFocusChangeListener(focusListener);
        passwordKeyboard.setOnFocusChangeListener(focusListener);
        // Through $15, checking the box calls showPassword(true) and unchecking it calls
        // showPassword(false).
        hidePasswordCheck.setOnCheckedChangeListener(new PasswordLoginFragment$15(this));

        // $12 binds the dropdown to the account field and the history list view.
        inputHelper = new PasswordLoginFragment$12(this, getActivity(), accountInput, historyList);
        inputHelper.loadHistory(false);
        // A name handed over in the intent wins over the last one used here.
        String name = getActivity().getIntent().getStringExtra("intent_user_name");
        userName = TextUtils.isEmpty(name) ? LoginManager.getLastUsername() : name;
        // With no name to prefill, the history toggle is hidden. With one, focus goes straight to
        // the password field.
        if (TextUtils.isEmpty(userName)) {
            accountDivider.setVisibility(View.INVISIBLE);
        } else {
            passwordKeyboard.requestFocus();
        }
        accountInput.setText(userName);
        return rootView;
    }

    @Override
    public String getPageName() {
        // Yields the class's simple name, PasswordLoginFragment.
        return getClass().getSimpleName();
    }

    /** Shows the typed password in clear while the box is checked. */
    final void showPassword(boolean visible) {
        passwordKeyboard.setContentVisible(visible);
    }

    private boolean isSafeKeyboardVisible() {
        return false;
    }

    // Opens the flow for recovering the login password of the entered account
    void retrievePassword() {
        // Resolves the shown text to the account name before passing it to the module API. Unlike
        // getAccount, spaces are kept here.
        String loginName = inputHelper.lookupDisplayName(accountInput.getText().toString());
        getModuleApi().retrieveLoginPassword(loginName);
        EventTracker.track(getContext(), "wangjidelumima_wangjimima");
    }

    // Opens the account unfreeze screen for the entered account
    void unfreezeAccount() {
        String loginName = inputHelper.lookupDisplayName(accountInput.getText().toString());
        Intent intent = new Intent(getContext(), AccountUnfreezeActivity.class);
        // Uses the same "intent_user_name" key that onCreateView reads when it prefills the
        // account.
        intent.putExtra("intent_user_name", loginName);
        startActivity(intent);
    }

    @Override
    public final void showAccounts(List<Task> tasks, String account) {
        // Hands the tasks to a TaskChain and starts it with runNext. $6 receives the accountText
        // saved by the last submitLogin and calls onLoginSuccess when the chain reports success.
        new TaskChain(getBaseActivity(), tasks, new PasswordLoginFragment$6(this, accountText)).runNext();
    }

    /**
     * Checks the form in order, stopping at the first fault with one toast: account present and a
     * phone number or e-mail, password present, captcha when shown. Then the presenter sends it.
     */
    final boolean submitLogin() {
        accountText = getAccount();
        passwordText = getPassword();
        // 0 means no fault: Android resource ids are never 0, so any string id set below stops the
        // login.
        int fault = 0;
        if (TextUtils.isEmpty(accountText)) {
            fault = R.string.user_pwd_empty;
        } else if (!RegexUtil.matchesPattern("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$", accountText)
                && !RegexUtil.matchesPattern("^((13[0-9])|(14[0-9])|(15[0-9])|(16[0-9])|(18[0-9])|(17[0-9])|(19[0-9]))\\d{8}$", accountText)) {
            fault = R.string.user_formatter;
        } else if (TextUtils.isEmpty(passwordText)) {
            fault = R.string.user_pwd_empty;
        } else if (isCaptchaRequired() && TextUtils.isEmpty(getCaptcha())) {
            fault = R.string.tuxingma_empty;
        }
        if (fault != 0) {
            showToast(getString(fault));
            return false;
        }
        // The keyboard is hidden only on a submit that passes every check; a failed check leaves
        // it open for correction.
        passwordKeyboard.hideKeyboard();
        EventTracker.track(getContext(), "denglu_mima_queren");
        presenter.login();
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login) {
            submitLogin();
        } else if (id == R.id.user_name_clear) {
            accountInput.setText("");
        } else if (id == R.id.password_clear) {
            passwordKeyboard.clear();
        } else if (id == R.id.password_forgot) {
            retrievePassword();
        } else if (id == R.id.login_change_tuxingma) {
            refreshCaptcha();
        } else if (id == R.id.choose_username) {
            // Shows the history list only when it is hidden and the history is not empty. Any
            // other tap on the toggle, including one with an empty history, hides it.
            if (historyList.getVisibility() != View.VISIBLE && !inputHelper.history.isEmpty()) {
                historyList.setVisibility(View.VISIBLE);
                inputHelper.onShowChanged(true);
            } else {
                inputHelper.hide();
            }
        }
    }

    @Override
    public final void requestCaptcha() {
        // Showing the row here makes isCaptchaRequired true from this point on, before the image
        // arrives.
        accountLayoutRoot.setVisibility(View.VISIBLE);
        presenter.requestCaptchaImage();
    }

    @Override
    public final void refreshCaptcha() {
        ((EditText) accountLayoutRoot.findViewById(R.id.tuxingma_edit)).setText("");
        presenter.requestCaptchaImage();
    }

    @Override
    public final void setAccount(String account) {
        accountInput.setText(account);
    }

    @Override
    public final void setCaptchaHint(String hint) {
        ((EditText) accountLayoutRoot.findViewById(R.id.tuxingma_edit)).setHint(hint);
    }

    @Override
    public final String getCaptcha() {
        // Trimmed, so a captcha made only of spaces counts as empty in submitLogin.
        captchaText = ((EditText) accountLayoutRoot.findViewById(R.id.tuxingma_edit)).getText().toString().trim();
        return captchaText;
    }

    @Override
    public final void setCaptchaImage(String imageUrl) {
        accountLayoutRoot.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showCaptcha(Bitmap bitmap) {
        accountLayoutRoot.setVisibility(View.VISIBLE);
        captchaImage.setImageBitmap(bitmap);
    }

    @Override
    public final void showProgress() {
        showMessage(getString(R.string.loginning), false);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public final void hideProgress() {
        onAttachedLoad();
    }

    @Override
    public final void showToast2(String msg) {
        showToast(msg);
    }

    @Override
    public final void showMessage(String msg) {
        showToast(msg);
    }

    /** Tells the page that asked for the login that it succeeded, and closes the login screen. */
    @Override
    public final void goToHome() {
        // getActivity is null once the fragment is detached, so a late callback does nothing here.
        if (getActivity() == null) {
            return;
        }
        // Reports success with the session's bankName before the login activity is finished.
        LoginManager.postLoginSuccess(getActivity(), UserSession.getInstance().bankName);
        getActivity().finish();
    }

    @Override
    public final void onSendClicked() {

    }

    @Override
    public final void onValidityChanged(boolean valid) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The password is wiped from passwordText and from the field when the view goes, so it
        // does not outlive the screen. The null check covers the case where onCreateView never
        // ran.
        onAttachedLoad();
        passwordText = "";
        if (passwordKeyboard != null) {
            passwordKeyboard.clear();
        }
    }

    @Override
    public final void goToRegister() {
        startActivity(new Intent(getContext(), RegisterFirstActivity.class));
    }

    @Override
    public final void showLoading() {
        showProgress();
    }

    public final void onKeyboardStateChanged(boolean isKbShowing, boolean isKbChanged) {

    }

    @Override
    public final boolean isCaptchaRequired() {
        // Before onCreateView the container is null, which reads as no captcha required.
        return accountLayoutRoot != null && accountLayoutRoot.getVisibility() == View.VISIBLE;
    }

    /** The full account behind what the field shows (history entries are shown masked). */
    @Override
    public final String getAccount() {
        // Spaces are removed after the lookup, so "138 0000 0000" is returned as 13800000000.
        return inputHelper.lookupDisplayName(accountInput.getText().toString()).replaceAll(" ", "");
    }

    @Override
    public final String getPassword() {
        // Reads the raw content from SafeInputView rather than its getText.
        return passwordKeyboard.getRawContent();
    }

    @Override
    public final void clearPassword() {
        passwordKeyboard.clear();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null when onCreateView never ran.
        if (passwordKeyboard != null) {
            passwordKeyboard.hideKeyboard();
        }
    }

    /** The checks after login are done: the profile changed, and the asking page goes on. */
    @Override
    public final void onLoginSuccess() {
        // The event is posted first, because goToHome finishes the activity.
        EventBus.getDefault().post(new UserInfoEvent(UserInfoEvent.Type.UPDATED));
        goToHome();
    }

    @Override
    public final void showAccountLocked(String message) {
        // Cancel has no listener, so it only closes the dialog. The unfreeze button goes through
        // $3 to unfreezeAccount.
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton(R.string.login_unfreeze, new PasswordLoginFragment$3(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public final void dismiss() {
        // dismiss ends the same way as hideProgress.
        hideProgress();
    }

    @Override
    public final void finishView() {
        // Does nothing once the fragment is detached.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
