/*
 * Confirms a product transfer: it shows the figures passed in the intent extras, builds the
 * agreement text with tappable links, and submits the transfer. onCreate stores the extras, then
 * runs initViews, refreshData and initListeners in that order. The order matters because
 * refreshData fills productType, productSubType and projectCode, which initListeners uses to pick
 * the agreement wording and link targets. The apply button opens a password dialog. A RESULT_OK
 * with request code 8085 in onActivityResult sends the transfer request. Its matching success
 * opens TransferApplyFinishActivity with the same extras and closes this screen.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.password.PasswordDialog;
import com.dalvonor.kuaiqian.utils.DialogUtils;

public class TransferApplyConfirmActivity extends BaseActivity implements View.OnClickListener {
    private FinanceProduct financeProduct;
    private ApiRequest transferRequest;
    private BankInfo2 securityCard;
    /**
     * "1" and "2" select agreement sets in initListeners; filled from the product in refreshData,
     * so null until that runs.
     */
    String productType;
    String productSubType;
    /**
     * "0" or "1" shows a fixed note, "2" shows the security card, and any other value leaves the
     * line as laid out.
     */
    private String plusInvestType;
    private TextView productNameText;
    private TextView portionText;
    private TextView productMoneyText;
    private TextView confirmMoneyText;
    private TextView feeIncomeText;
    private TextView premiumRateText;
    private TextView protocolText;
    private TextView plusInterestText;
    /**
     * Intent extras, read once in onCreate. refreshData, onClick and onActivityResult all use them
     * without a null check, so the activity needs extras that include "FinanceProduct" and
     * "transferValue".
     */
    private Bundle arguments;
    /**
     * Set to this in onCreate; the span click handlers use it to build the web page intents.
     */
    Context context;
    String projectCode;
    //	项目编码
    String protocolUrl = "";
    //	协议URL

    @Override
    public final void initViews() {
        productNameText = (TextView) findViewById(R.id.tv_trf_pro_name);
        portionText = (TextView) findViewById(R.id.tv_trf_pro_portion);
        productMoneyText = (TextView) findViewById(R.id.tv_trf_pro_money);
        confirmMoneyText = (TextView) findViewById(R.id.tv_trf_confirm_money);
        feeIncomeText = (TextView) findViewById(R.id.tv_confirm_feeIncome);
        premiumRateText = (TextView) findViewById(R.id.tv_confirm_premium_rate);
        protocolText = (TextView) findViewById(R.id.tv_trf_confirm_protocol);
        plusInterestText = (TextView) findViewById(R.id.tv_trf_plusInterest);


    }

    @Override
    public final void initListeners() {
        findViewById(R.id.btn_financial_transfer_apply).setOnClickListener(this);
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans set
        // below.
        protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        String protocolContent = "";
        String subProtocolContent = "";
        // Type "1" picks wording by subtype: "10" gets the fixed set, while "11" and any other
        // subtype get the crowd set. Type "2" uses the ZCWD set when the trimmed project code
        // starts with ZCWD, and the crowd set otherwise. Any other type leaves both strings empty.
        if ("1".equals(productType)) {
            if ("11".equals(productSubType)) {
                protocolContent = getString(R.string.invest_protocol_crowd);
                subProtocolContent = getString(R.string.protol_crowd);
            } else if ("10".equals(productSubType)) {
                protocolContent = getString(R.string.invest_protocol_fixed);
                subProtocolContent = getString(R.string.protol_fixed);
            } else {
                protocolContent = getString(R.string.invest_protocol_crowd);
                subProtocolContent = getString(R.string.protol_crowd);
            }
        } else if ("2".equals(productType)) {
            protocolUrl = String.format("https://www.wallet.example/mobsup/jr/agreement/zcagree-%s.html", projectCode);
            if (InputValidator.isNotEmpty(projectCode) && projectCode.trim().startsWith("ZCWD")) {
                protocolContent = getString(R.string.invest_protocol_crowd_wanda);
                subProtocolContent = getString(R.string.protol_crowd_wanda);
            } else {
                protocolContent = getString(R.string.invest_protocol_crowd);
                subProtocolContent = getString(R.string.protol_crowd);
            }
        }
        String investAgreement = getString(R.string.protol_invest);
        SpannableString spannableString = new SpannableString(protocolContent);
        final int colorInvest = getResources().getColor(R.color.withdraw_finish_text_color);
        // When the platform agreement name is not in the chosen text, including the case where no
        // type matched, the text is shown plain with no links and the method returns.
        int investStart = protocolContent.indexOf(investAgreement);
        if (investStart < 0) {
            protocolText.setText(protocolContent);
            return;
        }
        // The span end is exclusive: a match at index 6 of a 10-character name covers characters 6
        // through 15.
        int investEnd = investStart + investAgreement.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(WebViewPageActivity.newIntent(
                        context, "示例投资平台服务协议", "https://www.wallet.example/mobsup/jr/agreement/jrinvestmentagree.html", false));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(colorInvest);
            }
        }, investStart, investEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The type is copied when the listeners are set, but productSubType and projectCode are
        // read from the fields at tap time.
        final String type = productType;
        final int color = getResources().getColor(R.color.withdraw_finish_text_color);
        int icx = protocolContent.indexOf(subProtocolContent);
        int iex = icx + subProtocolContent.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Repeats the branch choice made above, so each wording opens its own contract
                // page; type "2" opens protocolUrl under one of two titles.
                if ("1".equals(type)) {
                    if ("11".equals(productSubType)) {
                        startActivity(WebViewPageActivity.newIntent(
                                context, "投资合同", "https://www.wallet.example/mobsup/jr/agreement/agree-1-11.html", false));
                    } else if ("10".equals(productSubType)) {
                        startActivity(WebViewPageActivity.newIntent(
                                context, "借款协议", "https://www.wallet.example/mobsup/jr/agreement/klginvestmentagree.html", false));
                    } else {
                        startActivity(WebViewPageActivity.newIntent(
                                context, "投资合同", "https://www.wallet.example/mobsup/jr/agreement/agree-1-11.html", false));
                    }
                } else if ("2".equals(type)) {
                    if (InputValidator.isNotEmpty(projectCode) && projectCode.trim().startsWith("ZCWD")) {
                        startActivity(WebViewPageActivity.newIntent(
                                context, "星河广场众筹项目协议", protocolUrl, false));
                    } else {
                        startActivity(WebViewPageActivity.newIntent(
                                context, "投资合同", protocolUrl, false));
                    }
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(color);
            }
        }, icx, iex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolText.setText(spannableString);
    }

    @Override
    public final void refreshData() {
        ((TextView) findViewById(R.id.centerTitleId)).setText("确认转让");
        // The right title-bar button is hidden on this screen.
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        financeProduct = (FinanceProduct) arguments.get("FinanceProduct");
        productNameText.setText(financeProduct.name);
        portionText.setText(arguments.getString("portion"));
        productMoneyText.setText(arguments.getString("transferValue"));
        confirmMoneyText.setText(arguments.getString("actualMoney"));
        // Premium and fee are shown as received; only a label is added, plus a percent sign for
        // the premium.
        premiumRateText.setText("溢价率：" + arguments.getString("premium") + "%");
        feeIncomeText.setText("手续费： " + arguments.getString("fee"));
        // These three fields must be set before initListeners runs, which is why onCreate calls
        // this method first.
        productType = financeProduct.productType;
        productSubType = financeProduct.productSubType;
        projectCode = financeProduct.productId;
        plusInvestType = arguments.getString("plus_invest");
        securityCard = (BankInfo2) arguments.getSerializable("securityCard");
        if ("1".equals(plusInvestType) || "0".equals(plusInvestType)) {
            plusInterestText.setText(getResources().getString(R.string.transfer_plusInsert_type));
        } else if ("2".equals(plusInvestType)) {
            if (securityCard != null) {
                plusInterestText.setText(DialogUtils.formatCard(securityCard));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.btn_financial_transfer_apply:
                // Commas are stripped before formatting, so "1,234.5" reaches formatDecimal as
                // "1234.5" with 2 places requested.
                PasswordDialog.show(
                        TransferApplyConfirmActivity.this,
                        InputValidator.formatDecimal(arguments.getString("transferValue").replaceAll(",", ""), 2),
                        getString(R.string.transfer_pw_confirm)
                );
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_apply_confirm);
        arguments = getIntent().getExtras();
        context = this;
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 8085 submits; any other result leaves the
        // screen as it was.
        if (resultCode == RESULT_OK && requestCode == 8085) {
            // The product is read again with a null check, so missing product data sends an empty
            // id and invest type instead of failing.
            FinanceProduct financeProduct = (FinanceProduct) arguments.get("FinanceProduct");
            String mProductId = "";
            String investType = "";
            if (financeProduct != null) {
                mProductId = financeProduct.productId;
                investType = financeProduct.investType;
            }
            // The comma-stripped transfer value goes through multiply with "10000" at scale 0 and
            // fills two arguments; the fee uses "100", and the last argument is always empty.
            transferRequest = RequestFactory.createTransferRequest(
                    mProductId,
                    InputValidator.multiply(arguments.getString("transferValue").replaceAll(",", ""), "10000", 0),
                    arguments.getString("portion"),
                    InputValidator.multiply(arguments.getString("transferValue").replaceAll(",", ""), "10000", 0),
                    InputValidator.multiply(arguments.getString("fee"), "100", 0),
                    investType,
                    "");
            // Shows the wait message while the request runs; the outcome comes back through
            // onTaskSuccess.
            sendRequestWithLoadingId(transferRequest, TransferApplyConfirmActivity.this, R.string.wait_message);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        // Only the transfer response moves on; other responses get just the base handling.
        if (matchesRequest(transferRequest, response)) {
            Intent intent = new Intent(TransferApplyConfirmActivity.this, TransferApplyFinishActivity.class);
            // The finish screen receives "from" set to 1 plus every original extra; finishing here
            // keeps back navigation from returning to this confirmation.
            intent.putExtra("from", 1);
            intent.putExtras(arguments);
            startActivity(intent);
            finish();
        }
    }

}
