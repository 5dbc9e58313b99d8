/*
 * Shows one finance product's detail page in a web view and drives the confirm button toward
 * investing. refreshData either requests the product detail or takes it from the intent.
 * showDetail then loads the page and, for a logged-in user, sends a verify request whose outcome
 * labels or blocks the button. A confirm click runs verifySteps through CheckRunner, logging in
 * first when needed, then starts the security-card check with a SecurityVerifyCallback, which
 * sends investRequest; its success opens FinancialInvestActivity. productDetail, bankInfo,
 * progressDialog and investRequest are package-private and are also read or written by
 * SecurityVerifyCallback.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.jsbridge.BridgeWebView;
import com.dalvonor.kuaiqian.model.BankInfo;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.model.check.CheckItem;
import com.dalvonor.kuaiqian.model.check.CheckRunner;
import com.dalvonor.kuaiqian.model.check.GateOption;
import com.dalvonor.kuaiqian.model.check.ProtocolCheckStep;
import com.dalvonor.kuaiqian.model.check.VerifyCallback;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.model.response.ProductHtmlResponse;
import com.dalvonor.kuaiqian.model.response.RiskCheckResponse;
import com.dalvonor.kuaiqian.network.callback.NetworkCallbacks;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.securitycard.SecurityCardHelper;
import com.dalvonor.kuaiqian.utils.DeviceUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import java.util.ArrayList;
import java.util.List;

import lib.analytics.EventTracker;

public class FinancialProDetailHtml5Activity extends BaseActivity
        implements View.OnClickListener {

    private BridgeWebView webView;
    private TextView titleView;
    private TextView failedTipView;

    /**
     * Set in showDetail before its null checks, so it is set even when that method returns early;
     * SecurityVerifyCallback reads its product code to build the invest request.
     */
    ProductDetailResponse productDetail;
    /**
     * Each request is kept so onTaskSuccess and onTaskError can tell responses apart with
     * matchesRequest.
     */
    private BalanceRequest detailRequest;
    private BalanceRequest verifyRequest;
    /**
     * Assigned by SecurityVerifyCallback once a bank card is bound; its response is handled by
     * this activity's onTaskSuccess and onTaskError.
     */
    ApiRequest investRequest;

    /**
     * True only when the activity was started with the user-hold action; then the detail comes
     * from the intent and a buyable product gets the continue-invest label.
     */
    private boolean isUserHold = false;
    /**
     * Shared with SecurityVerifyCallback, which dismisses it on error or when no card is bound;
     * each onVerified dismisses the old dialog before creating a new one.
     */
    ProgressDialog progressDialog;
    /**
     * Filled by SecurityVerifyCallback from the security-card response; startInvest forwards it
     * only when it is not null.
     */
    BankInfo bankInfo;

    // Checks run before investing
    private List verifySteps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finacial_product_detail_html5);
        initViews();
        refreshData();
        initListeners();

        // Built once here and passed, in this order, to every CheckRunner the confirm button
        // starts, in both the logged-in and the after-login path.
        verifySteps = new ArrayList<>();
        verifySteps.add(new GateOption((byte) 0));
        verifySteps.add(new CheckItem("shimingrukou_licaidetai"));
        verifySteps.add(new ProtocolCheckStep());
    }

    @Override
    public final void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        titleView = (TextView) findViewById(R.id.centerTitleId);
        failedTipView = (TextView) findViewById(R.id.tv_invest_failed_tip);
        webView = (BridgeWebView) findViewById(R.id.webview_pro_detail);
        finishOnLoginFailure = false;
    }

    @Override
    public final void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        findViewById(R.id.confirm).setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        // getExtras is not null-checked, so the starting intent must carry extras; atpProdName
        // gives a first title that showDetail replaces with the product name.
        Bundle bundle = getIntent().getExtras();
        String proName = bundle.getString("atpProdName");
        titleView.setText(proName);

        // Without a connection the web view prefers cached pages and falls back to the network
        // only when nothing is cached.
        if (DeviceUtils.isNetworkConnected()) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // The intent action decides the source. The user-hold path reuses the serialized detail
        // under M139_RESPONSE with no network call. Any other action requests the detail by
        // atpProdCode, and showDetail runs later from onTaskSuccess.
        isUserHold = "com.dalvonor.kuaiqian.USER_HOLD_PRODCT".equals(getIntent().getAction());
        if (!isUserHold) {
            detailRequest = RequestFactory.createDetailRequest(bundle.getString("atpProdCode"));
            sendRequestWithLoading(detailRequest, this, R.string.loading_text, true);
        } else {
            showDetail((ProductDetailResponse) getIntent().getSerializableExtra(
                    "M139_RESPONSE"));
        }
    }

    /**
     * response must not be null. If product or product.detail is missing, the method stops after
     * storing it, so no page is loaded, no verify request is sent and the button label is never
     * set.
     */
    private void showDetail(ProductDetailResponse response) {
        this.productDetail = response;
        FinanceProduct product = response.product;
        ProductHtmlResponse htmlResponse = response.htmlResponse;
        if (product == null || product.detail == null) {
            return;
        }

        titleView.setText(product.name);
        // Codes that start with ZCWD after trimming, such as " ZCWD01", get a 16sp title; other
        // codes keep the layout size.
        if (InputValidator.isNotEmpty(product.productCode)
                && product.productCode.trim().startsWith("ZCWD")) {
            titleView.setTextSize(16.0f);
        }

        webView.addScheme("bill99app");
        if (htmlResponse != null) {
            webView.loadUrl(htmlResponse.htmlUrl);
        }

        // Logged-in users get the button label only after the verify request succeeds, when
        // onTaskSuccess calls showHijackWarning, or the forbidden state if it fails; other users
        // get the label at once.
        if (UserSession.isLoggedIn()) {
            verifyRequest = RequestFactory.createVerifyRequest(productDetail.product.productCode);
            sendRequest(verifyRequest, this);
        } else {
            showHijackWarning();
        }
    }

    /**
     * Labels the confirm button from product.saleStatus. Each of "0" to "4" picks a label, and any
     * other value, null included, gets the same label as "4". styleTextView gets true only for
     * "1", which is also the only status where isUserHold swaps in the continue-invest text.
     */
    private void showHijackWarning() {
        FinanceProduct product = this.productDetail.product;
        TextView confirmButton = (TextView) pageTracker.findView(R.id.confirm);
        styleTextView(confirmButton, "1".equals(product.saleStatus));

        String buttonText;
        String saleStatus = product.saleStatus;
        if ("0".equals(saleStatus)) {
            buttonText = "即将开始";
        } else if ("1".equals(saleStatus)) {
            buttonText = "立即购买";
        } else if ("2".equals(saleStatus)) {
            buttonText = "今日已售罄";
        } else if ("3".equals(saleStatus)) {
            buttonText = "募集结束";
        } else if ("4".equals(saleStatus)) {
            buttonText = "已售罄";
        } else {
            buttonText = "已售罄";
        }
        ((ImportantButton) pageTracker.findView(R.id.confirm)).setText(buttonText);

        if ("1".equals(product.saleStatus) && isUserHold) {
            ((ImportantButton) pageTracker.findView(R.id.confirm)).setText(R.string.continue_invest);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 101 belongs to the invest screen opened by startInvest, and RESULT_OK from
        // it closes this page too; 100 with RESULT_OK goes on to startInvest. Other codes and
        // results are ignored.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    startInvest();
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    private void startInvest() {
        Intent intent = new Intent();
        intent.setClass(this, FinancialInvestActivity.class);
        Bundle bundle = new Bundle();
        // Passes the whole detail under M139_RESPONSE, the same key that the user-hold path of
        // refreshData reads.
        bundle.putSerializable("M139_RESPONSE", this.productDetail);
        // The built invest screen asks the product by its code and shows its name.
        bundle.putString("atpProdCode", this.productDetail.product.productCode);
        bundle.putString("atpProdName", this.productDetail.product.name);
        if (bankInfo != null) {
            bundle.putSerializable("bankInfo", bankInfo);
        }
        intent.putExtras(bundle);
        // Started for result 101 so that onActivityResult can finish this screen when the invest
        // screen returns RESULT_OK.
        startActivityForResult(intent, 101);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftButtonId:
                // The back button steps back through web history first and closes the screen only
                // when there is no history.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.confirm:
                // This is only analytics: the event is tracked when the product has an HTML page
                // and quickBuyFlag "1", and the purchase flow below runs either way.
                if (productDetail != null && productDetail.htmlResponse != null
                        && productDetail.product != null
                        && "1".equals(productDetail.product.quickBuyFlag)) {
                    EventTracker.track(this, "Kuaidingying_lijitouzi");
                }

                // Both branches end in the same onVerified body: dismiss any old dialog, show a
                // new one, then start the security-card check. A change to one should be made to
                // the other. The login branch first sends the verify request again.
                if (!UserSession.needLogin()) {
                    new CheckRunner(this, verifySteps, new VerifyCallback() {
                        @Override
                        public void onVerified() {
                            // isFinishing keeps a dialog from being shown on a closing activity;
                            // the old dialog is dismissed first because the field is about to
                            // point at the new one.
                            if (!isFinishing()) {
                                if (progressDialog != null) {
                                    progressDialog.dismiss();
                                }
                                progressDialog = SecurityCardHelper.createProgressDialog(
                                        FinancialProDetailHtml5Activity.this);
                                progressDialog.show();
                                SecurityCardHelper.startVerify(
                                        new SecurityVerifyCallback(
                                                FinancialProDetailHtml5Activity.this,
                                                FinancialProDetailHtml5Activity.this));
                            }
                        }
                    }).start();
                } else {
                    requireLogin(new LoginCallback() {
                        @Override
                        public void onComplete() {
                            dismissLoading();
                            // After login the detail may still be missing, for example when the
                            // detail request has not returned, and then the click does nothing
                            // more.
                            if (productDetail == null || productDetail.product == null) {
                                return;
                            }
                            BalanceRequest request = RequestFactory.createVerifyRequest(
                                    FinancialProDetailHtml5Activity.this.productDetail.product.productCode);
                            // Failure here repeats the forbidden-button handling of onTaskError;
                            // success runs the same checks as the logged-in path.
                            sendRequest(request, new NetworkCallbacks.TaskCallback() {
                                @Override
                                public void onTaskError(String error_code, BaseResponse response) {
                                    dismissLoading();
                                    ((ImportantButton) pageTracker.findView(R.id.confirm))
                                            .setText(R.string.invest_forbidden);
                                    failedTipView.setText(response.message);
                                    failedTipView.setVisibility(View.VISIBLE);
                                    styleTextView((TextView) pageTracker.findView(R.id.confirm), false);
                                }

                                @Override
                                public void onTaskSuccess(BaseResponse response) {
                                    new CheckRunner(
                                            FinancialProDetailHtml5Activity.this,
                                            verifySteps,
                                            new VerifyCallback() {
                                                @Override
                                                public void onVerified() {
                                                    if (!isFinishing()) {
                                                        if (progressDialog != null) {
                                                            progressDialog.dismiss();
                                                        }
                                                        progressDialog = SecurityCardHelper
                                                                .createProgressDialog(
                                                                        FinancialProDetailHtml5Activity.this);
                                                        progressDialog.show();
                                                        SecurityCardHelper.startVerify(
                                                                new SecurityVerifyCallback(
                                                                        FinancialProDetailHtml5Activity.this,
                                                                        FinancialProDetailHtml5Activity.this));
                                                    }
                                                }
                                            }).start();
                                }
                            });
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Matches the response against each stored request in turn. Invest success dismisses the
        // security dialog and opens the invest screen, a detail response of the right type is
        // shown, and verify success sets the button label.
        if (matchesRequest(investRequest, response)) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            startInvest();
        } else if (matchesRequest(detailRequest, response)
                && response instanceof ProductDetailResponse) {
            showDetail((ProductDetailResponse) response);
        } else if (matchesRequest(verifyRequest, response)) {
            showHijackWarning();
        }
    }

    @Override
    public void onTaskError(String errorCode, BaseResponse response) {
        // An invest error carrying a RiskCheckResponse with error code "1000" is handled here.
        // Other codes go on to super.onTaskError.
        if (matchesRequest(investRequest, response)
                && response instanceof RiskCheckResponse) {
            RiskCheckResponse riskResponse = (RiskCheckResponse) response;
            dismissLoading();
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if ("1000".equals(errorCode)) {
                if (riskResponse != null && InputValidator.allNotEmpty(new String[]{
                        riskResponse.userRisk, riskResponse.productRisk,
                        riskResponse.reappraiseRisk})) {
                    // Risk levels compare as strings: reappraiseRisk "3" against productRisk "2"
                    // gives a positive result and opens RiskTipActivity, while "2" against "2"
                    // goes straight to startInvest.
                    if (riskResponse.reappraiseRisk.compareTo(riskResponse.productRisk) > 0) {
                        RiskTipActivity.start(this, riskResponse.userRisk,
                                riskResponse.productRisk, riskResponse.reappraiseRisk);
                    } else {
                        startInvest();
                    }
                } else if (riskResponse != null && InputValidator.isNotEmpty(
                        riskResponse.message)) {
                    ToastUtils.show(riskResponse.message);
                }
            } else {
                super.onTaskError(errorCode, response);
            }
        } else if (matchesRequest(verifyRequest, response)) {
            dismissLoading();
            ((ImportantButton) pageTracker.findView(R.id.confirm))
                    .setText(R.string.invest_forbidden);
            failedTipView.setText(response.message);
            failedTipView.setVisibility(View.VISIBLE);
            styleTextView((TextView) pageTracker.findView(R.id.confirm), false);
        } else {
            super.onTaskError(errorCode, response);
        }
    }
}
