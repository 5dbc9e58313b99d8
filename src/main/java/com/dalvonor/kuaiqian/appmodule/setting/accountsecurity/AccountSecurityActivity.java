/*
 * Shows the account and security settings list and sends each row tap to the page that handles it.
 * Taps on the pay password, login password and security question rows go through
 * AccountSecurityPresenter. The presenter opens the reset page for a real-name user and otherwise
 * asks this activity to show the real-name dialog, whose success re-enters the same presenter
 * method. The pattern, fingerprint, agreement and certificate rows open their pages directly. On
 * each resume the pay password label and fingerprint row are refreshed, and a sticky CardEvent
 * subscriber closes the page once the user is no longer logged in.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.loginpassword.reset.ResetLoginPasswordActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.pattern.PatternManageActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.reset.ResetPayPasswordActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.securityquestion.reset.ResetSecurityQuestionActivity;
import com.dalvonor.kuaiqian.appmodule.setting.fingerprint.FingerPrintSettingActivity;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.foundation.context.ActivityResultListener;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.keystore.CertManager;
import com.dalvonor.kuaiqian.framework.business.model.event.CardEvent;
import com.dalvonor.kuaiqian.framework.business.realname.RealNameDialogs;
import com.dalvonor.kuaiqian.framework.business.fingerprint.FingerprintManager;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户与安全页面
 */
