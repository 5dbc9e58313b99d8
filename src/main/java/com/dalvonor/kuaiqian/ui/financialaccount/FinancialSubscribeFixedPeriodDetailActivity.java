/*
 * Shows the details of one fixed-period subscription that is still in progress. It fills the
 * inherited views from a product-detail response and from the AtpProduct passed in the intent
 * under "productInfo". showDetail stores both, and onDetailClick later needs them to open an
 * account screen or a web page. refreshData also sends a quiet bank-info query, and onTaskSuccess
 * writes its answer into AppConfig; the same callback handles a successful cancel by notifying
 * listeners and closing. onActivityResult continues the pay-password and security-card steps that
 * return to this screen.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.event.SubscriptionChangedEvent;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BankInfoResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.ui.base.WebViewActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.securitycard.SecurityCardHelper;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.EntryPayPasswordActivity;
import com.dalvonor.kuaiqian.utils.DateUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.text.SimpleDateFormat;

/**
 * 定期产品认购进行中详情页
 */
public class FinancialSubscribeFixedPeriodDetailActivity extends BaseFinancialSubscribingDetail {
    /**
     * Set by showDetail. onDetailClick acts only once this is non-null, so the detail button does
     * nothing until a response has been shown.
     */
    private ProductDetailResponse detailResponse;
    /**
     * Product summary read from the "productInfo" intent extra in showDetail. It supplies the
     * amount, share count, state and dates shown alongside the detail response.
     */
    private AtpProduct productInfo2;
    private FinanceProduct productDetail;
    private AlertDialog cancelDialog = null;
    /**
     * Kept so onTaskSuccess can tell which request a response belongs to through matchesRequest;
     * the two cancel requests are compared the same way.
     */
    private ApiRequest queryTask;
    private ApiRequest cancelTask;
    private ApiRequest cancelRetryTask;

    @Override
    public final void refreshData() {
        super.refreshData();
        // Replaced on every refresh; onTaskSuccess compares incoming responses against this field
        // to update the bank-binding flag.
        queryTask = RequestFactory.createBankInfoRequest();
        sendRequestQuietly(queryTask, this);
    }

