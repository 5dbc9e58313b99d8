/*
 * Checks the user's existing payment password before letting them go on to identity verification.
 * refreshData builds a secure keyboard inside the password board, and its text watcher encrypts
 * each change into encryptedPassword and restyles the continue button. Tapping that button sends
 * the encrypted value for checking. A matching success reply opens IdentificationVerifyActivity
 * with this screen's action and extras, while a matching error clears the input. The window is
 * marked secure when ScreenSecurityUtil asks for it, and the keyboard is shown whenever the window
 * regains focus and is not already up.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.common.AppConfig;
import com.dalvonor.kuaiqian.config.ClientInfo;
import com.dalvonor.kuaiqian.crypto.PasswordEncryptor;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.utils.EncryptionKeyboardView;
import com.dalvonor.kuaiqian.utils.ScreenSecurityUtil;

public class PayPasswordVerifyActivity extends BaseToolBarActivity implements View.OnClickListener {

    private LinearLayout mainLayout;
    private LinearLayout passwordBoard;
    private Button goOnButton;
    private EncryptionKeyboardView keyboard;
    private ApiRequest verifyTask;
    private String action;
    /**
     * Encrypted form of the current keypad input; it is reset to a blank value once it has been
     * sent.
     */
    private String encryptedPassword;
    @Override
    protected final int getLayoutId() {
        return R.layout.activity_pay_password_verify;
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.pay_password_verify);
        setFeatures(Window.FEATURE_NO_TITLE);
        mainLayout = (LinearLayout) findViewById(R.id.mainId);
        passwordBoard = (LinearLayout) findViewById(R.id.passwordBoardLayout);
        goOnButton = (Button) findViewById(R.id.go_on);
    }

    @Override
    public final void initListeners() {
        passwordBoard.setOnClickListener(this);
        goOnButton.setOnClickListener(this);
        findViewById(R.id.password_forget).setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
   	 // Kept so it can be handed on to the next screen when verification succeeds.
   	 action = getIntent().getAction();
   	keyboard = new EncryptionKeyboardView(this, null) {

           @Override
           public final TextWatcher createLastWatcher() {
               return new TextWatcher() {

                   @Override
                   public final void onTextChanged(CharSequence s, int start, int before, int count) {
                   }

                   @Override
                   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                   }

                   @Override
                   public final void afterTextChanged(Editable s) {
                   	// Runs after every keypad change, so the encrypted value always reflects the
                   	// full current input, using the key from ClientInfo.
                   	PayPasswordVerifyActivity.this.encryptedPassword = PasswordEncryptor.encrypt(ClientInfo.getEncryptionKey(), getContent());
                   	// The button is styled active only when the encrypted string is non-empty and
                   	// exactly six characters long; any other length leaves it inactive.
                   	PayPasswordVerifyActivity.this.styleButton(PayPasswordVerifyActivity.this.goOnButton,
                   	        !TextUtils.isEmpty(PayPasswordVerifyActivity.this.encryptedPassword)
                   	                && PayPasswordVerifyActivity.this.encryptedPassword.length()==6);
                   }
               };
           }

           @Override
           public final ScrollView getScrollView() {
               // Returning null gives the keyboard no scroll container to adjust.
               return null;
           }

           @Override
           public final ViewGroup getParentViewGroup() {
               return PayPasswordVerifyActivity.this.passwordBoard;
           }

           @Override
           public final View getRootView() {
               return PayPasswordVerifyActivity.this.mainLayout;
           }
       };
       passwordBoard.addView(keyboard);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ScreenSecurityUtil.shouldPreventScreenshot(this.getApplication())) {
            // FLAG_SECURE stops the window content from appearing in screenshots or on non-secure
            // displays.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (keyboard != null) {
            keyboard.dismissKeyboard();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_on:
                lib.analytics.EventTracker.onEvent(PayPasswordVerifyActivity.this, "Anquanwenti_yanzhengzfmm");
                // 检测密码是否正确
                verifyTask = RequestFactory.verifyPayPassword(UserSession.getInstance().accountId, encryptedPassword, "1");
                sendRequestWithMessage(verifyTask, this, getString(R.string.security_verifying));
                encryptedPassword = AppConfig.getBlankValue();
                keyboard.clear();
                break;
            case R.id.password_forget:
                lib.analytics.EventTracker.onEvent(PayPasswordVerifyActivity.this, "Anquanwenti_rengongchongzhi_aqw");
                Intent intent = new Intent(this, IntelligentRobotActivity.class);
                // Opens the help robot with a fixed question string prepared by buildArguments.
                intent.putExtras(IntelligentRobotActivity.buildArguments("如何重置支付密码"));
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskError(String reqDesc, BaseResponse response) {
        super.onTaskError(reqDesc, response);
        // Only failures of the verification request clear the keypad; other requests get just the
        // base handling.
        if (matchesRequest(verifyTask, response)) {
            keyboard.clear();
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        if (matchesRequest(verifyTask, response)) {
            Intent intent = new Intent(this, IdentificationVerifyActivity.class);
            // The next screen receives the same action and extras this one was started with.
            intent.setAction(action);
            intent.putExtras(getIntent().getExtras());
            startActivity(intent);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus){
            // On regaining focus the keyboard is shown only when it is not already showing and its
            // keyboardReady flag is false, so it is not opened a second time.
            if (keyboard!=null &&!keyboard.keyboard.isShowing() && !keyboard.keyboardReady){
                keyboard.setFocusable(true);
                keyboard.show();
            }
        }
    }
}
