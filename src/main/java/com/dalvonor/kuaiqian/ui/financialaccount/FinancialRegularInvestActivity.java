/*
 * Collects how many units of a product the user buys, or how many shares of a transfer listing
 * they take. It shows the resulting amount and expected profit, checks the entry and hands
 * everything to InvestConfirmActivity. onCreate reads the product detail and the optional transfer
 * product from the intent, then runs initViews, refreshData and initListeners in that order. There
 * are three modes: plain purchase driven by amountWatcher, partial transfer driven by
 * transferWatcher, and full transfer with no input. Balance and limit responses arrive in
 * onTaskSuccess, and the pay-mode picker reports back through onActivityResult. onClick copies the
 * shared extras bundle and the computed strings into the confirm screen's intent.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.model.AccountInfo4;
import com.dalvonor.kuaiqian.model.AtpProduct;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.BalanceRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.AccountDetailResponse;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.CouponListResponse;
import com.dalvonor.kuaiqian.model.response.ProductDetailResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.binding.SelectOrAddBankCardActivity;
import com.dalvonor.kuaiqian.ui.coupon.util.AmountInputFormatter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.utils.DateUtils;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.StringUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.FormInputView;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;

import lib.analytics.EventTracker;

/**
 * 综合定投和直接购买的
 */