    /**
     * 查看详情
     */
    @Override
    protected final void onDetailClick() {
        if (detailResponse != null) {
            Intent intent = new Intent();
            // finProdType chooses the target. "0" opens FinancialAccountActivity with code, name
            // and type as extras; "1" and "2" both open a web page with atpProdCode appended as a
            // query parameter; any other value does nothing.
            final String productType = productInfo2.finProdType;
            if ("0".equals(productType)) {
                intent.setClass(this, FinancialAccountActivity.class);
                intent.putExtra("atpProdCode", productInfo2.atpProdCode);
                intent.putExtra("atpProdName", productInfo2.atpProdName);
                intent.putExtra("finProdType", productType);
                startActivity(intent);
            } else if ("1".equals(productType)) {
                WebViewActivity.start(this,
                        "https://www.payments.example/webapp/finance/buy/index.html?atpProdCode=" + productInfo2.atpProdCode);
            } else if ("2".equals(productType)) {
                WebViewActivity.start(this,
                        "https://www.payments.example/webapp/finance/buy/index.html?atpProdCode=" + productInfo2.atpProdCode);
            }
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
    }

    @Override
    protected final void showDetail(final ProductDetailResponse response) {
        detailResponse = response;
        // The product is read again from the launching intent on each call, so amounts and states
        // come from the extra, not from the response.
        productInfo2 = (AtpProduct) getIntent().getSerializableExtra("productInfo");
        productDetail = response.financeProduct;

        ((TextView) findViewById(R.id.centerTitleId)).setText(productDetail.prodName);
        // Products whose code starts with "ZCWD" get a 16sp title, and further down they also get
        // the floating-income suffix.
        if (InputValidator.isNotEmpty(productDetail.prodCode)&& productDetail.prodCode.trim().startsWith("ZCWD")){
            ((TextView) findViewById(R.id.centerTitleId)).setTextSize(16);
        }
        String subscribingAmt = productInfo2.subscribingAmount;
        String formatAmtStr = "0.00";
        // An empty or null amount displays "0.00"; any other value is formatted to two decimals.
        if (!"".equals(subscribingAmt) && !TextUtils.isEmpty(subscribingAmt)) {
            formatAmtStr = InputValidator.formatAmount(subscribingAmt, 2);
        }
        amountView.setText(formatAmtStr);
        // incomeMode "0" or "1" picks one of two labels; any other value leaves the view's
        // existing text.
        String currStatus = productDetail.incomeMode;
        if (!TextUtils.isEmpty(currStatus) && currStatus.equals("0")) {
            incomeStatusView.setText(getString(R.string.income_mode_first));
        } else if (!TextUtils.isEmpty(currStatus) && currStatus.equals("1")) {
            incomeStatusView.setText(getString(R.string.income_mode_second));
        }

        subscribingNumView.setText(productInfo2.subscribingNum);
        try {
            float income;
            float rate = Float.parseFloat(productDetail.unitRate);
            float moneyIncome = Float.parseFloat(productInfo2.subscribingNum);
            String beginDateStr = productDetail.beginDate;
            String endDateStr = productDetail.endDate;
            // returnRate is divided by 100000 to get a fraction; for example, 5000 gives 0.05.
            Float currRate = Float.parseFloat(productDetail.returnRate) / 100000;
            SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
            long calcDays = DateUtils.daysBetween(beginDateStr, endDateStr, fmt);

            // Simple interest pro-rated over a 365-day year. With unitRate 1, 10000 shares,
            // currRate 0.05 and 365 days, income = 1 × 10000 × 0.05 × 365 / 365 = 500.
            income = (rate * moneyIncome * currRate * calcDays) / 365;

            // A "ZCWD" code or incomeType "0" shows the computed amount plus a floating-income
            // label; other products show the amount alone.
            if ((InputValidator.isNotEmpty(productDetail.prodCode)
                    && productDetail.prodCode.trim().startsWith("ZCWD")) || productDetail.incomeType.equals("0")) {

                expectedIncomeView.setText(InputValidator.formatIncome("" + income, 2) + " + " +
                        getString(R.string.float_income));
            } else {
                expectedIncomeView.setText(InputValidator.formatIncome(String.valueOf(income), 2));
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        // from变换显示不同字段
        if (fromSource != null && "SubscribingTransferFragment".equals(fromSource)) {
            // When opened from the transfer fragment, the screen shows the continue time and the
            // remark. It also shows a finish-date row unless the product state is "0" or "1".
            final String atpProdState = productInfo2.atpProdState;
            if (atpProdState.equals("0") || atpProdState.equals("1")) {
                finishDateLayout.setVisibility(View.GONE);
            } else {
                finishDateLayout.setVisibility(View.VISIBLE);
                String finishStatus = productInfo2.finishStatus;
                // State "2" with finishStatus "2" or "3" shows the expected-finish label and a
                // fixed text in place of the product's tradeFinishDate.
                if ((finishStatus.equals("2") || finishStatus.equals("3"))
                        && atpProdState.equals("2")) {
                    finishDateLabelView.setText(getString(R.string.expect_trade_finish_date));
                    finishDateView.setText(getString(R.string.trade_finish_date_label));
                } else {
                    finishDateLabelView.setText(getString(R.string.trade_finish_date));
                    finishDateView.setText(productInfo2.tradeFinishDate);
                }
            }

            continueTimeView.setText(productInfo2.continueTime);
            remarkView.setVisibility(View.VISIBLE);
        } else {
            // From any other source, the time view shows the subscription end time followed by a
            // completion suffix, and the remark is hidden.
            continueTimeView.setText(productInfo2.subscribingEndTime + getString(R.string.subscribing_finish));
            remarkView.setVisibility(View.GONE);
        }
    }

    /**
     * 返回事件监听
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled or failed returns are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 8083:
                    // After request 8083 returns, a user with a pay password goes on to load the
                    // security card under request 8084 if it isn't loaded yet. A user without one
                    // gets a dialog asking them to set it.
                    boolean isSet = UserSession.getInstance().hasPayPassword();

                    if (isSet) {

                        if (!AppConfig.isSecurityCardLoaded()) {
                            SecurityCardHelper.startLoadSecurityCard(this, 8084);
                        }
                    } else {

                        String msg = getString(R.string.security_card_set_pay_password_dlg_msg);
                        EntryPayPasswordActivity.showConfirmDialog(this, msg, -1, null);
                    }
                    break;

                case 101:
                    finish();
                    break;

                case 8080:
                    // Request 8080 skips the pay-password check and goes straight to loading the
                    // security card when it is not loaded.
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
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 网络请求数据变化
     */
    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Both cancel requests are handled alike. Only response code "00" counts as success; any
        // other code gets no action here beyond the superclass handling.
        if (matchesRequest(cancelTask, response) || matchesRequest(cancelRetryTask, response)) {
            LogUtils.debug("M173 response", response.getResponseCode() + "-" + response.message);
            LogUtils.info("subscribe", "撤销成功");
            if ("00".equals(response.getResponseCode())) {
                ToastUtils.show(R.string.subscribing_cancel_success);
                // Result code 103 and a SubscriptionChangedEvent with refresh set tell the caller
                // and any EventBus subscribers to reload before this screen closes.
                this.setResult(103);
                SubscriptionChangedEvent event = new SubscriptionChangedEvent();
                event.refresh = true;
                de.greenrobot.event.EventBus.getDefault().post(event);
                this.finish();
            }

        } else if (matchesRequest(queryTask, response)) {
            if (response instanceof BankInfoResponse) {
                // A bank-info response with a non-null bankInfo marks the bank info as bound in
                // AppConfig; a null bankInfo clears the flag.
                if (((BankInfoResponse) response).bankInfo != null) {
                    AppConfig.setBankInfoBound(true);
                } else {
                    AppConfig.setBankInfoBound(false);
                }
            }
        }
    }
}
