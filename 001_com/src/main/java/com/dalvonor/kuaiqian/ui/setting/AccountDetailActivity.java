/*
 * Shows the signed-in account's real name, masked phone number, total assets, phone and email
 * binding state and profession, and opens the screens that change them. refreshData first draws
 * from the cached UserSession account, then sends the account-info request (skipped when email is
 * restricted) and the M306 total-amount request. Responses arrive in onTaskSuccess. A total amount
 * is formatted and then triggers the identity-status request, a BindResponse replaces the session
 * data and redraws, and an IdentityStatusResponse maps the profession id to a name through two
 * config lists. showBindStatus fills boundEmail and boundPhone, which the click handlers pass on
 * to child screens. Results from the email screens (200) and the profession picker (8017) re-run
 * the matching request.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.MbpRequestBuilder;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.BindResponse;
import com.dalvonor.kuaiqian.model.response.IdentityStatusResponse;
import com.dalvonor.kuaiqian.model.response.TotalAmountResponse;
import com.dalvonor.kuaiqian.network.proto.MbpMessage;
import com.dalvonor.kuaiqian.server.config.ConfigManager;
import com.dalvonor.kuaiqian.server.config.MessageCatalog;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.FormInputView;

public class AccountDetailActivity extends BaseToolBarActivity implements View.OnClickListener {
    private TextView nameText, accountText, totalAmtDescText;
    private FormInputView totalAmtView, bindPhoneView, bindEmailView, jobView,riskAssessmentView;

    /**
     * Both are set by showBindStatus from the account items. boundEmail comes from any type "1"
     * item whatever its status, while boundPhone comes only from a type "2" item with status "1".
     * Both stay null until then.
     */
    private String boundEmail, boundPhone;

    /**
     * Sent quietly, and only when email is not restricted and a session account exists. The
     * response comes back through onTaskSuccess.
     */
    private void requestAccountInfo() {
        if (!AppConfig.isEmailRestricted() && UserSession.getAccount() != null) {
            sendRequestQuietly(RequestFactory.accountInfo(), this);
        }
    }

    private void showAccountInfo() {
        if (UserSession.getAccount() != null) {
            AccountInfo3 info = UserSession.getAccount();

            if (info != null) {
                boolean realName = info.isRealName();
                String name = info.realNameInfo.name;
                // For accounts that are not real-name verified, a fixed placeholder replaces the
                // name.
                if (!realName) {
                    name = "未实名";
                }
                String email = "";
                String phone = "";

                // Type "1" items give the email and update the global email-bound flag. Type "2"
                // items count as the phone only with status "1". Null items are skipped, and when
                // several items match, the last one wins.
                for (AccountInfo3.AccountItem acctItem : info.accounts) {
                    if (acctItem == null) {
                        continue;
                    }

                    if ("1".equals(acctItem.type)) {
                        AppConfig.setEmailBound("1".equals(acctItem.status));

                        TextUtils.isEmpty(acctItem.value);
                        email = acctItem.value;
                    }
                    if ("2".equals(acctItem.type) && "1".equals(acctItem.status)) {
                        TextUtils.isEmpty(acctItem.value);
                        phone = acctItem.value;
                    }

                }
                // Only index 1, the phone, is displayed here; the email collected above is not
                // shown by this method.
                String[] infoList = new String[]{email, phone};

                String acct = infoList[1];

                // Masks the middle digits. For example, "13812345678" (11 chars) becomes "138" +
                // "****" + "5678" = "138****5678". Values of 7 chars or fewer are shown unchanged,
                // including the empty string when no bound phone was found.
                if (acct.length() > 7) {
                    acct = acct.substring(0, 3) + "****" + acct.substring(7, acct.length());
                }

                if (nameText != null) {
                    if (nameText instanceof TextView) {
                        ((TextView) nameText).setText(name);
                    } else if ((Object) nameText instanceof FormInputView) {
                        ((FormInputView) (Object) nameText).setValue(name);
                    }
                }

                if (accountText != null) {
                    if (accountText instanceof TextView) {
                        ((TextView) accountText).setText(acct);
                    } else if ((Object) accountText instanceof FormInputView) {
                        ((FormInputView) (Object) accountText).setValue(acct);
                    }
                }
            }
        }
    }

    /**
     * Returns early when there is no session account, so boundEmail and boundPhone keep their old
     * values.
     */
    private void showBindStatus() {
        if (UserSession.getAccount() == null) {
            return;
        }
        // The profession row is shown only to real-name verified accounts.
        if (UserSession.getAccount().isRealName()) {
            jobView.setVisibility(View.VISIBLE);
        } else {
            jobView.setVisibility(View.GONE);
        }

        bindPhoneView.setValue(UserSession.getAccount().mobile);
        if (UserSession.getAccount() != null) {
            // When email is restricted, the default "not bound" text is not written, so the row
            // keeps its previous value unless an email item below overrides it.
            if (!AppConfig.isEmailRestricted()) {
                bindEmailView.setValue(getString(R.string.settings_account_not_bind));
                bindEmailView.setValueColor(getResources().getColor(R.color.value));
            }
            AccountInfo3 info = UserSession.getAccount();
            for (AccountInfo3.AccountItem item : info.accounts) {
                if (item == null) {
                    continue;
                }

                if ("1".equals(item.type)) {
                    boundEmail = item.value;

                    AppConfig.setEmailBound("1".equals(item.status));

                    String status = item.status;

                    // Status "0" shows a prompt in light red, "1" shows bound and "2" shows under
                    // verification. Any other status leaves the default set above.
                    if ("0".equals(status)) {
                        bindEmailView.setValue(getString(R.string.bind_phone_immediately));
                        bindEmailView.setValueColor(getResources().getColor(R.color.light_red));

                    } else if ("1".equals(status)) {
                        bindEmailView.setValue(getString(R.string.settings_account_has_bind));
                        bindEmailView.setValueColor(getResources().getColor(R.color.value));

                    } else if ("2".equals(status)) {
                        bindEmailView.setValue(getString(R.string.settings_account_verification));
                        bindEmailView.setValueColor(getResources().getColor(R.color.value));

                    }

                }

                if ("2".equals(item.type) && "1".equals(item.status)) {
                    boundPhone = item.value;
                }
            }
        }
    }

    /**
     * Status from the last IdentityStatusResponse, passed on to JobSelectActivity. It stays "-1"
     * until one arrives.
     */
    private String jobUploadStatus = "-1";

    /**
     * Sent with empty arguments. The answer is handled in the IdentityStatusResponse branch of
     * onTaskSuccess.
     */
    private void requestProfessionList() {
        matchesRequest(RequestFactory.identityStatus("", ""), this);
    }

    @Override
    public final void initViews() {
        setFeatures(1);
        setTitleRes(R.string.settings_account_detail);

        nameText = (TextView) findViewById(R.id.fi_ht_name);
        accountText = (TextView) findViewById(R.id.fi_ht_account);
        totalAmtView = (FormInputView) findViewById(R.id.fi_customer_totalAmt);
        totalAmtDescText = (TextView) findViewById(R.id.tv_customer_totalAmt_description);
        bindPhoneView = (FormInputView) findViewById(R.id.fi_bindPhone);
        bindEmailView = (FormInputView) findViewById(R.id.fi_bindEmail);
        jobView = (FormInputView) findViewById(R.id.fi_job);
        riskAssessmentView = (FormInputView) findViewById(R.id.fiv_investment_risk_assessment);
    }

    @Override
    public final void initListeners() {
        bindPhoneView.setOnClickListener(this);
        bindEmailView.setOnClickListener(this);
        findViewById(R.id.btn_sign_out).setOnClickListener(this);
        jobView.setOnClickListener(this);
        riskAssessmentView.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        showAccountInfo();
        showBindStatus();

        // Cached data is drawn first so the screen is filled before the requests answer; the
        // responses then redraw it.
        requestAccountInfo();

        //请求总资产
        matchesRequest(MbpRequestBuilder.build("M306", TotalAmountResponse.class, new MbpMessage.MsgContent.Builder()), this);

        totalAmtDescText.setText(MessageCatalog.getMessage("BC000T000031"));// 总资产说明

    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_settings_personal;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, so a cancelled child screen changes nothing.
        if (resultCode == RESULT_OK) {
            Bundle bundle = null;
            if (data != null) {
                bundle = data.getExtras();
            }

            switch (requestCode) {
                case 200:
                    // The isClick lookup defaults to true, so a result with extras but no isClick
                    // key still refreshes. A result with no Intent or no extras gives a null
                    // bundle and does not refresh.
                    if (bundle != null && bundle.getBoolean("isClick", true)) {
                        requestAccountInfo();
                    }

                    break;
                case 8017:
                    // Returning from the profession picker re-reads the identity status so the job
                    // row shows the new choice.
                    requestProfessionList();

                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fiv_investment_risk_assessment: {
                // The web page opens only after requireLogin calls onComplete.
                BaseActivity.LoginCallback callback = new LoginCallback() {
                    @Override
                    public void onComplete() {
						String url = "https://www.payments.example/seashell/webapp/" +
								"2016-riskrating/index.html?start=1";
                        WebViewActivity.start(AccountDetailActivity.this,
                                url);
                    }
                };
                requireLogin(callback);
            }
            break;
            case R.id.fi_bindPhone: {
                Intent bindPhoneIntent = new Intent(this, BindPhoneDetailActivity.class);
                // boundPhone may be null when no type "2" item with status "1" was seen.
                bindPhoneIntent.putExtra("bindPhone", boundPhone);

                startActivity(bindPhoneIntent);
            }
            break;
            case R.id.fi_bindEmail: {
                // Without a session account the email row cannot be routed, so the screen shows a
                // toast and closes itself.
                if (UserSession.getAccount() == null) {
                    ToastUtils.show(R.string.key_data_is_lost);
                    finish();
                    return;
                }

                // A non-empty boundEmail opens the screen that shows the address, whatever its
                // status; otherwise the binding screen opens. Both use request code 200 so that
                // onActivityResult can refresh the account.
                if (!TextUtils.isEmpty(boundEmail)) {
                    Intent intent = new Intent(this, ShowBoundEmailActivity.class);

                    intent.putExtra("email", boundEmail);

                    startActivityForResult(intent, 200);
                } else {
                    startActivityForResult(new Intent(this, BindingEmailActivity.class), 200);
                }
            }
            break;
            case R.id.fi_job: {
                // The current job text and the last identity status are handed to the picker. Its
                // result comes back under request code 8017.
                String nowJob = jobView.getValue();
                Intent intent = new Intent(this, JobSelectActivity.class);
                intent.putExtra("NOWJOB", nowJob);
                intent.putExtra("ID_UPLOAD_STATUS", jobUploadStatus);
                startActivityForResult(intent, 8017);

            }
            break;
            case R.id.btn_sign_out:
                BackNavigator.confirmSignOut(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskError(String tag, BaseResponse response) {
        super.dismissLoading();
        dismissLoading();
        ToastUtils.show(response.message);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        // Only IdentityStatusResponse and other unmatched types reach super.onTaskSuccess; the
        // total-amount and bind branches handle their responses entirely here.
        if (response instanceof TotalAmountResponse) {
            String totalAmt = ((TotalAmountResponse) response).totalAmount;
            // An invalid amount leaves the row unchanged, and a valid one is formatted to 2
            // decimals. The identity-status request is chained after the total amount in either
            // case.
            if (InputValidator.isValidAmount(totalAmt)) {
                totalAmtView.setValue(InputValidator.formatAmount(totalAmt, 2));
            }
            requestProfessionList();

        } else if (response instanceof BindResponse) {
            BindResponse res = (BindResponse) response;
            // The session is updated with the existing session key and the new response before
            // both draw methods re-read UserSession.getAccount().
            UserSession.update(UserSession.getAccount().sessionKey, res);

            showAccountInfo();
            showBindStatus();

        } else {
            if (response instanceof IdentityStatusResponse) {
                jobUploadStatus = ((IdentityStatusResponse) response).status;
                String nowJob = ((IdentityStatusResponse) response).professionId;
                String professionListString = ConfigManager.getString("professionList");
                String professionIdListString = ConfigManager.getString("professionIdList");
                // The two config strings are parallel comma-separated lists: the name at index i
                // belongs to the id at index i.
                String[] professionList = professionListString.split(",");
                String[] professionIdList = professionIdListString.split(",");

                // A blank profession id shows the select prompt in red.
                if (InputValidator.isBlank(nowJob)) {
                    jobView.setValue(getString(R.string.settings_account_select));
                    jobView.setValueColor(getResources().getColor(R.color.red));
                } else {
                    // Example: ids "1,2,3", names "A,B,C" and professionId "2" give i = 1 and the
                    // value "B". With no matching id, the row keeps its previous text but still
                    // gets the title color.
                    for (int i = 0; i < professionIdList.length; i++) {
                        if (nowJob.equals(professionIdList[i])) {
                            jobView.setValue(professionList[i]);
                        }
                    }

                    jobView.setValueColor(getResources().getColor(R.color.title_color));
                }
            }
            super.onTaskSuccess(response);
        }

    }
}
