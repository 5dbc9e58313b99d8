/*
 * Activity for the signed-in user's personal center. It shows the user's name and a masked account
 * line at the top, above entries that open other screens, web pages or a log-upload dialog.
 * onCreate binds the views, applies visibility from remote and local config, routes every entry to
 * onClick, then runs refreshData2. refreshData2 switches between the identity entry and the
 * real-name tip and, unless the session already records a sufficient level, sends an account-level
 * query. Network replies reach onTaskSuccess, which tells the pay-product reply from the level
 * reply by the stored request objects. onResume redraws the header each time, and onDestroy
 * cancels any task still held.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.IApplication;
import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.app.AppConfig;
import com.dalvonor.kuaiqian.app.UrlConstants;
import com.dalvonor.kuaiqian.app.UrlProvider;
import com.dalvonor.kuaiqian.config.remote.ConfigManager;
import com.dalvonor.kuaiqian.config.remote.MessageCatalog;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.AccountInfo3.AccountItem;
import com.dalvonor.kuaiqian.model.AccountInfo;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.check.CheckItem;
import com.dalvonor.kuaiqian.model.check.CheckItemBase;
import com.dalvonor.kuaiqian.model.check.CheckRunner;
import com.dalvonor.kuaiqian.model.check.ProtocolCheckStep;
import com.dalvonor.kuaiqian.model.check.VerifyCallback;
import com.dalvonor.kuaiqian.model.response.AccountInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ChannelListResponse;
import com.dalvonor.kuaiqian.network.task.NetworkTask;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.binding.BindingBankCardListActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.ui.pay.PaySettings;
import com.dalvonor.kuaiqian.ui.securitycard.SecurityCardSettingsActivity;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.FormInputView;
import com.dalvonor.kuaiqian.widget.HoribalTextView;
import com.dalvonor.kuaiqian.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import lib.analytics.EventTracker;

public class IndividualCenterActivity extends BaseActivity implements View.OnClickListener {
    private FormInputView paySettingView, identitySettingView, riskAssessmentView, uploadLogView, joinGroupView;

    private TextView nameView, phoneView;
    private TextView realnameTipView;
    /**
     * Kept in a field because the positive-button listener is built before the dialog exists and
     * has to dismiss it later.
     */
    CommonDialog logDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: refreshData and initListeners dereference the view fields that initViews
        // binds, and refreshData2 needs identitySettingView and realnameTipView bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_center);
        initViews();
        refreshData();
        initListeners();
        refreshData2();
    }

    private void refreshData2() {
        // Real-name status picks which of the two views is visible: verified users get the
        // identity entry, everyone else gets the tip.
        boolean real = UserSession.current().isRealNameVerified();
        identitySettingView.setVisibility(real ? View.VISIBLE : View.GONE);
        realnameTipView.setVisibility(real ? View.GONE : View.VISIBLE);
        // levelEnough is cached on the session object; once onTaskSuccess sets it to true, later
        // calls skip the network query.
        if (UserSession.current().levelEnough) {
            showHijackWarning();
        } else {
            levelTask = RequestFactory.queryAccountLevel();
            // The request object is kept so onTaskSuccess can match the reply, and the task handle
            // is kept so onDestroy can cancel it.
            levelQueryTask = sendRequestQuietly(levelTask, this);
        }
    }

    private void showHijackWarning() {
        boolean enough = UserSession.current().levelEnough;
        // Clears the entry's value text when the level is sufficient, otherwise shows the
        // not-enough message; from refreshData2 this is only reached with enough true.
        identitySettingView.setValue(enough ? "" : this.getString(R.string.account_update_level_not_enough));
    }

    /**
     * Resets the phone row and name colour, then fills both header lines from the current session;
     * nothing is written when the session is null.
     */
    private void cancelHijackCheck() {
        phoneView.setVisibility(View.VISIBLE);
        nameView.setTextColor(getResources().getColor(R.color.label));

        AccountInfo3 info = UserSession.current();
        TextView nameTarget = nameView;
        TextView phoneTarget = phoneView;
        if (info != null) {
            // The e-mail replaces the phone in the header only when authStatus is "2" and an
            // e-mail was found.
            boolean showEmail = "2".equals(info.userInfo.authStatus);
            boolean realNameVerified = info.isRealNameVerified();
            String displayName = info.userInfo.realName;
            if (!realNameVerified) {
                // Unverified users see a placeholder string instead of realName.
                displayName = IApplication.getAppContext().getString(R.string.unreal_name);
            }
            String phone = "";
            String email = "";
            // Items of type "1" supply the e-mail, and items of type "2" with status "1" supply
            // the phone; a later matching item overwrites an earlier one, and null items are
            // skipped.
            for (AccountItem item : info.loginItems) {
                if (item != null) {
                    if ("1".equals(item.type)) {
                        // The config flag is rewritten for every type "1" item, so the last such
                        // item decides it.
                        AppConfig.setEmailVerified("1".equals(item.status));
                        email = item.value;
                    }
                    // phone keeps its previous value unless this item matches, so it stays "" when
                    // no item qualifies.
                    phone = "2".equals(item.type) && "1".equals(item.status) ? item.value : phone;
                }
            }
            // Masks the e-mail or phone number shown under the name
            String account = phone;
            if (showEmail && !TextUtils.isEmpty(email)) {
                int at = email.indexOf("@");
                // A missing '@' gives -1, so that address, like one with at most four characters
                // before '@', is shown unmasked.
                if (at <= 4) {
                    account = email;
                } else {
                    account = email.substring(0, 3) + "****" + email.substring(at - 1, at)
                            + email.substring(at, email.length());
                }
            } else if (account.length() > 7) {
                account = LoginUtils.maskPhone(account);
            }
            // Writes with setText for a TextView and setStatus for a HoribalTextView.
            if (nameTarget != null) {
                if (nameTarget instanceof TextView) {
                    ((TextView) nameTarget).setText(displayName);
                } else if ((Object) nameTarget instanceof HoribalTextView) {
                    ((HoribalTextView) (Object) nameTarget).setStatus(displayName);
                }
            }
            if (phoneTarget != null) {
                if (phoneTarget instanceof TextView) {
                    ((TextView) phoneTarget).setText(account);
                } else if ((Object) phoneTarget instanceof HoribalTextView) {
                    ((HoribalTextView) (Object) phoneTarget).setStatus(account);
                }
            }
        }
    }

    @Override
    public final void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        if ("1".equals(ConfigManager.getValue("myExperienceMoneyVisible"))) {
            findViewById(R.id.fiv_experience_gold).setVisibility(View.VISIBLE);
        }
        paySettingView = (FormInputView) findViewById(R.id.rl_ht_pay_setting);
        identitySettingView = (FormInputView) findViewById(R.id.fi_ht_identity_setting);
        riskAssessmentView = (FormInputView) findViewById(R.id.fiv_investment_risk_assessment);
        uploadLogView = (FormInputView) findViewById(R.id.ht_upload_log);
        realnameTipView = (TextView) findViewById(R.id.tv_realname_tip);
        // The tip text comes from the remote message catalog, not from string resources.
        realnameTipView.setText(MessageCatalog.getMessage("BC000T000014"));
        if (AppConfig.isPaySettingVisible()) {
            paySettingView.setVisibility(View.VISIBLE);
        } else {
            paySettingView.setVisibility(View.GONE);
        }
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(this.getString(R.string.settings_synchrousing));
        // The header views must be bound here because onResume calls cancelHijackCheck, which
        // writes to them.
        nameView = (TextView) findViewById(R.id.tv_name);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        joinGroupView = (FormInputView) findViewById(R.id.fiv_my_join_group);
    }

    @Override
    public final void initListeners() {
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
        realnameTipView.setOnClickListener(this);
        joinGroupView.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        ((TextView) findViewById(R.id.centerTitleId)).setText(R.string.title_user_center);
        if (AppConfig.isUploadLogVisible()) {
            uploadLogView.setVisibility(View.VISIBLE);
        } else {
            uploadLogView.setVisibility(View.GONE);
        }
        if ("1".equals(ConfigManager.getValue("packageFinancingVisble"))) {
            joinGroupView.setName(MessageCatalog.getMessage("BC100T000002"));
            joinGroupView.setVisibility(View.VISIBLE);
        } else
            joinGroupView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.leftButtonId:
            // Leaving by the title-bar button reports RESULT_OK, matching the back-key path in
            // onKeyDown.
            setResult(RESULT_OK);
            finish();
            break;

        case R.id.tv_realname_tip:
            // The tip runs one check; once it passes, the header is redrawn and refreshData2
            // re-evaluates visibility before the description screen opens.
            new CheckRunner(IndividualCenterActivity.this, new VerifyCallback() {
                @Override
                public void onPassed() {
                    cancelHijackCheck();
                    refreshData2();
                    startActivity(new Intent(IndividualCenterActivity.this, RealnameAuthenticatedDescActivity.class));
                }

            }, new CheckItem("shimingrukou_accountdetail", false)).start();
            break;

        case R.id.rl_userInfo:
            // A null session or userInfo counts as not authorized, so only users whose authStatus
            // is "2" are kept off the account detail screen.
            boolean authorized = UserSession.current() == null
                    || UserSession.current().userInfo == null ? false
                    : "2".equals(UserSession.current().userInfo.authStatus);
            if (!authorized) {
                startActivity(new Intent(this, AccountDetailActivity.class));
                EventTracker.onEvent(this, "shezhi_gerenxinxi");
            }
            break;
        case R.id.fi_ht_identity_setting:
            // requireLogin defers opening the identity screen until login completes, while the
            // tracking event below fires at once either way.
            requireLogin(new LoginCallback() {
                @Override
                public void onComplete() {
                    startActivity(new Intent(IndividualCenterActivity.this, IdentityAuthentyActivity.class));
                }
            });
            EventTracker.onEvent(this, "shezhi_shenfenrenzheng");
            break;
        case R.id.fi_account_safe:
            startActivity(new Intent(IndividualCenterActivity.this, AccountSafeActivity.class));
            EventTracker.onEvent(this, "shezhi_zhanghuanquan");
            break;
        case R.id.rl_ht_pay_setting: {
            EventTracker.onEvent(this, "shezhi_zhifushezhi");
            // The list holds only the missing prerequisites: a real-name check when unverified and
            // a protocol step when unsigned; it is empty when both already hold.
            List<CheckItemBase> checkItems = new ArrayList<CheckItemBase>();
            if (!UserSession.current().isRealNameVerified()) {
                checkItems.add(new CheckItem("shimingrukou_zhifu_setting"));
            }
            if (!UserSession.current().isProtocolSigned()) {
                checkItems.add(new ProtocolCheckStep());
            }
            new CheckRunner(this, checkItems, new VerifyCallback() {
                @Override
                public void onPassed() {
                    super.onPassed();
                    // Stored so onTaskSuccess can recognise the product-list reply; payTask is
                    // kept for cancellation in onDestroy.
                    userInfoTask = RequestFactory.queryPayProducts("1");
                    payTask = sendRequestWithLoadingId(userInfoTask, IndividualCenterActivity.this, R.string.waiting_load);
                }
            }).start();
            break;
        }

        case R.id.rl_ht_security_card: {
            EventTracker.onEvent(this, "shezhi_anquankashezhi");
            // Same prerequisite list as the pay-setting entry, with a different check key.
            List<CheckItemBase> checkItems = new ArrayList<CheckItemBase>();
            if (!UserSession.current().isRealNameVerified()) {
                checkItems.add(new CheckItem("shimingrukou_anquanka"));
            }
            if (!UserSession.current().isProtocolSigned()) {
                checkItems.add(new ProtocolCheckStep());
            }
            new CheckRunner(this, checkItems, new VerifyCallback() {
                @Override
                public void onPassed() {
                    super.onPassed();
                    // Opened for a result with request code 8084.
                    startActivityForResult(new Intent(IndividualCenterActivity.this, SecurityCardSettingsActivity.class), 8084);
                }
            }).start();

            break;
        }
        case R.id.rl_ht_bank_card:
            EventTracker.onEvent(this, "wode_yinhangka");
            // Opens the bank-card list directly, with no prerequisite checks.
            startActivity(new Intent(this, BindingBankCardListActivity.class));
            break;
        case R.id.fiv_my_invitation:
            // These entries open fixed web pages in WebViewActivity; the help entry takes its page
            // from UrlProvider instead.
            WebViewActivity.start(this, "https://www.wallet-portal.example/seashell/html/activity/yaoqing0613/my.html");
            break;
        case R.id.fiv_my_join_group:
            EventTracker.onEvent(this, "wodepintuan");
            WebViewActivity.start(this, "https://www.wallet-portal.example/seashell/html/activity/161115_lcpt/index.html?start=2");
            break;
        case R.id.fiv_experience_gold:
            EventTracker.onEvent(this, "shezhi_tiyanjin");
            WebViewActivity.start(this, UrlConstants.EXPERIENCE_URL);
            break;

        case R.id.fiv_investment_risk_assessment:
            WebViewActivity.start(this, "https://www.wallet-portal.example/seashell/webapp/2016-riskrating/index.html?start=1");
            break;

        case R.id.ht_robot:
            EventTracker.onEvent(this, "Setup_Help");
            WebViewActivity.start(this, UrlProvider.getUrl(UrlProvider.PageType.HOME_PAGE));
            break;
        case R.id.ht_upload_log:
            // The confirm dialog's message is the explanatory text followed, on its own line, by
            // the value from IApplication.getUuid().
            logDialog = new CommonDialog.Builder(this).style(CommonDialog.DialogStyle.CONFIRM)
                    .message(getString(R.string.settings_dialog_content_upload_log) + "\n" + IApplication.getUuid())
                    .positiveText(R.string.dlg_ok)
                    .positiveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is dismissed before the upload starts, and the outcome is
                            // reported only by a toast from the callback.
                            logDialog.dismiss();
                            EventTracker.uploadLog(new EventTracker.UploadCallback() {
                                @Override
                                public void onSuccess() {
                                    ToastUtils.showToast(R.string.settings_upload_log_success);
                                }

                                @Override
                                public void onFailure() {
                                    ToastUtils.showToast(R.string.upload_log_fail);
                                }
                            });
                        }
                    })
                    .negativeText(R.string.dlg_cancel)
                    .create();
            logDialog.show();
            break;
        case R.id.fi_about:
            EventTracker.onEvent(this, "shezhi_guanyu");
            startActivity(new Intent(this, AboutActivity.class));
            break;
        }
    }

    @Override
    protected void onDestroy() {
        // Either task stays null when its request was never sent, for example when levelEnough was
        // already true or the pay entry was never passed.
        super.onDestroy();
        if (payTask != null)
            payTask.cancel();
        if (levelQueryTask != null)
            levelQueryTask.cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key reports RESULT_OK before finishing, the same as the title-bar button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private ApiRequest userInfoTask;
    private ApiRequest levelTask;
    private NetworkTask<?> payTask;
    private NetworkTask<?> levelQueryTask;

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Replies are told apart by comparing the stored request objects, and the pay-product
        // branch is checked first.
        if (matchesRequest(userInfoTask, response)) {
            if (response instanceof ChannelListResponse) {
                ChannelListResponse infoResp = (ChannelListResponse) response;
                List<FinanceProduct> products = infoResp.products;
                // Falls back to an empty FinanceProduct when no product has code "10"; for codes
                // ["05", "10"] the second is passed on, and for an empty list the empty product
                // is.
                FinanceProduct info = new FinanceProduct();
                String channelName = infoResp.channelName;
                for (FinanceProduct product : products) {
                    if ("10".equals(product.productCode)) {
                        info = product;
                        break;
                    }
                }
                PaySettings.start(this, info, channelName);
            }
        } else if (matchesRequest(levelTask, response) && response instanceof AccountInfoResponse) {
            AccountInfo infoResp = ((AccountInfoResponse) response).info;
            // The level string is parsed as an int and compared with 3: "3" sets true and "2" sets
            // false, while a non-numeric level makes parseInt throw NumberFormatException.
            UserSession.current().levelEnough = Integer.parseInt(infoResp.getLevel()) >= 3;
            showHijackWarning();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the stored intent makes later getIntent calls, including onResume's
        // needRefresh check, read these new extras.
        setIntent(intent);
        Bundle extras = getIntent().getExtras();
        // Only a requestFlag of 2 re-runs refreshData2 here; missing extras leave the screen
        // unchanged.
        if (extras != null && extras.getInt("requestFlag") == 2) {
            refreshData2();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is redrawn on every resume, so session changes made on other screens show up
        // on return.
        cancelHijackCheck();
        // Reads the newest intent, because onNewIntent replaces it before onResume runs.
        if (getIntent().getBooleanExtra("needRefresh", false)) {
            refreshData2();
        }
    }
}
