/*
 * Hosts the settings screen. It shows or hides the pay-setting row from a global switch, sends
 * each row's click to another screen or flow, and logs a stat event for every row except sign-out.
 * For the pay-setting and security-card rows it builds a TaskChain holding only the checks the
 * session still lacks (login, real-name verification, pay password) and runs it. After that chain
 * succeeds, the pay-setting path asks AccountUtils.checkCard for product data, and its callback
 * returns through SettingPresenter to openPaySetting. initData must run before any click, because
 * while presenter is null both chained rows only log.
 */
package com.dalvonor.kuaiqian.appmodule.setting.settings;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.pay.paysetting.PaySettingActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting.SecurityCardActivity;
import com.dalvonor.kuaiqian.appmodule.setting.AboutActivity;
import com.dalvonor.kuaiqian.appmodule.setting.LogoutHelper;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.AccountSecurityActivity;
import com.dalvonor.kuaiqian.data.model.TextTriple;
import com.dalvonor.kuaiqian.data.model.check.PayPasswordCheck;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.account3.AccountUtils;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.login.LoginOrRealNameAction;
import com.dalvonor.kuaiqian.framework.business.login.LoginRequiredAction;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.TaskChain;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.HelpUrls;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseToolBarActivity implements View.OnClickListener, SettingContract.SettingView {

    /**
     * Kept as a field because initData toggles its visibility and initListener attaches the click
     * handler, so both rely on initView having assigned it first.
     */
    private FormInputView paySettingInput;
    /**
     * Created lazily in initData and read by the pay-setting chain's success callback, which uses
     * the presenter's view and productService fields directly.
     */
    private SettingPresenter presenter;

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public final void initView() {
        setBackIcon(1);
        setRightTitle("设置");
        paySettingInput = (FormInputView) findViewById(R.id.rl_ht_pay_setting);
    }

    @Override
    public final void openPaySetting(TextTriple product, String webUrl) {
        // Reached from SettingPresenter$1 once product data arrives, with the product and URL
        // already picked out of the response.
        PaySettingActivity.start(this, product, webUrl);
    }

    @Override
    public final void initListener() {

        /**账户安全*/
        findViewById(R.id.fi_account_safe).setOnClickListener(this);

        /**支付设置*/
        paySettingInput.setOnClickListener(this);

        /**安全卡设置*/
        findViewById(R.id.rl_ht_security_card).setOnClickListener(this);

        /**投资风险测评*/
        findViewById(R.id.fiv_investment_risk_assessment).setOnClickListener(this);

        /**有问必答*/
        findViewById(R.id.ht_robot).setOnClickListener(this);

        /**关于*/
        findViewById(R.id.fi_about).setOnClickListener(this);

        /**退出登录*/
        findViewById(R.id.btn_sign_out).setOnClickListener(this);
    }

    @Override
    public final void initData() {
        if (AppSettings.isEnabled()) {
            paySettingInput.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a hidden row takes no space in the layout.
            paySettingInput.setVisibility(View.GONE);
        }

        // The null check keeps one presenter even if initData runs more than once.
        if (presenter == null) {
            presenter = new SettingPresenter(this);
        }
    }

    private void openSecurityCard() {
        // Started for a result under request code 8084, and only after the security-card TaskChain
        // reports success.
        startActivityForResult(new Intent(this, SecurityCardActivity.class), 8084);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            /**账户安全*/
            case R.id.fi_account_safe:
                startActivity(new Intent(this, AccountSecurityActivity.class));
                StatAgent.onEvent(this, "shezhi_zhanghuanquan");
                break;

            /**支付设置*/
            case R.id.rl_ht_pay_setting:
                // With no presenter the whole chain is skipped, yet the stat event below still
                // fires.
                if (presenter != null) {
                    /**依次校验登录、实名和支付密码，全部通过后再请求产品信息*/
                    List<Task> tasks = new ArrayList<>();
                    // Checks are appended in this fixed order and only when the session lacks
                    // them, so a logged-in, verified user with a pay password yields an empty
                    // list.
                    if (!UserSession.isLoggedIn()) {
                        tasks.add(new LoginRequiredAction((byte) 0));
                    }
                    if (!UserSession.getInstance().isRealNameVerified()) {
                        tasks.add(new LoginOrRealNameAction("shimingrukou_zhifu_setting"));
                    }
                    if (!UserSession.getInstance().hasPayPassword()) {
                        tasks.add(new PayPasswordCheck());
                    }
                    // runNext starts the chain, and onSuccess is where work continues once the
                    // chain reports success.
                    new TaskChain(this, tasks, new EmptyTaskListener() {
                        @Override
                        public final void onSuccess() {
                            super.onSuccess();
                            SettingPresenter settingPresenter = presenter;
                            // The view's onRetry runs before the request; the card check is then
                            // sent with a SettingPresenter$1 bound to this presenter and its view,
                            // which later calls openPaySetting.
                            settingPresenter.view.onRetry();
                            AccountUtils productService = settingPresenter.productService;
                            SettingPresenter$1 callback = new SettingPresenter$1(settingPresenter, settingPresenter.view);
                            AccountUtils.checkCard(callback);
                        }
                    }).runNext();
                }
                StatAgent.onEvent(this, "shezhi_zhifushezhi");
                break;

            /**安全卡设置*/
            case R.id.rl_ht_security_card:
                if (presenter != null) {
                    /**依次校验登录、实名和支付密码，全部通过后再打开安全卡页面*/
                    List<Task> tasks = new ArrayList<>();
                    // Same three checks as the pay-setting row, with a different tag passed to the
                    // real-name step.
                    if (!UserSession.isLoggedIn()) {
                        tasks.add(new LoginRequiredAction((byte) 0));
                    }
                    if (!UserSession.getInstance().isRealNameVerified()) {
                        tasks.add(new LoginOrRealNameAction("shimingrukou_anquanka"));
                    }
                    if (!UserSession.getInstance().hasPayPassword()) {
                        tasks.add(new PayPasswordCheck());
                    }
                    new TaskChain(this, tasks, new EmptyTaskListener() {
                        @Override
                        public final void onSuccess() {
                            super.onSuccess();
                            // Success here only opens the security-card screen, with no network
                            // request.
                            openSecurityCard();
                        }
                    }).runNext();
                }
                StatAgent.onEvent(this, "shezhi_anquankashezhi");
                break;

            /**投资风险测评*/
            case R.id.fiv_investment_risk_assessment:
                StatAgent.onEvent(this, "shezhi_fengxian");
                WebViewActivity.start(this, "https://www.payservice.example/seashell/webapp/2016-riskrating/index.html?start=1");
                break;

            /**有问必答*/
            case R.id.ht_robot:
                StatAgent.onEvent(this, "Setup_Help");
                startActivity(new Intent(this, com.dalvonor.kuaiqian.ui.setting.HelpAndFeedBackActivity.class));
                break;

            /**关于*/
            case R.id.fi_about:
                StatAgent.onEvent(this, "shezhi_guanyu");
                startActivity(new Intent(this, AboutActivity.class));
                break;

            /**退出登录*/
            case R.id.btn_sign_out:
                // Only a confirmation is shown here, and unlike the other rows no stat event is
                // logged.
                LogoutHelper.showExitConfirm(this);
                break;

            default:
                break;
        }
    }

}