public class AccountSecurityActivity extends BaseToolBarActivity implements View.OnClickListener,
        AccountSecurityContract.View {

    private FormInputView payPasswordItem;
    private FormInputView loginPasswordItem;
    private FormInputView securityQuestionItem;
    private RelativeLayout agreementLayout;
    private FormInputView patternItem;
    private FormInputView fingerprintItem;
    private FormInputView digitalCertificateItem;

    /**
     * Created during field initialization with this activity as its view, so it exists before any
     * lifecycle callback; it makes the real-name decision for the three reset rows.
     */
    private AccountSecurityContract.Presenter presenter = new AccountSecurityPresenter(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    /**
     * Dispatches by view id, and ids not listed do nothing. The three reset rows defer to the
     * presenter; the other rows launch their pages directly, and the pattern and fingerprint rows
     * log a StatAgent event first.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fi_ht_psw:
                presenter.onPayPasswordClick();
                break;
            case R.id.fi_loginPsw_denglu:
                presenter.onLoginPasswordClick();
                break;
            case R.id.fi_security_question_setting:
                presenter.onSecurityQuestionClick();
                break;
            case R.id.rl_settings_full_coverage:
                WebViewActivity.start(view.getContext(),
                        "https://www.wallet.example/seashell/webapp/billtrunk/agreement/zhhx_tk.html");
                break;
            case R.id.digital_certificate_setting:
                WebViewActivity.start(this,
                        "https://www.wallet.example/seashell/webapp/guide/digitalCertificate_2016/default.html");
                break;
            case R.id.fi_pattern_setting:
                StatAgent.onEvent(this, "zhanghuanquan_shoushi");
                startActivity(new Intent(this, PatternManageActivity.class));
                break;
            case R.id.fi_fingerprint_setting:
                StatAgent.onEvent(this, "zhanghuanquan_zhiwen");
                startActivity(new Intent(this, FingerPrintSettingActivity.class));
                break;
        }
    }

    /**
     * Only the request and result codes reach the presenter and the Intent data is dropped; the
     * presenter acts only on request code 8080 with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode);
    }

    /**
     * Finds every row and hides the certificate row unless CertManager.needEnroll returns true.
     */
    @Override
    public void initViews() {
        setBackIcon(1);
        setRightTitle(getString(R.string.account_safe_title));

        payPasswordItem = (FormInputView) findViewById(R.id.fi_ht_psw);
        loginPasswordItem = (FormInputView) findViewById(R.id.fi_loginPsw_denglu);
        securityQuestionItem = (FormInputView) findViewById(R.id.fi_security_question_setting);
        agreementLayout = (RelativeLayout) findViewById(R.id.rl_settings_full_coverage);
        patternItem = (FormInputView) findViewById(R.id.fi_pattern_setting);
        fingerprintItem = (FormInputView) findViewById(R.id.fi_fingerprint_setting);
        digitalCertificateItem = (FormInputView) findViewById(R.id.digital_certificate_setting);

        if (!CertManager.needEnroll(this)) {
            digitalCertificateItem.setVisibility(View.GONE);
        }
    }

    /**
     * Dereferences the fields set in initViews, so it must run after initViews or these calls
     * throw NullPointerException.
     */
    @Override
    public void bindListeners() {
        payPasswordItem.setOnClickListener(this);
        loginPasswordItem.setOnClickListener(this);
        securityQuestionItem.setOnClickListener(this);
        agreementLayout.setOnClickListener(this);
        patternItem.setOnClickListener(this);
        fingerprintItem.setOnClickListener(this);
        digitalCertificateItem.setOnClickListener(this);
    }

    /**
     * Updates the pay password label first, then asks FingerprintManager for availability. The
     * row's visibility is set inside the callback: VISIBLE when the result is true, GONE
     * otherwise.
     */
    @Override
    public void checkFingerprintSupport() {
        this.refreshPayPasswordStatus();

        FingerprintManager fpmgr = new FingerprintManager(this);
        fpmgr.checkAvailability(this, new FingerprintManager.AvailabilityCallback() {
            @Override
            public void onAvailabilityChecked(boolean available) {
                fingerprintItem.setVisibility(available ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void resetPayPassword() {
        startActivity(new Intent(this, ResetPayPasswordActivity.class));
    }

    @Override
    public void resetLoginPassword() {
        startActivity(new Intent(this, ResetLoginPasswordActivity.class));
    }

    @Override
    public void resetSecurityQuestion() {
        startActivity(new Intent(this, ResetSecurityQuestionActivity.class));
    }

    /**
     * Called when the presenter finds the user is not real-name verified. On RESULT_OK the
     * listener calls onPayPasswordClick again, so the presenter repeats its session check and
     * opens ResetPayPasswordActivity once the session reports real-name; any other result leaves
     * the page unchanged.
     */
    @Override
    public void verifyForPayPasswordReset() {
        RealNameDialogs.showRealNameDialog(
                this, true, 8083, new ActivityResultListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        if (Activity.RESULT_OK == resultCode) {
                            presenter.onPayPasswordClick();
                        }
                    }
                }, "shimingrukou_resetting_pwd");
    }

    /**
     * Same flow as the pay password case, re-entering onLoginPasswordClick and passing its own
     * event string.
     */
    @Override
    public void verifyForLoginPasswordReset() {
        RealNameDialogs.showRealNameDialog(
                this, true, 8083, new ActivityResultListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        if (Activity.RESULT_OK == resultCode) {
                            presenter.onLoginPasswordClick();
                        }
                    }
                }, "shimingrukou_resetting_loginpwd");
    }

    /**
     * Same flow again, re-entering onSecurityQuestionClick on RESULT_OK.
     */
    @Override
    public void verifyForSecurityQuestionReset() {
        RealNameDialogs.showRealNameDialog(
                this, true, 8083, new ActivityResultListener() {
                    @Override
                    public void onActivityResult(int requestCode, int resultCode, Intent data) {
                        if (Activity.RESULT_OK == resultCode) {
                            presenter.onSecurityQuestionClick();
                        }
                    }
                }, "shimingrukou_resetting_question");
    }

    /**
     * Reads hasPayPassword from the session on each call, so the label follows the current state.
     * Runs on every resume and when the presenter sees request 8080 return RESULT_OK.
     */
    @Override
    public void refreshPayPasswordStatus() {
        if (UserSession.getInstance().hasPayPassword()) {
            payPasswordItem.setValue(getString(R.string.settings_resetting));
        } else {
            payPasswordItem.setValue(getString(R.string.settings_set));
        }
    }

    /**
     * A separate subscriber object registered with EventBus in onCreate. Because it is sticky it
     * also receives the last CardEvent posted before registration, delivered on the main thread,
     * and it finishes the page whenever the user is not logged in at that moment.
     */
    private Object accountEventListener = new Object() {
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public final void onEvent(final CardEvent cardEvent) {
            if (!UserSession.isLoggedIn()) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with unregister in onDestroy; without that, the bus would keep holding the
        // listener, and through it this activity, after destruction.
        EventBus.getDefault().register(accountEventListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pay password and fingerprint rows follow the current state whenever the page shows.
        checkFingerprintSupport();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(accountEventListener);
    }
}
