/*
 * Shows the user's financial asset summary: a balance line plus five product rows, with the
 * amounts filled from an account request sent on every resume. refreshData decides whether the
 * fund row is shown. If the session does not already mark it visible and the "fundNeedWhiteList"
 * switch is on, it sends a quiet balance request; otherwise it shows the row directly.
 * onTaskSuccess tells the two replies apart: an AccountDetailResponse fills the amounts and is
 * kept for the fixed-product click, while the pending request's FundResponse sets the fund row's
 * visibility and stores it in the session. Row clicks open native screens or web pages.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.core.config.ConfigManager;
import com.dalvonor.kuaiqian.model.AccountDetail;
import com.dalvonor.kuaiqian.model.AccountInfo3;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.AccountDetailResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.FundResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils.InputValidator;
import com.dalvonor.kuaiqian.widget.FormInputView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FinancialAssetsActivity extends BaseToolBarActivity implements View.OnClickListener {
    private TextView balanceView;
    private FormInputView kllView;
    private FormInputView fixingView;
    private FormInputView insuranceView;
    private FormInputView fundView;
    private FormInputView plusView;

    /**
     * Last account detail reply; while null, the fixed-finance click starts the next screen
     * without the "financialInfo" extra.
     */
    private AccountDetailResponse fundResponse;
    /**
     * Kept so that only the reply to this request toggles the fund row; unrelated responses are
     * compared against it in onTaskSuccess.
     */
    private BalanceRequest pendingRequest;

    @Override
    public final void initViews() {
        super.initViews();
        setFeatures(1);

        setTitleRes(R.string.home_finance_money);
        this.balanceView = (TextView) findViewById(R.id.tv_financial_account);
        this.kllView = (FormInputView) findViewById(R.id.fiv_kll);
        this.fixingView = (FormInputView) findViewById(R.id.fiv_fixing_finance);
        this.insuranceView = (FormInputView) findViewById(R.id.fiv_insurance_finance);
        this.fundView = (FormInputView) findViewById(R.id.fiv_fund);
        this.plusView = (FormInputView) findViewById(R.id.fiv_puls);
    }

    @Override
    public final void initListeners() {
        this.kllView.setOnClickListener(this);
        this.fixingView.setOnClickListener(this);
        this.insuranceView.setOnClickListener(this);
        this.fundView.setOnClickListener(this);
        this.plusView.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        AccountInfo3 session = UserSession.current();
        // A missing session counts as not visible.
        boolean visible = session != null && session.fundVisible;
        // The server is asked only when the cached flag is false and the whitelist switch is on;
        // in every other case the row is shown and the session flag set true.
        if (!visible && ConfigManager.isEnabled("fundNeedWhiteList")) {
            pendingRequest = RequestFactory.createBalanceRequest();
            sendRequestQuietly(pendingRequest, this);
        } else {
            setFundVisible(true);
        }

        // The plus row is only ever made visible here, never hidden, and only when the config
        // string is exactly "1".
        if ("1".equals(ConfigManager.getString("kuaililaiPlusVisble"))) {
            this.plusView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writing the flag back to the session means a true result skips the request on later
     * refreshes, while a false result asks again.
     */
    private void setFundVisible(boolean visible) {
        AccountInfo3 session = UserSession.current();
        if (session != null) {
            session.fundVisible = visible;
        }
        this.fundView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_financial_assets;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fiv_kll:
                startActivity(new Intent(FinancialAssetsActivity.this, FinancialAccountActivity.class));
                break;
            case R.id.fiv_fund:
                WebViewActivity.start(this, "https://www.wallet.example/seashell/webapp/2016-fund/my/index.html");
                break;
            case R.id.fiv_fixing_finance:
                Intent intent2 = new Intent(FinancialAssetsActivity.this, FinancialMyFixedActivity.class);
                Bundle bundle = new Bundle();
                // Without an earlier reply the bundle stays empty but is still attached.
                if (fundResponse != null) {
                    bundle.putSerializable("financialInfo", fundResponse.detail);
                }
                intent2.putExtras(bundle);
                startActivity(intent2);
                break;
            case R.id.fiv_puls:
                WebViewActivity.start(this, "https://www.wallet.example/seashell/webapp/2016-kll-plus/index.html");
                break;
            case R.id.fiv_insurance_finance:
                WebViewActivity.start(this, "https://www.wallet.example/seashell/webapp/2016-bxlc/my/index.html");
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Sent on each resume, so the amounts refresh after returning from any of the subpages.
        sendRequest(RequestFactory.createAccountRequest(), this);
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Account details are checked first; any other response is acted on only if it answers
        // pendingRequest.
        if (response instanceof AccountDetailResponse) {
            fundResponse = (AccountDetailResponse) response;
            AccountDetail detail;
            if (fundResponse != null && (detail = fundResponse.detail) != null) {
                balanceView.setText(InputValidator.formatAmount(detail.balance, 2));
                kllView.setValue(InputValidator.formatAmount(detail.kll, 2));
                // Adds the fixed and pending fixed amounts with BigDecimal to avoid floating-point
                // error, then rounds half up to two decimals; e.g. 1200.5 plus 300.255 gives
                // 1500.755, shown as 1500.76.
                String totalFinancial = new BigDecimal(InputValidator.toPlainNumber(detail.fixedAmount)).add(new BigDecimal(InputValidator.toPlainNumber(detail.fixedPendingAmount))).setScale(2, RoundingMode.HALF_UP).toString();
                fixingView.setValue(InputValidator.formatAmount(totalFinancial, 2));
                insuranceView.setValue(InputValidator.formatAmount(detail.insurance, 2));
                fundView.setValue(InputValidator.formatAmount(detail.fund, 2));
                plusView.setValue(InputValidator.formatAmount(detail.plus, 2));
            }
        } else if (matchesRequest(pendingRequest, response)) {
            // A matching reply of any other type is ignored.
            if (response instanceof FundResponse) {
                setFundVisible(((FundResponse) response).isVisible());
            }
        }
    }
}
