/*
 * Shows the account-security screen, with rows for the payment password, login password, security
 * question, gesture pattern, fingerprint and digital certificate. Each of the three password-type
 * rows builds a CheckItem with its own key and runs a CheckRunner, which calls onVerified to open
 * the next screen. The pattern and fingerprint rows record a tracking event and open their screens
 * directly, and the certificate row opens a web page. An event subscriber is registered in
 * onCreate and unregistered in onDestroy, and it closes the screen once the session is no longer
 * logged in. refreshData redraws the payment-password status and shows the fingerprint row only
 * when the device supports it.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.feature.cert.HomeNavigator;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.check.CheckItem;
import com.dalvonor.kuaiqian.model.check.CheckRunner;
import com.dalvonor.kuaiqian.model.check.VerifyCallback;
import com.dalvonor.kuaiqian.model.event.AccountChangedEvent;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.biometric.core.RequestManager;
import com.dalvonor.kuaiqian.ui.password.OldPasswordVerify;
import com.dalvonor.kuaiqian.ui.setting.fingerprint.FingerPrintSettingActivity;
import com.dalvonor.kuaiqian.ui.setting.pattern.PatternManageActivity;
import com.dalvonor.kuaiqian.widget.FormInputView;

import de.greenrobot.event.EventBus;
import lib.analytics.EventTracker;

public class AccountSafeActivity extends BaseToolBarActivity implements View.OnClickListener {

    /**
     * Payment-password row; its value shows whether the account is in the middle of a reset.
     */
    private FormInputView passwordView;
    private FormInputView loginPasswordView;
    private FormInputView securityQuestionView;
    private FormInputView patternView;
    private FormInputView fingerprintView;
    private FormInputView certificateView;

    /**
     * Reads the cached session account each time it runs. It is called from refreshData and after
     * an OK result for request code 8080.
     */
    private void refreshSettingStatus() {
        AccountInfo3 account = UserSession.getAccount();

        // When isResetting is true the row shows the resetting label; otherwise it shows the set
        // label.
        if (account.isResetting()) {
            passwordView.setValue(getString(R.string.settings_resetting));
        } else {
            passwordView.setValue(getString(R.string.settings_set));
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and removal in onDestroy use the same eventSubscriber object, so the
        // two calls must stay paired.
        EventBus.getDefault().a(eventSubscriber, true);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().b(eventSubscriber);
    }
    /**
     * Created with the instance, so it already exists when onCreate registers it. The bus delivers
     * AccountChangedEvent to its public onEvent method.
     */
    private Object eventSubscriber = new Object() {
        public final void onEvent(AccountChangedEvent event) {
            // Any account change that leaves no logged-in session closes this screen. Changes
            // while still logged in are ignored.
            if (!UserSession.isLoggedIn()) {
                finish();
            }
        }
    };
    @Override
    public final void initViews() { 
        setFeatures(1);
        setToolbarTitle(getString(R.string.account_safe_title));

        passwordView = (FormInputView) findViewById(R.id.fi_ht_psw);
        loginPasswordView = (FormInputView) findViewById(R.id.fi_loginPsw_denglu);
        securityQuestionView = (FormInputView) findViewById(R.id.fi_security_question_setting);
        patternView = (FormInputView) findViewById(R.id.fi_pattern_setting);
        fingerprintView = (FormInputView) findViewById(R.id.fi_fingerprint_setting);
        certificateView = (FormInputView) findViewById(R.id.digital_certificate_setting);
        
        // The certificate row is hidden once here, while the fingerprint row's visibility is
        // re-checked on every refreshData.
        if(!HomeNavigator.isCertificateSupported(this)){
        	certificateView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initListeners() { 
        passwordView.setOnClickListener(this);
        loginPasswordView.setOnClickListener(this);
        securityQuestionView.setOnClickListener(this);
        patternView.setOnClickListener(this);
        fingerprintView.setOnClickListener(this);
        certificateView.setOnClickListener(this);
    }

    @Override
    public final void refreshData() { 
        refreshSettingStatus();
        // The support check uses the application instance as its context, not this activity.
        boolean isSupportFingerprint = RequestManager.isFingerprintSupported(IApplication.getInstance());
        fingerprintView.setVisibility(isSupportFingerprint ? View.VISIBLE : View.GONE);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) { 
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 8080 is handled, and only with RESULT_OK. super still receives every
        // result first.
        switch (requestCode) {
            case 8080:
                if (resultCode == RESULT_OK) {
                    refreshSettingStatus();
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onClick(View view) { 
        switch (view.getId()) {
            case R.id.fi_ht_psw: {
                // The activity is captured as a final Context so the anonymous callback can start
                // the next screen after verification.
                final Context context = this;
                // Each row passes its own key to CheckItem, and nothing opens unless CheckRunner
                // calls onVerified.
                CheckItem item = new CheckItem("shimingrukou_resetting_pwd");
                VerifyCallback callback = new VerifyCallback() {
                    @Override
                    public void onVerified() {
                        ResetPayPasswordActivity.start(context);
                    }
                };
                
                CheckRunner runner = new CheckRunner(this, callback, item);
                runner.run();
            }
            	break;
            case R.id.fi_loginPsw_denglu: {
                final Context context = this;
                CheckItem item = new CheckItem("shimingrukou_resetting_loginpwd");
                VerifyCallback callback = new VerifyCallback() {
                    @Override
                    public void onVerified() {
                        // OldPasswordVerify is opened with a custom action string and no extras.
                        Intent intent = new Intent(context, OldPasswordVerify.class);
                        intent.setAction("ACTION_RESET_LOGIN_PASSWORD");
                        context.startActivity(intent);
                    }
                };
                
                CheckRunner runner = new CheckRunner(this, callback, item);
                runner.run();
            }
                break;
            case R.id.fi_security_question_setting: {
                final Context context = this;
                
                CheckItem item = new CheckItem("shimingrukou_resetting_question");
                VerifyCallback callback = new VerifyCallback() {
                    @Override
                    public void onVerified() {
                        // Unlike the login row, this opens PayPasswordVerifyActivity with its own
                        // action plus an int extra of 1.
                        Intent intent =new Intent(context, PayPasswordVerifyActivity.class);
                        intent.setAction("ACTION_RESET_SECURITY_QUESTION");
                        intent.putExtra("intent_reset_security_from", 1);
                        context.startActivity(intent);
                    }
                };
                
                CheckRunner runner = new CheckRunner(this, callback, item);
                runner.run();
            }
            	break;
            case R.id.digital_certificate_setting:{
            	String url = "https://www.payments.example/seashell/webapp/guide/digitalCertificate_2016/default.html";
    	    	WebViewActivity.start(this, url);
            }
            	break;
            case R.id.fi_pattern_setting:
                // The pattern and fingerprint rows skip the CheckRunner step: they record a
                // tracking event and open their screens directly.
                EventTracker.track(this, "zhanghuanquan_shoushi");
                Intent intent = new Intent(this, PatternManageActivity.class);
                startActivity(intent);
                break;
            case R.id.fi_fingerprint_setting:
                EventTracker.track(this, "zhanghuanquan_zhiwen");
                Intent fintent = new Intent(this, FingerPrintSettingActivity.class);
                startActivity(fintent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
