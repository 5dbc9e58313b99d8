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

import com.dalvonor.kuaiqian.appmodule.login.history.UsernameDropdown;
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

/**
 * Login screen for account and password, with an optional captcha. It serves as the view for the
 * password-login presenter and receives the captcha widget's callbacks.
 */
public class PasswordLoginFragment extends BaseFragment implements View.OnClickListener, PwdLoginContract.PwdLoginView,
        ValidateCodeViewWithIcon.ValidateCodeListener {

    private ValidateCodeViewWithIcon validateCodeView;


    View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        static {
            // Runs once, when this listener class is first loaded, which happens as the first
            // fragment instance sets up this field.
            ELibrary.getLibrary().i1("MTA3OA==");
        }

        @Override
        public final void onFocusChange(View v, boolean hasFocus) {
        }
    };

    private PwdLoginPresenter presenter;
    private View accountLayoutRoot;
    private LinearLayout accountLayout;
    private ScrollView scrollView;

    private EditText passwordInput;
    public EditText accountInput;

    private DialogController dialogController;
    private SafeInputView passwordKeyboard;

    private UsernameDropdown inputHelper;
    private ListView historyList;
    private ImportantButton loginButton;
    private CheckBox hidePasswordCheck;
    private View accountDivider;
    private LinearLayout passwordLayout;
    private TextView forgotPasswordLink;

    private ImageView captchaImage, clearIcon, deleteIcon;

    private String accountText = "";
    private String passwordText = "";
    private String captchaText;
    private String userName;

    private BottomDialog bottomDialog;

    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        static {
            ELibrary.getLibrary().i1("MTA3MA==");
        }

        @Override
        public final void afterTextChanged(Editable s) {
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
        // Runs once per class load, before any fragment instance is built or any of its callbacks
        // fire.
        ELibrary.getLibrary().i1("MTA4Nw==");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public String getPageName() {
        return getClass().getSimpleName();
    }

    private boolean isSafeKeyboardVisible() {
        return false;
    }

    // Opens the flow for recovering the login password of the entered account
    void retrievePassword() {
        // This method and unfreezeAccount both pass the typed text through inputHelper, so both
        // flows act on the same resolved name.
        String loginName = inputHelper.lookupDisplayName(accountInput.getText().toString());
        getModuleApi().retrieveLoginPassword(loginName);
        // The event is tracked only after the call returns, so an exception from
        // retrieveLoginPassword means no event is recorded.
        EventTracker.track(getContext(), "wangjidelumima_wangjimima");
    }

    // Opens the account unfreeze screen for the entered account
    void unfreezeAccount() {
        // Uses the same name resolution as retrievePassword, so both flows get the same account
        // for the same input.
        String loginName = inputHelper.lookupDisplayName(accountInput.getText().toString());
        Intent intent = new Intent(getContext(), AccountUnfreezeActivity.class);
        // The receiving screen finds the name only under this exact key. Both sides must change
        // together.
        intent.putExtra("intent_user_name", loginName);
        startActivity(intent);
    }

    @Override
    public final void showAccounts(List<Task> tasks, String account) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public final void requestCaptcha() {

    }

    @Override
    public final void refreshCaptcha() {

    }

    @Override
    public final void setAccount(String account) {

    }

    @Override
    public final void setCaptchaHint(String hint) {

    }

    @Override
    public final String getCaptcha() {
        return null;
    }

    @Override
    public final void setCaptchaImage(String imageUrl) {

    }

    @Override
    public final void showCaptcha(Bitmap bitmap) {

    }

    @Override
    public final void showProgress() {

    }

    /**
     * This only silences lint for API 16 calls inside the method. It adds no runtime version
     * check, so any such call still needs its own guard.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public final void hideProgress() {

    }

    @Override
    public final void showToast2(String msg) {

    }

    @Override
    public final void showMessage(String msg) {

    }

    @Override
    public final void goToHome() {

    }

    @Override
    public final void onSendClicked() {

    }

    @Override
    public final void onValidityChanged(boolean valid) {

    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public final void goToRegister() {

    }

    @Override
    public final void showLoading() {

    }

    public final void onKeyboardStateChanged(boolean isKbShowing, boolean isKbChanged) {

    }

    @Override
    public final boolean isCaptchaRequired() {
        return false;
    }

    @Override
    public final String getAccount() {
        return null;
    }

    @Override
    public final String getPassword() {
        return null;
    }

    @Override
    public final void clearPassword() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public final void onLoginSuccess() {

    }

    @Override
    public final void dismiss() {

    }

    @Override
    public final void finishView() {

    }
}
