/*
 * Shows the user's financial assets. Each onResume sends a fresh M225 signed request with this
 * activity as listener, and onResponse fills the total balance and one row per product from the
 * returned financial info. The last accepted response is kept in a field so that onClick can pass
 * its holdings on to the fixed-term screen. Clicking a row opens a native screen for the demand
 * and fixed-term rows, and opens a web page in WebViewActivity for the fund, plus and insurance
 * rows.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.data.model.response.ResponseM225;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.edog.ELibrary;

/**
 * @描述 : 我的理财资产
 */
public class FinancialAssetsActivity extends BaseToolBarActivity implements View.OnClickListener {
    /**
     * Bound to fiv_fixing_finance; it shows the held amount plus the subscribed fixed-term amount.
     */
    private FormInputView accountNoInput;
    /**
     * Bound to fiv_kll; it shows fpdBalance and opens the demand account screen.
     */
    private FormInputView amountInput;
    /**
     * Bound to fiv_insurance_finance; it shows insureAmount.
     */
    private FormInputView bankInput;
    /**
     * Bound to fiv_fund; it shows fundsAsset.
     */
    private FormInputView cardTypeInput;
    /**
     * Bound to fiv_puls; it shows peAmount.
     */
    private FormInputView idCardInput;
    private FormInputView nameInput;
    private FormInputView phoneInput;
    /**
     * The last M225 response that carried financial info; it stays null until one arrives, and
     * onClick reads it.
     */
    private ResponseM225 response;
    /**
     * A new request is built on each onResume rather than reused.
     */
    private SignedRequest presenter;
    private TextView balanceView;

    static {
        ELibrary.getLibrary().i1("MTAyNQ==");
    }

    private void setInputEnabled(boolean enabled) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // asked again on every return, so amounts changed on the screens opened from here show
        presenter = com.dalvonor.kuaiqian.data.model.request.AppRequestInit.initM225();
        sendRequest(presenter, this);
    }

    @Override
    public final void initViews() {
        super.initViews();
        setTitleRes(com.dalvonor.kuaiqian.R.string.home_finance_money);
        balanceView = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_financial_account);
        amountInput = (FormInputView) findViewById(com.dalvonor.kuaiqian.R.id.fiv_kll);
        accountNoInput = (FormInputView) findViewById(com.dalvonor.kuaiqian.R.id.fiv_fixing_finance);
        bankInput = (FormInputView) findViewById(com.dalvonor.kuaiqian.R.id.fiv_insurance_finance);
        cardTypeInput = (FormInputView) findViewById(com.dalvonor.kuaiqian.R.id.fiv_fund);
        idCardInput = (FormInputView) findViewById(com.dalvonor.kuaiqian.R.id.fiv_puls);
    }
    @Override
    public final void initData() {
    }

    @Override
    public final void initListeners() {
        // Needs initViews to have run first, because these fields are only assigned there and are
        // null before that.
        amountInput.setOnClickListener(this);
        accountNoInput.setOnClickListener(this);
        bankInput.setOnClickListener(this);
        cardTypeInput.setOnClickListener(this);
        idCardInput.setOnClickListener(this);
    }

    @Override
    public final void onResponse(BaseResponse data) {
        super.onResponse(data);
        // Any other response type, or an M225 without financial info, leaves both the rows and the
        // stored response unchanged.
        if (data instanceof ResponseM225 && ((ResponseM225) data).getFinancialInfo() != null) {
            response = (ResponseM225) data;
            com.dalvonor.kuaiqian.data.model.FinancialInfo info = response.getFinancialInfo();
            balanceView.setText(amount(info.totalAmount));
            amountInput.setValue(amount(info.fpdBalance));
            // the fixed row shows the held and the subscribed amounts together
            accountNoInput.setValue(amount(new java.math.BigDecimal(plain(info.atpHoldAmount))
                    .add(new java.math.BigDecimal(plain(info.atpSubscribeAmount))).toPlainString()));
            bankInput.setValue(amount(info.insureAmount));
            cardTypeInput.setValue(amount(info.fundsAsset));
            idCardInput.setValue(amount(info.peAmount));
        }
    }

    /**
     * Passes 2 as the digit count to AmountFormatter for every amount on this screen; the raw
     * string goes in as it was received.
     */
    private static String amount(String yuan) {
        return com.dalvonor.kuaiqian.framework.util.AmountFormatter.formatWithDigits(yuan, 2);
    }

    /**
     * Null or empty becomes "0", and grouping commas are removed, so "1,200.50" becomes "1200.50".
     * For example, the fixed row adds "1,200.50" and null as 1200.50 + 0 = 1200.50 before
     * formatting. Text that is still not a number makes the BigDecimal constructor throw.
     */
    private static String plain(String yuan) {
        return yuan == null || yuan.isEmpty() ? "0" : yuan.replace(",", "");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.dalvonor.kuaiqian.R.id.fiv_kll) {
            // the kuailelai (demand) account: transfer in and out
            startActivity(new android.content.Intent(this, com.dalvonor.kuaiqian.ui.financialaccount.FinancialAccountActivity.class));
            // Returning here keeps the click from reaching the web page checks below.
            return;
        }
        if (id == com.dalvonor.kuaiqian.R.id.fiv_fixing_finance) {
            // the fixed-term holdings; the amounts shown so far go along (in cents) when they have arrived
            android.content.Intent intent = new android.content.Intent(this, FinancialMyFixedActivity.class);
            if (response != null && response.getFinancialInfo() != null) {
                intent.putExtra("financialInfo", com.dalvonor.kuaiqian.data.model.FinancialSummary.ofHoldings(response.getFinancialInfo()));
            }
            startActivity(intent);
            return;
        }
        // The remaining three rows open web pages; a click on any other view does nothing.
        if (id == com.dalvonor.kuaiqian.R.id.fiv_fund) {
            com.dalvonor.kuaiqian.appmodule.base.WebViewActivity.start(this, "https://www.wallet.example/seashell/webapp/2016-fund/my/index.html");
        } else if (id == com.dalvonor.kuaiqian.R.id.fiv_puls) {
            com.dalvonor.kuaiqian.appmodule.base.WebViewActivity.start(this, "https://www.wallet.example/seashell/webapp/2016-kll-plus/index.html");
        } else if (id == com.dalvonor.kuaiqian.R.id.fiv_insurance_finance) {
            com.dalvonor.kuaiqian.appmodule.base.WebViewActivity.start(this, "https://www.wallet.example/seashell/webapp/2016-bxlc/my/index.html");
        }
    }

    @Override
    protected final int getLayoutId() {
        return com.dalvonor.kuaiqian.R.layout.activity_financial_assets;
    }
}
