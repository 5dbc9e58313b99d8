/*
 * Password login screen that implements the PwdLoginView contract, the captcha widget's verify
 * callback and click handling for its own views, and holds a LoginPresenter. The retrieve-password
 * and account-unfreeze actions both read the username field and pass it through the
 * UsernameDropdown's resolveUsername. The result then goes either to the module API's password
 * recovery or to AccountUnfreezeActivity. The fields keep references to the screen's widgets and
 * dialogs, plus the form state in username, password, captchaText and errorText.
 */
package com.dalvonor.kuaiqian.appmodule.login.pwdlogin.view;

import android.annotation.TargetApi;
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

import com.dalvonor.kuaiqian.appmodule.login.account.UsernameDropdown;
import com.dalvonor.kuaiqian.appmodule.login.pwdlogin.PwdLoginContract;
import com.dalvonor.kuaiqian.appmodule.login.pwdlogin.session.LoginPresenter;
import com.dalvonor.kuaiqian.appmodule.setting.accountunfreeze.inputuserid.AccountUnfreezeActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.chain.Step;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseFragment;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.core.stat.StatAgent;
import com.dalvonor.kuaiqian.framework.widget.dialog.BottomDialog;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.widget.AppAlertDialog;
import com.dalvonor.kuaiqian.widget.ValidateCodeViewWithIcon;
import com.dalvonor.kuaiqian.widget.keyboard.SafeInputView;
import com.edog.ELibrary;

import java.util.List;

public class PasswordLoginFragment extends BaseFragment implements View.OnClickListener, PwdLoginContract.PwdLoginView,
        ValidateCodeViewWithIcon.VerifyListener {

    private LoginPresenter presenter;
    public EditText usernameInput;
    private EditText captchaInput;
    private ValidateCodeViewWithIcon captchaView;
    private UsernameDropdown usernameDropdown;
    private ScrollView scrollView;
    private LinearLayout passwordLayout;
    private ImageView clearUsernameIcon;
    private SafeInputView passwordInput;
    private ImageView clearPasswordIcon;
    private View captchaLayout;
    private LinearLayout loginLayout;
    private ImageView captchaImage;
    private TextView messageView;
    private ImportantButton loginButton;
    private ListView usernameList;
    private CheckBox rememberCheckBox;
    private View footerView;
    private BottomDialog bottomDialog;
    private AppAlertDialog alertDialog;
    private String username;
    private String password;
    /**
     * captchaText and errorText start as empty strings, so both are non-null before any captcha is
     * typed or any error is shown. username and password start as null.
     */
    private String captchaText = "";
    private String errorText = "";

    /**
     * A single focus listener instance belongs to each fragment. Its onFocusChange reads neither
     * the view nor the focus flag.
     */
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        static {
            // A static initializer inside the anonymous class runs once, when that class loads,
            // not once per fragment.
            ELibrary.getLibrary().i1("ODY0");
        }

        @Override
        public final void onFocusChange(View view, boolean hasFocus) {}
    };
    /**
     * One watcher per fragment; only afterTextChanged is overridden, and it does not read the
     * Editable it is given.
     */
    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        static {
            ELibrary.getLibrary().i1("ODU2");
        }

        @Override
        public final void afterTextChanged(Editable editable) {}
    };
    /**
     * Takes the usual requestCode, resultCode and Intent triple for a returning activity, and
     * reads none of the three.
     */
    private ActivityResultListener activityResultListener = new ActivityResultListener() {
        static {
            ELibrary.getLibrary().i1("ODU3");
        }

        @Override
        public final void onActivityResult(int requestCode, int resultCode, Intent data) {}
    };

    static {
        // Runs once, before the first fragment instance is created, and passes this class's own
        // string to ELibrary.
        ELibrary.getLibrary().i1("ODcz");
    }

    /**
     * Returning null means the fragment supplies no view hierarchy of its own, so none of the
     * widget fields are filled here.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        return null;
    }

    @Override
    public void onClick(final View v) {

    }

    /**
     * Always answers false; no input field or checkbox is consulted.
     */
    private boolean isLoginEnabled() {

        return false;
    }

    // Opens password recovery for the account typed in the username field.
    private void retrieveLoginPassword() {
        // The raw field text, empty or not, goes through resolveUsername before it is used. For
        // the same input, password recovery and account unfreeze therefore act on the same account
        // name.
        String name = usernameDropdown.resolveUsername(usernameInput.getText().toString());
        getModuleApi().retrieveLoginPassword(name);
        // Logs a statistics event under a fixed id, after the recovery request has been handed to
        // the module API.
        StatAgent.onEvent(getContext(), "wangjidelumima_wangjimima");
    }

    // Opens account unfreezing for the account typed in the username field.
    private void goToAccountUnfreeze() {
        String name = usernameDropdown.resolveUsername(usernameInput.getText().toString());
        // Uses an explicit intent to AccountUnfreezeActivity. The resolved name travels under the
        // extra key "intent_user_name", and the receiving screen must read it with that exact key.
        Intent intent = new Intent(getContext(), AccountUnfreezeActivity.class);
        intent.putExtra("intent_user_name", name);
        startActivity(intent);
    }

    @Override
    public void showLoginForm() {

    }

    @Override
    public void finishView() {

    }

    @Override
    public void showUsernameError(final String errorText) {

    }

    @Override
    public void clearPassword() {

    }

    @Override
    public void onCodeRequested() {

    }

    @Override
    public void setPassword(final String encryptPassword) {

    }

    @Override
    public String getPassword() {
        // Returns null instead of the password input's content.
        return null;
    }

    @Override
    public void setUsername(final String username) {

    }

    @Override
    public void showUsernameOptions(final List<Step> step, final String username) {

    }

    @Override
    public void showCaptcha(final Bitmap bitmap) {

    }

    @Override
    public void showPasswordError(final String s) {

    }

    @Override
    public void showCaptchaError(final String s) {

    }

    @Override
    public void showError(final String errorMessage) {

    }

    @Override
    public void showNextStep() {

    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void dismissDialog() {

    }

    @Override
    public void resetCaptcha() {

    }

    @Override
    public void refreshCaptcha() {

    }

    /**
     * getUsername, isRemembered and getCaptchaInput return null, false and null. They read neither
     * usernameInput, rememberCheckBox nor captchaInput.
     */
    @Override
    public String getUsername() {
        return null;
    }

    @Override
    public boolean isRemembered() {
        return false;
    }

    @Override
    public String getCaptchaInput() {
        return null;
    }

    @Override
    public void goToRegister() {

    }

    @Override
    public void onStateChanged(final boolean loading, final boolean loggedIn) {

    }

    @Override
    public void onInputValidChanged(final boolean isValid) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroyView() {

    }
}
