/*
 * Builds the personal center screen: a header with the user's name and masked contact, plus rows
 * that open account, payment, security card, bank card, identity and help pages. Header text is
 * read from the UserSession on each resume. The identity row's status comes from the session's
 * verified flag, which a silent M267 request fills in when it is not yet set. The payment and
 * security-card rows first run a TaskChain that adds a real-name step and a payment password check
 * only when the session lacks them, and the pay setting row also waits for an M149 reply before
 * opening its page.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.WebViewActivity;
import com.dalvonor.kuaiqian.appmodule.binding.BindingBankCardListActivity;
import com.dalvonor.kuaiqian.appmodule.pay.paysetting.PaySettingActivity;
import com.dalvonor.kuaiqian.appmodule.securitycard.ui.setting.SecurityCardActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountdetail.AccountDetailActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.AccountSecurityActivity;
import com.dalvonor.kuaiqian.appmodule.setting.identityauth.IdentityAuthActivity;
import com.dalvonor.kuaiqian.data.model.AccountFlags;
import com.dalvonor.kuaiqian.data.model.TextTriple;
import com.dalvonor.kuaiqian.data.model.check.PayPasswordCheck;
import com.dalvonor.kuaiqian.data.model.request.AppRequestInit;
import com.dalvonor.kuaiqian.data.model.response.ResponseM149;
import com.dalvonor.kuaiqian.data.model.response.ResponseM267;
import com.dalvonor.kuaiqian.framework.business.account.UserSession;
import com.dalvonor.kuaiqian.framework.business.request.PaymentOrder;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.LoadCallback;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.EmptyTaskListener;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.Task;
import com.dalvonor.kuaiqian.framework.business.foundation.flow.TaskChain;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.GatewayUrls;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.ResponseHandler;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.HelpUrls;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.business.login.LoginOrRealNameAction;
import com.dalvonor.kuaiqian.framework.business.oms2.ConfigLookup;
import com.dalvonor.kuaiqian.framework.business.oms2.OmsSwitchManager;
import com.dalvonor.kuaiqian.framework.core.device.DeviceInfoHelper;
import com.dalvonor.kuaiqian.framework.core.stat3.StatAgent;
import com.dalvonor.kuaiqian.framework.core.util.StringRes;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.util.StringUtil;
import com.dalvonor.kuaiqian.framework.widget.dialog.SharpDialog;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.HoribalTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class IndividualCenterActivity extends BaseActivity implements View.OnClickListener {

    private FormInputView paySettingView;

    private FormInputView identitySettingView;

    private FormInputView riskAssessmentView;

    private FormInputView uploadLogView;

    private TextView realnameTipText;

    private TextView nameText;

    private TextView phoneText;

    private FormInputView myJoinGroupView;

    /**
     * The request objects are kept so onResponse can route each reply by identity through
     * isSameRequest; each one is overwritten whenever a new request of that kind is sent.
     */
    private SignedRequest m267Request;

    /**
     * Handles for the in-flight M267 and M149 requests, cancelled in onDestroy if set.
     */
    private ResponseHandler m267Dialog;

    private SignedRequest m149Request;

    private ResponseHandler m149Dialog;

    /**
     * Refreshes the identity row, which is shown only once the session is real-named; otherwise
     * the real-name tip is shown in its place. A session already marked verified gets its status
     * text at once. Otherwise M267 is sent without a wait dialog, and onResponse sets the flag and
     * the text.
     */
    private void onSendClicked() {
        boolean realNamed = UserSession.getInstance().isSelected();
        identitySettingView.setVisibility(realNamed ? View.VISIBLE : View.GONE);
        realnameTipText.setVisibility(realNamed ? View.GONE : View.VISIBLE);
        if (UserSession.getInstance().verified) {
            updateIdentityStatus();
        } else {
            m267Request = AppRequestInit.initM267();
            m267Dialog = sendRequestSilently(m267Request, this);
        }
    }

    /**
     * A verified session gets an empty value, and any other session gets the level-not-enough
     * text.
     */
    private void updateIdentityStatus() {
        boolean verified = UserSession.getInstance().verified;
        identitySettingView.setValue(verified ? "" : getString(R.string.account_update_level_not_enough));
    }

    /**
     * Fills the header from the session, using the real name only when the session is real-named
     * and a fixed placeholder otherwise.
     */
    private void updateUserInfo() {
        phoneText.setVisibility(View.VISIBLE);
        nameText.setTextColor(getResources().getColor(R.color.label));

        PaymentOrder userInfo = UserSession.getInstance();
        if (userInfo != null) {
            // Type code "2" marks an email-based account, which decides whether the header shows
            // the email or the phone.
            boolean isEmailAccount = "2".equals(userInfo.settings.typeCode);
            boolean realNamed = userInfo.isSelected();
            String displayName = userInfo.settings.realName;
            if (!realNamed) {
                displayName = StringRes.getString(R.string.unreal_name);
            }
            String phone = "";
            String email = "";
            // Scans every contact channel and skips null entries. Code "1" carries the email, and
            // code "2" the phone; when several entries match, the last one wins.
            for (PaymentOrder.Item contact : userInfo.channels) {
                if (contact != null) {
                    if ("1".equals(contact.code)) {
                        // This side effect runs on every header refresh, storing whether the value
                        // of the code "1" channel is "1".
                        AppSettings.setCardBound("1".equals(contact.value));
                        email = contact.name;
                    }
                    // only a verified phone number is shown
                    phone = "2".equals(contact.code) && "1".equals(contact.value) ? contact.name : phone;
                }
            }
            String[] accounts = {email, phone};
            String emailAccount = accounts[0];
            String shownAccount = accounts[1];
            if (isEmailAccount && !TextUtils.isEmpty(emailAccount)) {
                int atIndex = emailAccount.indexOf("@");
                if (atIndex <= 4) {
                    shownAccount = emailAccount;
                } else {
                    shownAccount = emailAccount.substring(0, 3) + "****" + emailAccount.substring(atIndex - 1, atIndex)
                            + emailAccount.substring(atIndex, emailAccount.length());
                }
            } else if (shownAccount.length() > 7) {
                shownAccount = StringUtil.maskPhone(shownAccount);
            }
            if (nameText != null) {
                if (nameText instanceof TextView) {
                    nameText.setText(displayName);
                } else if ((Object) nameText instanceof HoribalTextView) {
                    ((HoribalTextView) (Object) nameText).setStatus(displayName);
                }
            }
            if (phoneText != null) {
                if (phoneText instanceof TextView) {
                    phoneText.setText(shownAccount);
                } else if ((Object) phoneText instanceof HoribalTextView) {
                    ((HoribalTextView) (Object) phoneText).setStatus(shownAccount);
                }
            }
        }
    }

    SharpDialog uploadLogDialog;

    @Override
    public void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        // Only the switch value "1" makes the experience-gold row visible; any other value, or
        // none, leaves its visibility as it is.
        if ("1".equals(OmsSwitchManager.getSwitchValue("myExperienceMoneyVisible"))) {
            findViewById(R.id.fiv_experience_gold).setVisibility(View.VISIBLE);
        }

        paySettingView = (FormInputView) findViewById(R.id.rl_ht_pay_setting);

        identitySettingView = (FormInputView) findViewById(R.id.fi_ht_identity_setting);

        riskAssessmentView = (FormInputView) findViewById(R.id.fiv_investment_risk_assessment);

        uploadLogView = (FormInputView) findViewById(R.id.ht_upload_log);

        realnameTipText = (TextView) findViewById(R.id.tv_realname_tip);
        // The tip text comes from a config lookup by key rather than from a string resource.
        realnameTipText.setText(ConfigLookup.getText("BC000T000014"));

        // The pay setting row appears only when the app-level setting is enabled.
        if (AppSettings.isEnabled()) {
            paySettingView.setVisibility(View.VISIBLE);
        } else {
            paySettingView.setVisibility(View.GONE);
        }

        ProgressDialog syncProgressDialog = new ProgressDialog(this);
        syncProgressDialog.setCancelable(false);
        syncProgressDialog.setMessage(getString(R.string.settings_synchrousing));

        nameText = (TextView) findViewById(R.id.tv_name);
        phoneText = (TextView) findViewById(R.id.tv_phone);
        myJoinGroupView = (FormInputView) findViewById(R.id.fiv_my_join_group);
    }

    @Override
    public void onResponse(BaseResponse response) {
        super.onResponse(response);

        // Replies are matched by request identity, checking M149 before M267; anything else is
        // left to the base class.
        if (isSameRequest(m149Request, response)) {
            if (response instanceof ResponseM149) {
                ResponseM149 responseM149 = (ResponseM149) response;
                // Picks the product whose first field is "10". If none matches, an empty
                // TextTriple is passed on, and PaySettingActivity opens either way, along with the
                // max value.
                List<TextTriple> list = responseM149.getFinanceProducts();

                TextTriple textTriple = new TextTriple();
                String max = responseM149.getMax();
                for (TextTriple item : list) {
                    if ("10".equals(item.first)) {
                        textTriple = item;
                        break;
                    }
                }

                PaySettingActivity.start(this, textTriple, max);
            }
        } else if (isSameRequest(m267Request, response)) {
            if (response instanceof ResponseM267) {
                ResponseM267 response267 = (ResponseM267) response;
                AccountFlags accountFlags = response267.getMemberAuthDto();
                // The amount is parsed as an integer, and 3 or more marks the session verified. So
                // "2" gives false, and the identity row shows the level-not-enough text.
                UserSession.getInstance().verified = Integer.parseInt(accountFlags.getAmount()) >= 3;
                updateIdentityStatus();
            }
        }
    }

    @Override
    public void bindListeners() {
        // Every row set here must already have been found by initViews.
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        findViewById(R.id.fi_account_safe).setOnClickListener(this);

        paySettingView.setOnClickListener(this);
        findViewById(R.id.ht_robot).setOnClickListener(this);
        findViewById(R.id.fi_about).setOnClickListener(this);
        findViewById(R.id.rl_ht_security_card).setOnClickListener(this);
        findViewById(R.id.rl_userInfo).setOnClickListener(this);
        findViewById(R.id.fiv_my_invitation).setOnClickListener(this);
        findViewById(R.id.rl_ht_bank_card).setOnClickListener(this);
        findViewById(R.id.fiv_experience_gold).setOnClickListener(this);
        identitySettingView.setOnClickListener(this);
        riskAssessmentView.setOnClickListener(this);
        uploadLogView.setOnClickListener(this);
        realnameTipText.setOnClickListener(this);
        myJoinGroupView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        TextView titleTV = (TextView) findViewById(R.id.centerTitleId);
        titleTV.setText(R.string.title_user_center);
        // The upload log row is always hidden when the screen is built.
        uploadLogView.setVisibility(View.GONE);

        // The group row is shown, named from config, only when the switch reads "1".
        if ("1".equals(OmsSwitchManager.getSwitchValue("packageFinancingVisble"))) {
            myJoinGroupView.setName(ConfigLookup.getText("BC100T000002"));
            myJoinGroupView.setVisibility(View.VISIBLE);
        } else {
            myJoinGroupView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                setResult(RESULT_OK);
                finish();
                break;
            // Runs the login or real-name action. On success, the header and identity row are
            // refreshed before the real-name description page opens.
            case R.id.tv_realname_tip: {
                new TaskChain(this, new EmptyTaskListener() {
                    @Override
                    public void onSuccess() {
                        updateUserInfo();
                        onSendClicked();
                        startActivity(new Intent(IndividualCenterActivity.this, RealnameAuthenticatedDescActivity.class));
                    }
                }, new LoginOrRealNameAction("shimingrukou_accountdetail", false)).runNext();
                break;
            }
            case R.id.rl_userInfo: {
                // The test is on type code "2", the code updateUserInfo treats as an email
                // account. Only accounts with another type code open the detail page and log the
                // event.
                boolean realNamed = UserSession.getInstance() != null && UserSession.getInstance().settings != null
                        && "2".equals(UserSession.getInstance().settings.typeCode);
                if (!realNamed) {
                    startActivity(new Intent(this, AccountDetailActivity.class));
                    StatAgent.onEvent(this, "shezhi_gerenxinxi");
                }
                break;
            }
            case R.id.fi_ht_identity_setting:
                // The identity page is not opened directly; it opens only when this callback's
                // onLoaded fires.
                setLoadCallback(new LoadCallback() {

                    @Override
                    public void onLoaded() {
                        startActivity(new Intent(IndividualCenterActivity.this, IdentityAuthActivity.class));
                    }
                });

                StatAgent.onEvent(this, "shezhi_shenfenrenzheng");
                break;
            case R.id.fi_account_safe:
                startActivity(new Intent(this, AccountSecurityActivity.class));
                StatAgent.onEvent(this, "shezhi_zhanghuanquan");
                break;
            case R.id.rl_ht_pay_setting: {
                StatAgent.onEvent(this, "shezhi_zhifushezhi");
                // Only the missing prerequisites are queued, in order: a real-name step if the
                // session is not real-named, then a payment password check if it is not enabled.
                List<? extends Task> taskList = new ArrayList<Task>();
                if (!UserSession.getInstance().isSelected()) {
                    ((List<Task>) taskList).add(new LoginOrRealNameAction("shimingrukou_zhifu_setting"));
                }
                if (!UserSession.getInstance().isEnabled()) {
                    ((List<Task>) taskList).add(new PayPasswordCheck());
                }
                new TaskChain(this, (List<Task>) taskList, new EmptyTaskListener() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        // M149 is requested only when the chain reports success; its reply in
                        // onResponse then opens PaySettingActivity.
                        m149Request = AppRequestInit.initM149("1");
                        m149Dialog = IndividualCenterActivity.this.sendRequest(m149Request, IndividualCenterActivity.this, R.string.waiting_load);
                    }
                }).runNext();
                break;
            }
            case R.id.rl_ht_security_card: {
                StatAgent.onEvent(this, "shezhi_anquankashezhi");
                // Uses the same prerequisite chain as the pay setting row, with its own statistics
                // tag.
                List<? extends Task> taskList = new ArrayList<Task>();
                if (!UserSession.getInstance().isSelected()) {
                    ((List<Task>) taskList).add(new LoginOrRealNameAction("shimingrukou_anquanka"));
                }
                if (!UserSession.getInstance().isEnabled()) {
                    ((List<Task>) taskList).add(new PayPasswordCheck());
                }
                new TaskChain(this, (List<Task>) taskList, new EmptyTaskListener() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        Intent intent = new Intent(IndividualCenterActivity.this, SecurityCardActivity.class);
                        startActivityForResult(intent, 8084);
                    }
                }).runNext();
                break;
            }
            case R.id.rl_ht_bank_card:
                StatAgent.onEvent(this, "wode_yinhangka");
                Intent bindingBankIntent = new Intent(this, BindingBankCardListActivity.class);
                startActivity(bindingBankIntent);
                break;
            case R.id.fiv_my_invitation:
                WebViewActivity.start(this, "https://www.payapp.example/seashell/html/activity/yaoqing0613/my.html");
                break;
            case R.id.fiv_my_join_group:
                StatAgent.onEvent(this, "wode_pintuan");
                WebViewActivity.start(this, "https://www.payapp.example/seashell/html/activity/161115_lcpt/index.html?start=2");
                break;
            case R.id.fiv_experience_gold:
                StatAgent.onEvent(this, "shezhi_tiyanjin");
                WebViewActivity.start(this, GatewayUrls.uploadUrl);
                break;
            case R.id.fiv_investment_risk_assessment:
                WebViewActivity.start(this, "https://www.payapp.example/seashell/webapp/2016-riskrating/index.html?start=1");
                break;
            case R.id.ht_robot:
                StatAgent.onEvent(this, "Setup_Help");
                WebViewActivity.start(this, HelpUrls.buildHelpUrl(HelpUrls.HelpGroup.HOME_PAGE));
                break;
            case R.id.ht_upload_log:
                // The confirm dialog shows the device id under its message. Confirming dismisses
                // it and waits on StatAgent, whose onStart shows the success toast and whose
                // onStop shows the failure toast.
                uploadLogDialog = new SharpDialog.DialogBuilder(IndividualCenterActivity.this).setStyle(SharpDialog.DialogStyle.STYLE_DIVIDED)
                        .setMessage(getString(R.string.settings_dialog_content_upload_log) + "\n" + DeviceInfoHelper.getDeviceInfo().deviceId)
                        .setConfirmTextRes(R.string.dlg_ok).setConfirmListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                uploadLogDialog.dismiss();
                                StatAgent.callWhenReady(new StatAgent.StatListener() {

                                    @Override
                                    public void onStart() {
                                        ToastUtil.showShortToast(R.string.settings_upload_log_success);
                                    }

                                    @Override
                                    public void onStop() {
                                        ToastUtil.showShortToast(R.string.upload_log_fail);
                                    }
                                });
                            }
                        }).setCancelTextRes(R.string.dlg_cancel).create();
                uploadLogDialog.show();
                break;
            case R.id.fi_about:
                StatAgent.onEvent(this, "shezhi_guanyu");
                Intent aboutIntent = new Intent(this, AboutActivity.class);
                startActivity(aboutIntent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initViews must come first, since initData and bindListeners use the views it finds.
        // onSendClicked then needs identitySettingView and realnameTipText.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_center);
        initViews();
        initData();
        bindListeners();

        onSendClicked();
    }

    @Override
    protected void onDestroy() {
        // Cancels whichever requests were started, so that no pending request outlives the screen.
        super.onDestroy();
        if (m149Dialog != null) {
            m149Dialog.cancel();
        }
        if (m267Dialog != null) {
            m267Dialog.cancel();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key sets RESULT_OK and finishes before the base handling runs, matching the
        // back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the intent makes later getIntent calls, including the needRefresh check in
        // onResume, read the new extras.
        setIntent(intent);
        Bundle args = getIntent().getExtras();
        if (args != null) {
            int refreshFlag = args.getInt("requestFlag");
            // Only a requestFlag of 2 triggers a refresh; a missing key reads as 0.
            if (refreshFlag == 2) {
                onSendClicked();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is rebuilt on every resume, so changes made on other screens show on return.
        // The identity status is refetched only when the needRefresh extra is true.
        updateUserInfo();
        if (getIntent().getBooleanExtra("needRefresh", false)) {
            onSendClicked();
        }
    }
}
