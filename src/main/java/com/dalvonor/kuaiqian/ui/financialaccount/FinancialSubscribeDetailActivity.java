/*
 * Shows the details of one subscribed finance product. onCreate reads the OrderItem under
 * "productInfo", then builds the views and quietly requests bank info, then loads data, then
 * attaches listeners. When the intent action is the subscribing action, a ProductDetailResponse
 * carried in the intent is bound at once; otherwise a balance request for the product code is sent
 * and onTaskSuccess binds its reply. onTaskSuccess tells the two replies apart by matching them to
 * the stored requests, and the bank info reply only updates the bound flag in AppConfig.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.OrderItem;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.ui.securitycard.SecurityCardHelper;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.EntryPayPasswordActivity;

public class FinancialSubscribeDetailActivity extends BaseActivity implements View.OnClickListener {
    private TextView continueTimeView;
    private TextView clickToDetailView;
    private TextView amountView;
    private TextView expectedIncomeView;
    private TextView remarkView;
    /**
     * Set by bindDetail; onClick ignores taps on the detail link until it is non-null.
     */
    private ProductDetailResponse response;
    private TextView subscribingNumView;
    protected boolean fromSubscribing = false;
    private OrderItem productInfo;

    private FinanceProduct detail;
    private BalanceRequest request;
    private TextView incomeStatusView;
    private ApiRequest statusRequest;


    @Override
    public void initViews() {
        continueTimeView = (TextView) findViewById(R.id.continueTimeTv);
        clickToDetailView = (TextView) findViewById(R.id.clickToDetialTv);
        amountView = (TextView) findViewById(R.id.amountTv);
        incomeStatusView = (TextView) findViewById(R.id.incomeStatusTv);
        subscribingNumView = (TextView) findViewById(R.id.subscribingNumTv);
        expectedIncomeView = (TextView) findViewById(R.id.expectedTotalIncomeTv);
        findViewById(R.id.rightButtonId).setVisibility(View.INVISIBLE);
        remarkView = (TextView) findViewById(R.id.remarkTv);
        statusRequest = RequestFactory.createBankInfoRequest();
        sendRequestQuietly(statusRequest,this);
    }

    @Override
    public void initListeners() {
        clickToDetailView.setOnClickListener(this);
        findViewById(R.id.leftButtonId).setOnClickListener(this);
    }

    @Override
    public void refreshData() {
        fromSubscribing = "com.dalvonor.kuaiqian.USER_SUBSCRIBING_PRODCT".equals(getIntent().getAction());
        // No balance request is sent when productInfo is null, so the fields then stay unfilled.
        if (!fromSubscribing) {
            if (null != productInfo) {
                request = RequestFactory.createBalanceRequest(productInfo.prodCode);
                sendRequestWithLoadingId(request, this, R.string.loading_text);
            }
        } else {
            bindDetail((ProductDetailResponse) getIntent().getSerializableExtra("M139_RESPONSE"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. 101 closes this screen; 8083 shows a pay password
        // prompt if none is set, else loads the security card; 8080 loads the card directly. Both
        // start the card load with request code 8084, which this switch sends to default.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    finish();
                    break;
                case 8083:
                    if (!UserSession.getCurrentUser().hasPayPassword()) {
                        EntryPayPasswordActivity.showConfirmDialog(this, getString(R.string.security_card_set_pay_password_dlg_msg), -1, null);
                    } else {
                        if (!AppConfig.isSecurityCardLoaded()) {
                            SecurityCardHelper.startLoadSecurityCard(this, 8084);
                        }
                    }
                    break;
                case 8080:
                    if (!AppConfig.isSecurityCardLoaded()) {
                        SecurityCardHelper.startLoadSecurityCard(this, 8084);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clickToDetialTv:
                if (null != response) {
                    Intent intent = new Intent();
                    // Type "0" opens the account screen with the product code, name and type;
                    // types "1" and "2" open the same web page with the product code appended as
                    // atpProdCode; any other type does nothing.
                    String finOrProdType = productInfo.productType;
                    if ("0".equals(finOrProdType)) {
                        intent.setClass(this, FinancialAccountActivity.class);
                        intent.putExtra("atpProdCode", productInfo.prodCode);
                        intent.putExtra("atpProdName", detail.name);
                        intent.putExtra("finProdType", finOrProdType);
                        startActivity(intent);

                    } else if ("1".equals(finOrProdType)){
                        WebViewActivity.start(this,"https://www.finance.example/webapp/buy/index.html?atpProdCode="+productInfo.prodCode);
                    }else if ("2".equals(finOrProdType)){
                        WebViewActivity.start(this,"https://www.finance.example/webapp/buy/index.html?atpProdCode="+productInfo.prodCode);

                    }
                }
                break;
            case R.id.leftButtonId:
                finish();
                break;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_financial_subscribe_detail);
        ((TextView) findViewById(R.id.centerTitleId)).setText(("" + ""));
        Bundle bundle = getIntent().getExtras();
        productInfo = (OrderItem) bundle.getSerializable("productInfo");
        // initViews runs before refreshData because bindDetail writes into the views that
        // initViews looks up, and statusRequest must exist before its reply is matched.
        initViews();
        refreshData();
        initListeners();
    }

    @Override public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // request is only assigned in the non-subscribing path; bank info replies are told apart
        // by statusRequest.
        if (matchesRequest(request, response) && response instanceof ProductDetailResponse) {
            bindDetail((ProductDetailResponse) response);
        }else if (matchesRequest(statusRequest,response) && response instanceof BankInfoResponse){
            BankInfoResponse rep = (BankInfoResponse)response;
            // Any non-null bankInfo counts as bound; a missing one clears the flag.
            if (rep.bankInfo != null) {
                AppConfig.setBankInfoBound(true);
            }else{
                AppConfig.setBankInfoBound(false);
            }
        }
    }

    private void bindDetail(ProductDetailResponse response) {
        this.response=response;
        detail = response.financeProduct;
        String da = "";
        // productInfo is read again from the same extra, replacing the value set in onCreate.
        productInfo = (OrderItem) getIntent().getSerializableExtra("productInfo");
        ((TextView) findViewById(R.id.centerTitleId)).setText(detail.name);
        if (LoginUtils.InputValidator.isValidCode(detail.code) && detail.code.trim().startsWith("ZCWD")) {
            ((TextView) findViewById(R.id.centerTitleId)).setTextSize(16);
        }
        // A null or empty amount shows "0.00"; anything else is formatted to two decimals.
        String amt = productInfo.amount;
        if ("".equals(amt) || TextUtils.isEmpty(amt)) {
            da = "0.00";
        } else {
            da = LoginUtils.InputValidator.formatAmount(amt, 2);
        }
        amountView.setText(da);
        String st = detail.incomeMode;
        // Only income modes "0" and "1" set a label; other values leave the status text as it is.
        if (!TextUtils.isEmpty(st) && st.equals("0")) {
            incomeStatusView.setText(getString(R.string.income_mode_first));
        } else if (!TextUtils.isEmpty(st) && st.equals("1")) {
            incomeStatusView.setText(getString(R.string.income_mode_second));
        }
        subscribingNumView.setText(productInfo.count);

        da = productInfo.expectedIncome;
        // The float income label is appended for valid codes starting with ZCWD or, for other
        // products, when floatType is "0"; then the two-decimal expected income is followed by " +
        // " and the label.
        if (LoginUtils.InputValidator.isValidCode(detail.code) && detail.code.trim().startsWith("ZCWD")) {
            expectedIncomeView.setText(LoginUtils.InputValidator.formatNumber(da + "", 2) + " + " + getString(R.string.float_income));
        } else {
            if (detail.floatType.equals("0")){
                expectedIncomeView.setText(LoginUtils.InputValidator.formatNumber(da + "", 2) + " + " + getString(R.string.float_income));
            }else{
                expectedIncomeView.setText(LoginUtils.InputValidator.formatNumber(da, 2));
            }
        }

        // Blank days show only the finished label; otherwise the day count is put in front of it.
        if (LoginUtils.InputValidator.isBlank(productInfo.days)) {
            continueTimeView.setText("" + getString(R.string.subscribing_finish));
        } else {
            continueTimeView.setText(productInfo.days + getString(R.string.subscribing_finish));
        }

        remarkView.setVisibility(View.GONE);
    }
}
