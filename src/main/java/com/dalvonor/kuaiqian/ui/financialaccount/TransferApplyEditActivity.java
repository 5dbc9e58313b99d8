/*
 * Lets the user pick how many shares of a held finance product to transfer and at what total
 * price, checks both against the product's rules, and sends a transfer request. onCreate reads the
 * launch extras, binds views, loads product data and price bounds, then wires listeners;
 * refreshData has to run before initListeners because the latter reads productType and
 * productCode. Editing the share count clears the price and recomputes product value and the
 * min/max bounds, while editing the price checks the upper bound, computes fee and net proceeds
 * and presets the partial-transfer box. The apply button checks shares and the lower bound before
 * a password dialog, and result code 8085 sends the request.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.config.ConfigManager;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.TransferRule;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.WebViewPageActivity;
import com.dalvonor.kuaiqian.ui.binding.SelectOrAddBankCardActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.ui.password.PasswordDialog;
import com.dalvonor.kuaiqian.utils.DialogUtils;
import com.dalvonor.kuaiqian.utils.LogUtils;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;

import java.math.BigDecimal;

public class TransferApplyEditActivity extends BaseActivity implements View.OnClickListener
{
    /**
     * Product being transferred, read from the "FinanceProduct" extra in refreshData; its price,
     * originalPrice, extentRate, feeRate and share fields drive every calculation below.
     */
    FinanceProduct product;

    /**
     * Bound rules from the "TransferApplyRule" extra; updatePriceSection reads its lower/upper
     * types and rates.
     */
    private TransferRule transferRule;

    /**
     * Lowest allowed total price for the current share count, as a plain decimal string; it stays
     * "0.00" until updatePriceSection runs, and it is checked only when the apply button is
     * pressed.
     */
    String minPrice = "0.00";

    /**
     * Highest allowed total price for the current share count; priceWatcher rejects any typed
     * price above it.
     */
    String maxPrice = "0.00";

    /**
     * Last plus-interest request, kept only so the sent request can be referenced after
     * onActivityResult builds it.
     */
    private ApiRequest plusInvestRequest;

    /**
     * Last transfer request; onTaskSuccess compares responses against it to know when the transfer
     * went through.
     */
    private ApiRequest transferOrderResult;

    /**
     * Bundle shared by the whole screen: it starts as the launch extras, gets extra keys written
     * into it before opening the card picker, is replaced by that picker's result bundle, and is
     * forwarded to the finish screen.
     */
    private Bundle extras;

    /**
     * Where added interest goes: "0" or "1" show the fixed type text, "2" shows the security card;
     * onActivityResult sets it to "1" or "2".
     */
    private String plusInvestType;

    /**
     * Card shown as the interest target when plusInvestType is "2"; left unchanged by
     * onActivityResult.
     */
    private BankInfo2 securityCard;

    private String productType;

    String productSubType; // 产品子类

    private String productPrice;

    /**
     * Fee for the current price, set by priceWatcher and later scaled by 100 for the transfer
     * request.
     */
    String feeAmount;

    /**
     * Price threshold read from config; priceWatcher ticks the partial-transfer box when the typed
     * price is at or above it.
     */
    private int partTransferLimit; // 默认勾选部分转让的价格界限

    private boolean partTransferVisible; // 允许部分转让

    /**
     * Mirrors the checkbox state and becomes the "Y"/"N" part-transfer flag in the request.
     */
    private boolean partTransferChecked;

    private ImportantButton applyButton;

    private LabelEditText shareInput;

    private LabelEditText priceInput;

    private RelativeLayout plusInterestLayout;

    private TextView plusInterestText; // 附加利息

    private TextView priceSectionText; // 价格区间

    private TextView actualMoneyText;

    private TextView feeIncomeText;

    private TextView productValueText; // 产品价值

    private TextView availableShareText;// 可转让份额

    private TextView protocolText; // 协议

    private CheckBox partTransferCheckBox;

    private LinearLayout partTransferLayout;

    String productCode;

    /**
     * Agreement page for type "2" products, built from productCode in initListeners and opened by
     * the second protocol link.
     */
    String agreementUrl = "";// 协议地址

    // 最小可转让份额
    private int minShare;

    // 转让份额的步长
    private int shareStep;

    // 可转让份额
    private String transferableShare;

    /**
     * Helper that returns a view's text with surrounding whitespace removed.
     */
    private static String getTrimmedText(TextView view)
    {
        return view.getText().toString().trim();
    }

    /**
     * Recomputes both bounds as totals for price1 shares, where price1 is a share count as text:
     * base per-share price × shares × (1 ∓ rate/10000). Example: type 2, price 100, 10 shares,
     * lowerRate 500 and upperRate 300 give 1000 × 0.95 = 950.00 and 1000 × 1.03 = 1030.00.
     */
    private void updatePriceSection(String price1)
    {

        // Rule-based bounds apply only when lowerType is "1" or "2"; the upper type is examined
        // only inside this branch.
        if ("1".equals(transferRule.lowerType) || "2".equals(transferRule.lowerType))
        {
            // Type "1" measures the bound from the product's original price, type "2" from its
            // current price.
            if ("1".equals(transferRule.lowerType))
            {
                String rate = new BigDecimal(1).subtract(new BigDecimal(transferRule.lowerRate).divide(new BigDecimal("10000"))).toString();
                minPrice = InputValidator.multiply(new BigDecimal(product.originalPrice).multiply(new BigDecimal(price1)).toString(), rate, 2);
            }
            else if ("2".equals(transferRule.lowerType))
            {
                String rate = new BigDecimal(1).subtract(new BigDecimal(transferRule.lowerRate).divide(new BigDecimal("10000"))).toString();
                minPrice = InputValidator.multiply(new BigDecimal(product.price).multiply(new BigDecimal(price1)).toString(), rate, 2);
            }

            // If upperType is neither "1" nor "2", maxPrice keeps its previous value.
            if ("1".equals(transferRule.upperType))
            {
                String rate = new BigDecimal(1).add(new BigDecimal(transferRule.upperRate).divide(new BigDecimal("10000"))).toString();
                maxPrice = InputValidator.multiply(new BigDecimal(product.originalPrice).multiply(new BigDecimal(price1)).toString(), rate, 2);
            }
            else if ("2".equals(transferRule.upperType))
            {
                String rate = new BigDecimal(1).add(new BigDecimal(transferRule.upperRate).divide(new BigDecimal("10000"))).toString();
                maxPrice = InputValidator.multiply(new BigDecimal(product.price).multiply(new BigDecimal(price1)).toString(), rate, 2);
            }
        }
        else
        {
            // Without a rule type, one extentRate gives a symmetric band around the current price,
            // e.g. rate 200 means 0.98 to 1.02 of price × shares.
            LogUtils.debug("ALEX", "extentRate" + (InputValidator.toDouble(product.extentRate) / 10000.0));
            String rate = new BigDecimal(1).subtract(new BigDecimal(product.extentRate).divide(new BigDecimal("10000"))).toString();
            String rate2 = new BigDecimal(1).add(new BigDecimal(product.extentRate).divide(new BigDecimal("10000"))).toString();
            minPrice = InputValidator.multiply(new BigDecimal(product.price).multiply(new BigDecimal(price1)).toString(), rate, 2);
            maxPrice = InputValidator.multiply(new BigDecimal(product.price).multiply(new BigDecimal(price1)).toString(), rate2, 2);
        }

        // Shows the range formatted to two decimals; minPrice and maxPrice themselves stay
        // unformatted so they can be parsed by BigDecimal later.
        priceSectionText.setText(getString(R.string.transfer_apply_price_section,
                InputValidator.formatAmount("" + minPrice, 2),
                InputValidator.formatAmount("" + maxPrice, 2)));
    }

    @Override
    public final void initViews()
    {
        availableShareText = (TextView)findViewById(R.id.tv_transfer_portion_available);
        priceInput = (LabelEditText)findViewById(R.id.et_transfer_price);
        productValueText = (TextView)findViewById(R.id.tv_product_value);
        priceSectionText = (TextView)findViewById(R.id.tv_transfer_price_section);
        actualMoneyText = (TextView)findViewById(R.id.tv_transfer_actual_money);
        feeIncomeText = (TextView)findViewById(R.id.tv_feeIncome);
        shareInput = (LabelEditText)findViewById(R.id.et_transfer_share);
        applyButton = (ImportantButton)findViewById(R.id.btn_financial_transfer_apply);
        plusInterestLayout = (RelativeLayout)findViewById(R.id.rl_trf_plusInterest);
        plusInterestText = (TextView)findViewById(R.id.tv_trf_plusInterest);
        protocolText = (TextView)findViewById(R.id.tv_trf_confirm_protocol);

        partTransferCheckBox = (CheckBox)findViewById(R.id.cb_is_part_transfer);
        partTransferLayout = (LinearLayout)findViewById(R.id.ll_is_part_transfer);

        // The title bar's right button is not used here.
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
    }

    @Override
    public final void initListeners()
    {
        // 查看说明
        findViewById(R.id.tv_transfer_apply_instruction).setOnClickListener(this);
        findViewById(R.id.leftButtonId).setOnClickListener(this);

        applyButton.setOnClickListener(this);
        plusInterestLayout.setOnClickListener(this);

        protocolText.setMovementMethod(LinkMovementMethod.getInstance());

        // content is the full agreement sentence and text is the product agreement phrase inside
        // it that becomes the second link; both stay empty for types other than "1" and "2".
        String content = "";
        String text = "";

        if ("1".equals(productType))
        {
            // Subtype "11" and any subtype other than "10" use the same crowd texts; only "10"
            // uses the fixed-term texts.
            if ("11".equals(productSubType))
            {
                content = getString(R.string.invest_protocol_crowd);
                text = getString(R.string.protol_crowd);
            }
            else
            {
                if ("10".equals(productSubType))
                {
                    // 定期
                    content = getString(R.string.invest_protocol_fixed);
                    text = getString(R.string.protol_fixed);
                }
                else
                {
                    content = getString(R.string.invest_protocol_crowd);
                    text = getString(R.string.protol_crowd);
                }

            }

        }
        else
        {
            if ("2".equals(productType))
            {
                agreementUrl = String.format("https://www.wallet.example/mobsup/jr/agreement/zcagree-%s.html",
                        productCode);

                // Product codes with the ZCWD prefix get their own agreement wording; the link
                // still opens agreementUrl.
                if (InputValidator.isNotEmpty(productCode) && productCode.trim().startsWith("ZCWD"))
                {
                    content = getString(R.string.invest_protocol_crowd_wanda);
                    text = getString(R.string.protol_crowd_wanda);
                }
                else
                {
                    content = getString(R.string.invest_protocol_crowd);
                    text = getString(R.string.protol_crowd);
                }

            }
        }
        String invest = getString(R.string.protol_invest);

        SpannableString spanner = new SpannableString(content);
        final int foreColor = getResources().getColor(R.color.withdraw_finish_text_color);

        // The first link covers the first occurrence of the platform-agreement phrase inside
        // content, from its start index to start plus its length.
        int is = content.indexOf(invest);
        final String subContent = invest;
        int ie = subContent.length() + is;
        spanner.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget)
            {
                startActivity(WebViewPageActivity.newIntent(TransferApplyEditActivity.this,
                        "汇宝投资平台服务协议", "https://www.wallet.example/mobsup/jr/agreement/jrinvestmentagree.html", false));
            }

            @Override
            public void updateDrawState(TextPaint ds)// 重写此方法，可以更改样式
            {
                // Only the colour is set, so the link keeps the default underline from
                // ClickableSpan.
                ds.setColor(foreColor);
            }

        }, is, ie, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // productType is copied into a final local so the anonymous span can read it.
        final String s = productType;
        final int fc = getResources().getColor(R.color.withdraw_finish_text_color);

        // Same span calculation for the product agreement phrase, which becomes the second link.
        int is_text = content.indexOf(text);
        final String et = text;
        int ie_text = et.length() + is_text;

        spanner.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget)
            {
                if ("1".equals(s))
                {

                    // Subtypes "10" and the fallback open the same loan agreement page; only "11"
                    // opens the investment contract.
                    if ("11".equals(productSubType))
                    {
                        startActivity(WebViewPageActivity.newIntent(TransferApplyEditActivity.this,
                                "投资合同", "https://www.wallet.example/mobsup/jr/agreement/agree-1-11.html", false));
                    }
                    else if ("10".equals(productSubType))
                    {
                        startActivity(WebViewPageActivity.newIntent(TransferApplyEditActivity.this,
                                "借款协议", "https://www.wallet.example/mobsup/jr/agreement/klginvestmentagree.html", false));
                    }
                    else
                    {
                        startActivity(WebViewPageActivity.newIntent(TransferApplyEditActivity.this,
                                "借款协议", "https://www.wallet.example/mobsup/jr/agreement/klginvestmentagree.html", false));
                    }
                }
                else if ("2".equals(s))
                {

                    if (InputValidator.isNotEmpty(productCode) && productCode.trim().startsWith("ZCWD"))
                    {
                        startActivity(WebViewPageActivity.newIntent(TransferApplyEditActivity.this,
                                "恒星广场众筹项目协议", agreementUrl, false));
                    }
                    else
                    {
                        startActivity(WebViewPageActivity.newIntent(TransferApplyEditActivity.this,
                                "投资合同", agreementUrl, false));
                    }

                }

            }

            @Override
            public void updateDrawState(TextPaint ds)// 重写此方法，可以更改样式

            {
                ds.setColor(fc);
            }

        }, is_text, ie_text, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The movement method set earlier is what makes the two spans clickable.
        protocolText.setText(spanner);

        // Listeners are attached after refreshData has filled in shares and prices, so their
        // calculations see loaded values.
        shareInput.addTextChangedListener(shareWatcher);
        priceInput.addTextChangedListener(priceWatcher);

        // Only mirrors the box into partTransferChecked; priceWatcher also changes the box, which
        // comes through here as well.
        partTransferCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                if (isChecked)
                {
                    partTransferChecked = true;
                }
                else
                {
                    partTransferChecked = false;
                }
            }
        });
    }

    @Override
    public final void refreshData()
    {
        // Reads the launch extras, so onCreate must set extras first.
        this.product = (FinanceProduct) extras.get("FinanceProduct");
        this.transferRule = (TransferRule) extras.get("TransferApplyRule");
        this.plusInvestType = extras.getString("plus_invest");
        this.securityCard = (BankInfo2) extras.getSerializable("securityCard");
        this.productType = product.type;
        this.productSubType = product.subType;

        this.productCode = product.code;
        this.productPrice = product.price;
        this.transferableShare = product.transferableShare;

        // parseInt throws if the config value is missing or not an integer.
        this.partTransferLimit = Integer.parseInt(ConfigManager.getString("partTransferCheckedLimit"));
        this.partTransferVisible = ConfigManager.getBoolean("partTransferVisible");

        partTransferLayout.setVisibility(partTransferVisible ? View.VISIBLE : View.GONE);

        ((TextView) findViewById(R.id.centerTitleId)).setText(product.name);

        availableShareText.setText(getString(R.string.transfer_able_share_tip, this.transferableShare));

        // Hint shows the minimum share and step; both are then parsed to int for the apply-button
        // check.
        shareInput.setHint(getString(R.string.transfer_apply_share_tip, product.minShare, product.shareStep));
        minShare = Integer.parseInt(product.minShare);
        shareStep = Integer.parseInt(product.shareStep);

        // Initial product value is the price of the minimum share count, e.g. price 100.50 × 10
        // shares = 1005.00.
        String claim_asset_value = new BigDecimal(productPrice).multiply(new BigDecimal(minShare)).toString();

        productValueText.setText(InputValidator.formatAmount(claim_asset_value,
                2));

        // For "2" without a security card, and for any other value, the text keeps its layout
        // default.
        if ("1".equals(plusInvestType) || "0".equals(plusInvestType))
        {
            plusInterestText.setText(getResources().getString(R.string.transfer_plusInsert_type));
        }
        else
        {
            if ("2".equals(plusInvestType))
            {
                if (securityCard != null)
                {
                    plusInterestText.setText(DialogUtils.getCardText(securityCard, false));
                }
            }

        }

        // Initial price bounds are for the minimum share count, matching the value shown above.
        updatePriceSection("" + minShare);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cancelled results are ignored, so the screen keeps its previous interest target.
        if (resultCode == RESULT_OK)
        {
            switch (requestCode)
            {

                // Result of the card picker started from the plus-interest row.
                case 1042:

                    // The returned bundle replaces extras entirely, so later picker launches and
                    // the finish screen use the picker's data.
                    extras = data.getExtras();
                    boolean isDemand = extras.getBoolean("isDemand");
                    if (isDemand)
                    {
                        plusInvestType = "1";
                        plusInterestText.setText("快利来");
                    }
                    else
                    {
                        plusInvestType = "2";
                        plusInterestText.setText(DialogUtils.getCardText(securityCard, false));
                    }
                    // The choice is sent to the server right away; onTaskSuccess does nothing more
                    // for this response.
                    plusInvestRequest = RequestFactory.createPlusInvestRequest(product.code, plusInvestType);
                    sendRequest(plusInvestRequest, this);
                    break;
                // Builds the transfer request; price and share values come from the inputs at this
                // moment.
                case 8085:
                    String _transferPrice = priceInput.getText().toString().trim();
                    String transferView = InputValidator.formatAmount(_transferPrice,
                            2);

                    String transfer_partTag = partTransferChecked ? "Y" : "N";

                    String purchasePrice = InputValidator.formatAmount(priceInput.getText().toString().trim(), 2);

                    // Amounts go out as integers: price × 10000 and fee × 100, rounded to 0
                    // decimals, e.g. price 1000.00 becomes 10000000 and fee 1.00 becomes 100.
                    transferOrderResult = RequestFactory.createTransferApplyRequest(product.code,
                            InputValidator.multiply(purchasePrice, "10000", 0),
                            getTrimmedText(shareInput),
                            InputValidator.multiply(transferView, "10000", 0),
                            InputValidator.multiply("" + feeAmount, "100", 0),
                            product.feeRate, transfer_partTag);
                    sendRequestWithLoadingId(transferOrderResult, this,
                            R.string.wait_message);

                    break;
                default:
                    break;
            }

        }

    }

    /**
     * Runs on every price edit, including the clear done by shareWatcher, so the button is
     * disabled until a new price is typed.
     */
    private TextWatcher priceWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s)
        {
            // An empty price or share field disables the apply button.
            if ("".equals(priceInput.getText().toString().trim())
                    || "".equals(shareInput.getText().toString().trim()))
            {
                // 价格和份额任意一项未填写，灰显“转让申请”
                styleButton(applyButton, false);
            }
            else
            {
                // 大于价格区间
                BigDecimal inputPrice = new BigDecimal(
                        InputValidator.formatAmount(priceInput.getText().toString().trim(), 2)
                                .replaceAll(",", ""));

                // 判断是否大于最高价格
                BigDecimal max_show_y = new BigDecimal(maxPrice);

                // Only the upper bound is enforced while typing; the lower bound is checked on
                // submit, so partial prices can be typed without warnings.
                if (inputPrice.compareTo(max_show_y) > 0)
                {
                    ToastUtils.showWarning("大于价格区间");

                    styleButton(applyButton, false);
                }
                else
                {

                    // 计算手续费
                    feeAmount = InputValidator.divide(new BigDecimal(product.feeRate).multiply(inputPrice)
                            .toString(),
                            "100000");

                    // Fee is feeRate × price / 100000; feeRate 100 and price 1000 give 100000 /
                    // 100000 = 1.
                    feeIncomeText.setText("手续费： " + feeAmount);
                    // 计算转让所得
                    BigDecimal actualBigDecimal = inputPrice
                            .subtract(new BigDecimal(feeAmount));
                    // Net proceeds are price minus fee, e.g. 1000 − 1 = 999.00.
                    actualMoneyText.setText(InputValidator.formatAmount(String.valueOf(actualBigDecimal),
                            2));

                    styleButton(applyButton, true);

                    // 比较转让价格和分界价格，选择是否默认选择部分转让
                    BigDecimal priceLimit = new BigDecimal(partTransferLimit);
                    // Prices below the threshold untick partial transfer and all others tick it,
                    // which overrides any earlier manual choice every time the price changes.
                    if (inputPrice.compareTo(priceLimit) < 0)
                    {
                        // 默认不允许部分转让
                        partTransferCheckBox.setChecked(false);
                    }
                    else
                    {
                        partTransferCheckBox.setChecked(true);
                    }
                }
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                int count)
        {

        }
    };

    /**
     * Normalises the share field on every edit: drops one leading zero, caps it at the
     * transferable share, and puts "0" in place of empty or unparsable text, so the field never
     * stays empty.
     */
    private SimpleTextWatcher shareWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s)
        {
            // Removed while editing s and priceInput so the edits below do not re-enter this
            // watcher; it is re-added at the end.
            shareInput.removeTextChangedListener(this);
            super.afterTextChanged(s);
            String text = s.toString();
            if (InputValidator.isNotEmpty(text) && text.length() >= 2)
            {

                // Only one zero is removed, e.g. "05" becomes "5" but "005" becomes "05".
                if ("0".equals(text.substring(0, 1)))
                {
                    s.delete(0, 1);
                    text = s.toString();
                }
            }
            if (InputValidator.isNotEmpty(text))
            {
                try
                {

                    int enteredShare = Integer.parseInt(text);
                    int maxShare = Integer.parseInt(transferableShare);

                    // Values above the holding are replaced by it, e.g. typing 150 with 100
                    // transferable leaves 100.
                    if (enteredShare > maxShare)
                    {
                        s.clear();
                        s.append(transferableShare);
                    }

                }
                catch (Exception e)
                {
                    // A number too big for int or a bad transferableShare ends here and resets the
                    // field to "0".
                    LogUtils.error(e);
                    s.clear();
                    s.append("0");
                }
            }
            else
            {
                s.append("0");
            }

            // After the steps above the text is a parseable integer, so this parse is expected to
            // succeed.
            int shareCount = Integer.parseInt(s.toString().replace(" ", ""));

            // 修改产品价值
            Double _priceInput = InputValidator.toDouble(productPrice);
            // 产品价格和填写份额做乘法
            Double valueOfProduct = _priceInput * shareCount;
            // Clearing the price forces the user to re-enter it for the new share count and fires
            // priceWatcher, which disables the button.
            priceInput.setText("");
            priceInput.setHint(getResources().getString(R.string.transfer_price_tip));
            productValueText.setText(InputValidator.formatAmount(
                    String.valueOf(valueOfProduct),
                    2));

            String amountStr = "" + shareCount;
            // Bounds are recomputed for the new share count, e.g. 20 shares at price 100 with a 5%
            // band give 1900.00 to 2100.00.
            updatePriceSection(amountStr);
            actualMoneyText.setText("0.00");
            // Re-attached only after all edits, matching the removal at the start.
            shareInput.addTextChangedListener(this);
        }
    };

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.leftButtonId:
                finish();
                break;
            // Pressing apply needs a valid share count, a price and a price at or above the lower
            // bound before the password dialog opens.
            case R.id.btn_financial_transfer_apply:
                // 转让份额需不小于最小份额，且超出部分应为步长的整数倍

                int inputShare = Integer.parseInt(getTrimmedText(shareInput));

                // Shares must be at least the minimum and differ from it by whole steps, e.g.
                // minimum 10 and step 5 accept 10, 15 and 20 but reject 12.
                if (!(inputShare >= minShare && (inputShare - minShare)
                        % shareStep == 0))
                {
                    ToastUtils.show("转让份额不符合要求");
                    return;
                }
                if ("".equals(priceInput.getText().toString().trim()))
                {
                    ToastUtils.show("请填写转让价格");
                    return;
                }
                // 小于价格区间
                BigDecimal inputPrice = new BigDecimal(
                        InputValidator
                                .formatAmount(priceInput.getText().toString().trim(), 2)
                                .replaceAll(",", ""));

                // 判断是否小于最低价格
                BigDecimal min_show_y = new BigDecimal(minPrice);

                // Compared against the total minimum for the current share count, not a per-share
                // price.
                if (inputPrice.compareTo(min_show_y) < 0)
                {
                    ToastUtils.showWarning("小于价格区间");
                    return;
                }

                // The dialog is shown with the formatted price; the request itself is built in
                // onActivityResult under code 8085.
                PasswordDialog
                        .show(this,
                                InputValidator.formatAmount(priceInput.getText().toString()
                                        .trim(),
                                        2),
                                getString(R.string.transfer_pw_confirm));
                break;
            case R.id.rl_trf_plusInterest:
                // Opens the card picker with the shared bundle, marked as a transfer and
                // preselecting the demand option when plusInvestType is "1".
                Intent intent = new Intent(TransferApplyEditActivity.this, SelectOrAddBankCardActivity.class);
                // These keys are written into extras itself, so they also reach the finish screen
                // later.
                extras.putInt("fromer", 13);
                extras.putSerializable("securityCard", extras.getSerializable("securityCard"));
                if ("1".equals(plusInvestType))
                {
                    extras.putBoolean("isDemand", true);
                }
                else
                {
                    extras.putBoolean("isDemand", false);
                }
                extras.putBoolean("payMode", false);
                extras.putBoolean("isTransfer", true);
                extras.putString("operableBalance", extras.getString("operableBalance"));
                intent.putExtras(extras);
                // Request code 1042 matches the branch in onActivityResult that reads the choice
                // back.
                startActivityForResult(intent, 1042);
                break;
            case R.id.tv_transfer_apply_instruction:
                startActivity(WebViewPageActivity.newIntent(
                        TransferApplyEditActivity.this,
                        "转让说明",
                        "https://www.wallet.example/mobsup/jr/faq/makeover.html",
                        false));
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_apply_edit);

        // extras must be set before refreshData reads from it.
        extras = getIntent().getExtras();
        initViews();
        refreshData();
        // Listeners come last because they need productType and productCode from refreshData and
        // must not see the initial setup.
        initListeners();
    }

    @Override
    public void onTaskSuccess(BaseResponse response)
    {
        super.onTaskSuccess(response);
        // Only the transfer response is handled here; other responses, such as the plus-interest
        // one, get only the base handling.
        if (matchesRequest(transferOrderResult, response))
        {
            Intent intent = new Intent(TransferApplyEditActivity.this,
                    TransferApplyFinishActivity.class);
            // The finish screen gets from = 1 plus the current extras, and this screen closes so
            // the user cannot return to a submitted form.
            intent.putExtra("from", 1);
            intent.putExtras(extras);
            startActivity(intent);

            finish();
            return;
        }

    }

}