public class FinancialRegularInvestActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds the typed count, which is units for a plain purchase and shares for a partial
     * transfer; validateAmount and the watchers parse it as a whole number with Long.parseLong.
     */
    private EditText investAmountInput;
    private ImportantButton confirmButton;
    private TextView title;
    /**
     * Card from the incoming bankInfo extra; it is shown as the pay mode, forwarded as bankInfo to
     * the confirm screen, and its bankCode keys the record request.
     */
    private BankInfo2 securityCard;
    private RelativeLayout payModeLayout;
    private RelativeLayout payModeTwoLine;
    private RelativeLayout payModeOneLine;
    private ImageView payModeIcon;
    private TextView payModeName;
    private TextView bottomTip;
    /**
     * Both requests are kept so onTaskSuccess can tell through matchesRequest which response
     * belongs to which request.
     */
    private BalanceRequest balanceRequest;
    private ApiRequest recordRequest;
    /**
     * Demand balance string from the balance response, set to "0.00" when the server sends an
     * empty string; it is compared with amountValue only when paying from the demand balance.
     */
    private String operableBalance;
    /**
     * One bundle shared by the whole screen: read in onCreate, written by onClick and
     * onPayModeLayoutTouch before each launch, and replaced by the picker's result, so keys put in
     * earlier travel on to later screens.
     */
    private Bundle extras;
    /**
     * Latest balance warning dialog; its OK button dismisses whichever instance this field holds
     * at that moment.
     */
    private AlertDialog dialog;
    private ProductDetailResponse investResponse;
    private long maxCount;//最大购买数量
    private long minCount;//最小购买数量
    /**
     * baseAmount and stepAmount together define the accepted counts in validateAmount: base, base
     * plus one step, base plus two steps, and so on.
     */
    private long baseAmount;//基数金额
    private long stepAmount;//步长金额
    private String unitValue = "0";//单位面值
    private String amountValue = "--";//投资金额
    private String profitValue = "--";//预期收益
    private String totalValue = "--";//可转让份额对应价值
    private double accumulatedAmount;//累计金额
    private float annualRate;
    /**
     * True once the picker returns demand-balance payment; it drives buyType, the pay-mode text
     * and the extra balance check.
     */
    private boolean isDemand = false;
    /**
     * Rewritten on every updatePayMode call, to 2 for demand balance and 3 otherwise, and
     * forwarded under the buyType key.
     */
    private int buyType = 3;//购买类型 2:快利来
    private boolean fromTransDetail = false;
    private boolean fromTransPart = false;//true:部分转让；false：全部转让
    /**
     * Available shares of the transfer listing, the upper bound for a partial transfer; it stays 0
     * outside transfer mode.
     */
    private long maxShares;
    private AtpProduct product;
    private FormInputView totalMoney;
    private FormInputView transferQuantityTip;
    private FormInputView investNumber;
    private FormInputView unitPrice;
    private FormInputView projectValue;
    private RelativeLayout recommendedCodeLayout;
    private EditText recommendedCodeInput;
    private String recommendType;
    private String recommendCode;
    /**
     * Set only for non-transfer products whose recommendType is "2" or "3"; it shows the code
     * field and makes onClick forward the typed code.
     */
    private boolean recommendedFlag = false;
    /**
     * Limit text built from the matching record; it stays empty until that response arrives, which
     * hides the bottom tip in card mode.
     */
    private String payLimit = "";

    /**
     * A missing bundle or response, or an unparsable count or amount field, finishes the screen
     * before any view is set up, because every later step relies on these numbers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_regular_or_crowdfunding_invest);
        extras = getIntent().getExtras();
        if (extras == null) {
            finish();
            return;
        }
        fromTransDetail = extras.getBoolean("isFromTransDetail",false);
        if(fromTransDetail){
            product = (AtpProduct) extras.getSerializable("atpProd");
            // Only the exact flag "Y" means partial transfer; any other value, null included,
            // means the whole listing is bought.
            fromTransPart = ("Y".equals(product.partTransferFlag));//true:部分转让；false：全部转让
            maxShares = Long.parseLong(product.availableShares);
        }
        try {
            investResponse = (ProductDetailResponse) extras.getSerializable("M139_RESPONSE");
            if (investResponse == null) {
                finish();
                return;
            }
            unitValue = investResponse.productDetail.unitValue;
            maxCount = Long.parseLong(investResponse.productDetail.maxCount);
            minCount = Long.parseLong(investResponse.productDetail.minCount);
            annualRate = InputValidator.toFloat(investResponse.productDetail.annualRate);
            baseAmount = Long.parseLong(investResponse.productDetail.baseAmount);
            stepAmount = Long.parseLong(investResponse.productDetail.stepAmount);
            recommendType = investResponse.productDetail.recommendType;
            recommendCode = investResponse.recommendCode;
            if(!InputValidator.isEmpty(recommendType)){
                // Transfers never get the referral code field, whatever recommendType says.
                recommendedFlag = fromTransDetail?false:(recommendType.equals("2") || recommendType.equals("3"));
            }
        } catch (Exception e) {
            LogUtils.logException(e);
            finish();
            return;
        }
        securityCard = (BankInfo2) extras.getSerializable("bankInfo");
        initViews();
        refreshData();
        initListeners();
    }

    /**
     * Picks the input watcher by mode: plain purchase uses amountWatcher and partial transfer uses
     * transferWatcher. Full transfer attaches neither and enables confirm at once, because its
     * amount comes from the product.
     */
    @Override
    public void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        title = (TextView) findViewById(R.id.centerTitleId);
        payModeLayout = (RelativeLayout) findViewById(R.id.pay_mode_layout);
        payModeTwoLine = (RelativeLayout) findViewById(R.id.rl_pay_mode_name_twoline);
        payModeOneLine = (RelativeLayout) findViewById(R.id.rl_pay_mode_name_oneline);
        payModeName = (TextView)findViewById(R.id.top_pay_mode_name);
        bottomTip = (TextView)findViewById(R.id.the_bottom_tv_demand_left_amount);
        investAmountInput = (EditText)findViewById(R.id.invest_number_input_value);
        confirmButton = (ImportantButton) findViewById(R.id.btn_confirm);
        payModeIcon = (ImageView) findViewById(R.id.pay_mode_icon);
        TextView securityCardIssuerName = (TextView) findViewById(R.id.pay_mode_name);
        payModeIcon.setImageResource(R.drawable.ic_my_securitycard);
        securityCardIssuerName.setText(DialogUtils.getCardDisplayName(securityCard,false));
        totalMoney = (FormInputView) findViewById(R.id.fi_total_money);
        transferQuantityTip = (FormInputView) findViewById(R.id.fi_transfer_quantity_tip);
        investNumber = (FormInputView) findViewById(R.id.fi_invest_number);
        unitPrice  = (FormInputView) findViewById(R.id.fi_unit_price);
        projectValue = (FormInputView) findViewById(R.id.fi_project_value);
        findViewById(R.id.choose_ico).setVisibility(View.VISIBLE);
        if(fromTransDetail){
            totalMoney.setValueColor(getResources().getColor(R.color.red));
            if(fromTransPart){//部分转让
                investAmountInput.addTextChangedListener(transferWatcher);
            }
            else {//全部转让
                styleButton(confirmButton,true);
            }
        }
        else{//非转让
            investAmountInput.addTextChangedListener(amountWatcher);
        }
        recommendedCodeLayout = (RelativeLayout)findViewById(R.id.rl_invest_recommended_code);
        recommendedCodeInput = (EditText)findViewById(R.id.et_invest_recommended_code);
        // Plain purchases hide both pay-mode rows, so the picker can only be opened, and isDemand
        // can only change, in transfer mode.
        if(!fromTransDetail) {
            findViewById(R.id.ll_pay_mode).setVisibility(View.GONE);
            findViewById(R.id.pay_mode_layout).setVisibility(View.GONE);
        }
        AmountInputFormatter.attach(investAmountInput);
    }

    //刷新支付方式显示
    private void updatePayMode(BankInfo2 card, boolean isDemandInvest) {
        //此处应该为buyType赋值。
        if (isDemandInvest) {
            buyType = 2;
        } else {
            buyType = 3;
        }
        //bottom tips 默认显示
        bottomTip.setVisibility(View.VISIBLE);
        // With no card and demand payment, the balance is shown on two lines. With no card and no
        // demand, only the tip visibility changes. With a card, its name and payLimit are shown.
        if (null == card) {
            //快利来支付时显示为2行
            if(isDemandInvest){
                payModeOneLine.setVisibility(View.GONE);
                TextView payModeName = this.payModeName;
                String money = InputValidator.formatDecimal(InputValidator.normalizeAmount(operableBalance),2);
                String content = "快利来余额(" + money + "元)";
                SpannableStringBuilder style=new SpannableStringBuilder(content);
                // The span covers exactly the amount digits: for money "12.50", the six-character
                // prefix gives start 6 and end 11, which leaves the closing text unstyled.
                int start = "快利来余额(".length();
                int end = ("快利来余额(" + money).length();
                style.setSpan(new InputValidator.AmountSpan(this),start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                payModeName.setText(style);
                payModeTwoLine.setVisibility(View.VISIBLE);

                bottomTip.setText(getString(R.string.tip_money_kuaililai));
                payModeIcon.setImageResource(R.drawable.ic_my_managemoney);
            }
        } else {
            payModeTwoLine.setVisibility(View.VISIBLE);
            payModeIcon.setImageResource(R.drawable.ic_my_securitycard);
            payModeName.setText(DialogUtils.getCardDisplayName(card,false));
            bottomTip.setText(payLimit);
            // An empty limit hides the tip that was forced visible above.
            if(InputValidator.isEmpty(payLimit)){
                bottomTip.setVisibility(View.GONE);
            }
            payModeOneLine.setVisibility(View.GONE);
        }
    }

    /**
     * Only back, confirm and pay-mode clicks route through onClick; text input is handled by the
     * watcher chosen in initViews.
     */
    @Override
    public void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        payModeLayout.setOnClickListener(this);
    }

    /**
     * Fills the labels for the current mode, then sends the balance request with a loading
     * indicator and the record request quietly. Both results land in onTaskSuccess, so
     * operableBalance and payLimit are unset until then.
     */
    @Override
    public void refreshData() {
        title.setText(investResponse.productDetail.productName);
        String projectCode = investResponse.productDetail.projectCode;
        if (InputValidator.isNotEmpty(projectCode)
                && projectCode.trim().startsWith("ZCWD")) {
            title.setTextSize(16);
        }
        if(fromTransDetail){
            if(fromTransPart){//部分转让
                transferQuantityTip.setVisibility(View.VISIBLE);
                // sharePrice is divided by 10000 for display, the same scale transferWatcher uses
                // when pricing a share count.
                String quantity = InputValidator.divide(product.sharePrice,"10000");
                transferQuantityTip.setName(getString(R.string.transfer_quantity_tip1,quantity));
                transferQuantityTip.setValue(getString(R.string.transfer_quantity_tip2,product.availableShares));
                // Partial transfers hint with base and step, while plain purchases hint with the
                // minimum and maximum count.
                investAmountInput.setHint(getString(R.string.invest_count_limited_V3, baseAmount,stepAmount));
                projectValue.setValue("--");
            }
            else {//全部转让
                findViewById(R.id.invest_number_input_layout).setVisibility(View.GONE);
                investNumber.setVisibility(View.VISIBLE);
                // Full transfer takes the amount and share count straight from the listing, and
                // the project value from the caller's TOTAL_VALUE extra.
                amountValue = InputValidator.formatMoney(product.transferAmount,2);
                totalMoney.setValue(amountValue);
                investNumber.setValue(product.shareCount);
                projectValue.setValue(extras.getString("TOTAL_VALUE"));
            }
            projectValue.setVisibility(View.VISIBLE);
            updatePayMode(securityCard,isDemand);
        }
        else{//非转让
            findViewById(R.id.interval_view).setVisibility(View.VISIBLE);
            unitPrice.setVisibility(View.VISIBLE);
            totalMoney.setValue("--");
            unitPrice.setName(getString(R.string.the_unit_price, StringUtils.formatAmount(unitValue)));
            unitPrice.setValue("--");
            // This hint and the unit price label use minCount, maxCount and unitValue parsed in
            // onCreate.
            investAmountInput.setHint(getString(R.string.invest_count_limited_V3, minCount,maxCount));
            updatePayMode(securityCard, isDemand);
        }
        balanceRequest = RequestFactory.createBalanceRequest();
        sendRequestWithLoadingId(balanceRequest, this, R.string.request_data);
        recordRequest = RequestFactory.createRecordRequest(securityCard.bankCode, "", "");
        sendRequestQuietly(recordRequest, this);
        if(recommendedFlag && !fromTransDetail){
            recommendedCodeLayout.setVisibility(View.VISIBLE);
            // A code supplied by the server is filled in and locked; otherwise the user may type
            // one.
            if(!InputValidator.isEmpty(recommendCode)){
                recommendedCodeInput.setText(recommendCode);
                recommendedCodeInput.setEnabled(false);
            }
        }
        else{
            recommendedCodeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.btn_confirm:
                // The analytics event fires only for productType "1", and only when extraInfo is
                // present.
                if(investResponse != null && investResponse.extraInfo != null){
                    String code = investResponse.productDetail.productType;
                    if("1".equals(code)){
                        EventTracker.onEvent(this, "Kuaidingying_xiayibu");
                    }
                }
                if(fromTransDetail && !fromTransPart){//全部转让跳过输入文额校验
                    // Full transfers skip validateAmount, so this is their only balance check, and
                    // it applies only when paying from the demand balance. operableBalance is in
                    // yuan, as amountValue; validateAmount compares them the same way. If the
                    // balance is short, the warning dialog is shown and the confirm screen is not
                    // opened.
                    if(isDemand && InputValidator.toDouble(operableBalance) < InputValidator.toDouble(amountValue)){
                        showHijackWarning();
                        break;
                    }
                }
                else if (!validateAmount()) {//校验输入金额是否正确
                    break;
                }
                // Validation has passed here, so the shared bundle is filled and sent on; request
                // code 101 lets onActivityResult close this screen when the confirm screen returns
                // RESULT_OK.
                Intent intent = new Intent();
                intent.setClass(this, InvestConfirmActivity.class);
                extras.putBoolean("isFromTransDetail",fromTransDetail);
                extras.putBoolean("isFromTransPart",fromTransPart);
                extras.putSerializable("M139_RESPONSE", investResponse);
                extras.putInt("fromer", 13);
                extras.putSerializable("bankInfo", securityCard);
                // The balance key carries a count, not money: either the typed quantity or the
                // listing's shareCount.
                if(fromTransDetail && !fromTransPart){//全部转让，购买金额取剩余份额
                    extras.putString("balance", product.shareCount);
                }
                else{
                    extras.putString("balance", investAmountInput.getText().toString());
                }

                extras.putString("operableBalance", InputValidator.normalizeAmount(operableBalance));//操作员可用余额
                extras.putInt("buyType", buyType);
                extras.putString(AppConfig.getAmountKey(),amountValue);
                extras.putString(AppConfig.getProfitKey(),profitValue);
                if(fromTransPart){//部分转让
                    extras.putString("TOTAL_VALUE", totalValue);
                }
                else{//非部分转让
                    // Putting the same key back keeps the caller's value, so plain purchases and
                    // full transfers forward whatever TOTAL_VALUE arrived with the intent.
                    extras.putString("TOTAL_VALUE", extras.getString("TOTAL_VALUE"));
                }
                extras.putBoolean("INVEST_RECOMMENDED_FLAG",recommendedFlag);
                // The code is read only when the field was shown; otherwise only the false flag is
                // forwarded.
                if(recommendedFlag){
                    extras.putString("INVEST_RECOMMENDED_CODE",recommendedCodeInput.getText().toString().trim());
                }
                if(fromTransDetail){
                    extras.putSerializable("atpProd",product);
                }
                intent.putExtras(extras);
                startActivityForResult(intent, 101);
                break;
            case R.id.pay_mode_layout:
                onPayModeLayoutTouch(v);
                break;
        }
    }
    /**
     * Writes the current card, balance, demand state and limit into the shared bundle and opens
     * the picker with request code 1019. bankInfo is null while paying from the demand balance,
     * and these keys stay in extras for the later confirm launch.
     */
    private void onPayModeLayoutTouch(View v) {
        int id = v.getId();
        Intent intent = new Intent(this, SelectOrAddBankCardActivity.class);
        extras.putInt("fromer", 13);
        extras.putSerializable("securityCard",securityCard);
        extras.putString("operableBalance",InputValidator.normalizeAmount(operableBalance));//操作员可用余额

        switch (id) {
            case R.id.pay_mode_layout:
                extras.putSerializable("bankInfo", isDemand?null:securityCard);
                extras.putBoolean("isDemand", isDemand);
                extras.putBoolean("payMode", true);
                extras.putString("limit",payLimit);
                intent.putExtras(extras);
                startActivityForResult(intent, 1019);
                break;
        }
    }
    /**
     * Results other than RESULT_OK are ignored for every request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 101:
                setResult(RESULT_OK);
                finish();
                break;
            case 1019:
                // The picker's bundle replaces extras entirely, so later launches send its keys
                // rather than the ones built here. isDemand then chooses between a null card and
                // the saved card for the display.
                extras = data.getExtras();
                isDemand = extras.getBoolean("isDemand");
                updatePayMode(isDemand ? null : securityCard, isDemand);
                break;
            // Code 0 only adds the returned amount to the running accumulatedAmount; nothing is
            // redrawn here.
            case 0:
                String balance = data.getStringExtra(AppConfig.getAmountKey());
                accumulatedAmount = accumulatedAmount + InputValidator.toDouble(balance);
                break;
        }
    }

    /**
     * Amounts arriving in a new intent may contain thousands separators, which are stripped before
     * parsing; for example, "1,200.50" adds 1200.5. Both branches end with the balance text in the
     * two-line row.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String balance = intent.getStringExtra(AppConfig.getAmountKey());
        if(!TextUtils.isEmpty(balance)) {
            String balanceValue = balance.replaceAll(",", "");
            accumulatedAmount = accumulatedAmount + InputValidator.toDouble(balanceValue);
            if(payModeTwoLine.getVisibility() == View.VISIBLE){
                payModeName.setText(InputValidator.buildBalanceText(this,""+accumulatedAmount));
            }
            else{
                payModeOneLine.setVisibility(View.GONE);
                payModeName.setText(InputValidator.buildBalanceText(this,""+accumulatedAmount));
                payModeTwoLine.setVisibility(View.VISIBLE);

            }
        }
    }
    /**
     * Both responses pass through here, and matchesRequest plus the type check keep each branch to
     * its own request. Any exception is only logged, so the screen stays open.
     */
    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);
        try {
            if (matchesRequest(balanceRequest, response) && response instanceof AccountDetailResponse) {
                AccountDetailResponse resp = (AccountDetailResponse) response;
                if (resp != null && resp.accountInfo != null) {
                    operableBalance = resp.accountInfo.operableBalance;
                    if("".equals(operableBalance))
                        operableBalance = "0.00";
                }
            }
            if (matchesRequest(recordRequest,response) && response instanceof CouponListResponse) {
                CouponListResponse recordResponse = (CouponListResponse) response;
                if(recordResponse.records != null && recordResponse.records.size() > 0){
                    for (AccountInfo4 item : recordResponse.records) {
                        // Only the first record with this product code is used: its limit text
                        // replaces payLimit, and the pay mode is redrawn so the tip shows it.
                        if("Kqqb_KDY".equals(item.productCode)){
                            payLimit = InputValidator.buildLimitText(item);
                            updatePayMode(securityCard, isDemand);
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Recomputes the amount and the expected profit on every edit; both strings feed the labels
     * and are forwarded by onClick.
     */
    private SimpleTextWatcher amountWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            styleButton(confirmButton,!TextUtils.isEmpty(investAmountInput.getText().toString()) && investAmountInput.getText().toString().length() > 0);
            try {
                if (InputValidator.isNotEmpty(s.toString())) {
                    // This totalMoney is a local double that shadows the view field inside the
                    // block, and the setValue after the try writes to the view field. For example,
                    // unitValue "100" and input 5 give 500.0.
                    double totalMoney = InputValidator.toDouble(unitValue) * Long.parseLong(s.toString());
                    if (totalMoney != 0) {
                        amountValue = InputValidator.formatDecimal(String.valueOf(totalMoney), 2);
                        String newInvestBeginTime = investResponse.productDetail.investBeginTime;
                        String newDividendDate = investResponse.productDetail.dividendDate;
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            long interval = DateUtils.daysBetween(newInvestBeginTime,
                                    newDividendDate, sdf);
                            // Profit equals amount times annualRate divided by 100000, times the
                            // number of days, divided by 365. For example, 500.0 with annualRate
                            // 4000 over 365 days gives 500 × 0.04 = 20.00.
                            float  profit = (float) (totalMoney * (annualRate/100000f) * interval / 365d);
                            String projectCode = investResponse.productDetail.projectCode;
                            // Projects with the ZCWD code prefix, or with rateType "0", show the
                            // figure followed by the floating income label.
                            boolean isLicaiquan = (InputValidator.isNotEmpty(projectCode) && projectCode.trim().startsWith("ZCWD")
                                    || investResponse.productDetail.rateType.equals("0"));
                            if (isLicaiquan) {
                                profitValue =
                                        InputValidator.formatDecimal("" + profit, 2) + " + "
                                                + getString(R.string.float_income);
                            } else {
                                profitValue = InputValidator.formatDecimal(String.valueOf(profit), 2);
                            }
                        } catch (Exception e) {
                            LogUtils.logException(e);
                        }
                    } else {
                        // A zero product, such as input 0 or a unit value of 0, shows dashes
                        // rather than 0.00.
                        amountValue = "--";
                        profitValue = "--";
                    }
                } else {
                    amountValue = "--";
                    profitValue = "--";
                }
            } catch (Exception e) {
                LogUtils.logException(e);
                amountValue = "--";
                profitValue = "--";
            }
            totalMoney.setValue(amountValue);
            String text = getString(R.string.invest_proprofit) + ": " + profitValue;
            unitPrice.setValue(text);
        }
    };

    /**
     * Partial-transfer counterpart of amountWatcher: it prices the typed share count and computes
     * the matching project value.
     */
    private SimpleTextWatcher transferWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            styleButton(confirmButton,!TextUtils.isEmpty(investAmountInput.getText().toString()) && investAmountInput.getText().toString().length() > 0);
            try{
                if(InputValidator.isNotEmpty(s.toString())){
                    long transferQuantity = Long.parseLong(s.toString());
                    // Above the available shares, only a toast is shown and the method returns
                    // before updating, so the previous amount and labels stay; validateAmount
                    // rejects such a count at confirm.
                    if(transferQuantity > maxShares){
                        ToastUtils.show(getString(R.string.transfer_share_tip));
                        return;
                    }
                    else if(transferQuantity == maxShares){
                        // Taking all remaining shares uses the listing's totalAmount divided by
                        // 100, instead of price times count.
                        amountValue = InputValidator.divide(product.totalAmount,"100");
                    }
                    else{
                        // Otherwise the amount is sharePrice times count divided by 10000, using
                        // BigDecimal; for example, sharePrice 12345 and 2 shares give 24690 before
                        // the division.
                        BigDecimal total = new BigDecimal(product.sharePrice).multiply(new BigDecimal(s.toString()));
                        amountValue = InputValidator.divide(total.toString(),"10000");
                    }
                    // The project value is perShareValue times the count, to two decimals.
                    totalValue = InputValidator.multiply(investResponse.productDetail.perShareValue,s.toString(),2);
                }
                else{
                    totalValue = "--";
                    amountValue = "--";
                }
            }catch (Exception e){
                LogUtils.logException(e);
                totalValue = "--";
                amountValue = "--";
            }
            projectValue.setValue(totalValue);
            totalMoney.setValue(amountValue);
        }
    };

    /**
     * Checks run in order, and the first failure shows its own message and returns false; for
     * example, base 10 and step 5 accept 10, 15 and 20 but reject 9 and 13. Non-numeric text, or a
     * step of 0, throws, is logged and also returns false.
     */
    private boolean validateAmount() {
        boolean isValidate = false;
        String balance = investAmountInput.getText().toString();
        try {
            if (Long.parseLong(balance) < baseAmount) {
                ToastUtils.showMessage(getResources().getString(R.string.balance_invalid1));
            } else if ((Long.parseLong(balance) - baseAmount) % stepAmount != 0) {//此处为特殊情况(需给用户提示该金额不符合按照步长来计算的情况)
                ToastUtils.showMessage(getResources().getString(R.string.balance_invalid2));
            } else if (fromTransPart && Long.parseLong(balance) > maxShares) {
                ToastUtils.show(getString(R.string.transfer_share_tip));
            } else if (((!fromTransPart) && Long.parseLong(balance) > Long.parseLong(investResponse.productDetail.maxInvestAmount)) ){
                ToastUtils.showMessage(getResources().getString(R.string.balance_invalid3));
            }
            else if(isDemand && InputValidator.toDouble(amountValue) > InputValidator.toDouble(operableBalance)){
                showHijackWarning();
            }
            else{
                isValidate = true;
            }
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return isValidate;
    }

    /**
     * Builds a one-button notice from the base dialog layout, hiding its header, cancel button and
     * divider. The notice only informs the user, and its callers stop before opening the confirm
     * screen.
     */
    private void showHijackWarning() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT);
        View layout = LayoutInflater.from(this).inflate(R.layout.dialog_base_layout, null);
        layout.findViewById(R.id.base_dialog_header_layout).setVisibility(View.GONE);
        RelativeLayout header = (RelativeLayout) layout.findViewById(R.id.base_dialog_header_layout);
        TextView message = (TextView) layout.findViewById(R.id.tv_base_dialog_message);
        View btn_cancel = layout.findViewById(R.id.btn_cancel);
        btn_cancel.setVisibility(View.GONE);
        View splitLine = layout.findViewById(R.id.divider);
        splitLine.setVisibility(View.GONE);
        Button btn_confirm = (Button) layout.findViewById(R.id.btn_confirm);
        header.setVisibility(View.GONE);
        message.setText(R.string.lack_of_balance_demand);
        btn_confirm.setText(R.string.dlg_ok);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // Storing the dialog in the field lets the OK listener dismiss it.
        dialog = builder.setView(layout).create();
        dialog.show();
    }
}
