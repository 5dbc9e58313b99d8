package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.appmodule.financialaccount.financepay.FinancePayData;
import com.dalvonor.kuaiqian.ui.generalpay.mpos.GeneralMposPayMainActivity;
import com.dalvonor.kuaiqian.data.model.ProductInfo2;
import com.dalvonor.kuaiqian.data.model.response.ResponseM139;
import com.dalvonor.kuaiqian.data.model.response.AgreementResponse;
import com.dalvonor.kuaiqian.data.model.response.ResponseM203;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.dalvonor.kuaiqian.framework.business.model.SimpleTextWatcher;
import com.dalvonor.kuaiqian.framework.business.model.BankCardInfo;
import com.dalvonor.kuaiqian.framework.business.model.pay.PaymentType;
import com.dalvonor.kuaiqian.framework.core.network.volley.toolbox.NetworkImageView;
import com.dalvonor.kuaiqian.framework.protocol.network.base.ProtoRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.base.RequestWrapper;
import com.dalvonor.kuaiqian.framework.protocol.network.request.MbpRequest;
import com.dalvonor.kuaiqian.framework.protocol.network.request.CftRequest;
import com.dalvonor.kuaiqian.framework.widget.view.FormInputView;
import com.dalvonor.kuaiqian.framework.widget.view.ImportantButton;
import com.dalvonor.kuaiqian.framework.widget.view.LabelEditText;
import com.dalvonor.kuaiqian.framework.widget.view.TextLinkSpan;
import com.edog.ELibrary;

/**
 * Investment screen for a financial product. Once the amount is accepted, startPayActivity hands
 * the order to FinancePayMainActivity for payment.
 */
public class FinancialInvestActivity extends BaseToolBarActivity implements View.OnClickListener, TextLinkSpan.SpanClickListener {

    static {
        // Runs once when the class is loaded, before any instance exists.
        ELibrary.getLibrary().i1("Njg2");
    }

    public final void refreshData() {
        requestProductInfo();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == com.dalvonor.kuaiqian.R.id.btn_confirm) {
            if (!hasAmountInput(this)) {
                showToast(getString(com.dalvonor.kuaiqian.R.string.invest_amount_empty));
                return;
            }
            amount = amountEdit.getText().toString().trim();
            if (checkAmount()) {
                submitOrder();
            }
        }
    }

    /** The pay screen's answer (8095): a paid purchase opens the finish page and closes this one. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 8095 || resultCode != RESULT_OK) {
            return;
        }
        Bundle result = data == null ? null : data.getExtras();
        Intent intent = new Intent(this, InvestFinishActivity.class);
        intent.putExtra("financial_product_name", productName);
        intent.putExtra("financial_amount", amount);
        intent.putExtra("financial_order_no", result == null ? orderNo : result.getString("orderId", orderNo));
        // a missing payResult counts as paid; an explicit false (a failed reader payment) shows its error
        if (result != null && !result.getBoolean("payResult", true)) {
            intent.putExtra("errorCode", result.getString("errorCode"));
            intent.putExtra("errorMsg", result.getString("errorMsg", ""));
        }
        startActivity(intent);
        setResult(RESULT_OK);
        finish();
    }

    private boolean isProtocolChecked() {
        return false;
    }

    private void initInputViews() {}

    private void setupListeners() {}

    private void loadBalance() {}

    @Override
    public final void initViews() {
        productView = (FormInputView) findViewById(com.dalvonor.kuaiqian.R.id.fiv_product);
        rateText = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_rate);
        hintText = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_min_amount);
        amountEdit = (LabelEditText) findViewById(com.dalvonor.kuaiqian.R.id.le_invest_amt);
        clearingTypeView = (FormInputView) findViewById(com.dalvonor.kuaiqian.R.id.fi_principal_interest_grant_mode);
        confirmButton = (ImportantButton) findViewById(com.dalvonor.kuaiqian.R.id.btn_confirm);
    }

    @Override
    public final void bindListeners() {
        confirmButton.setOnClickListener(this);
    }

    /** The product comes by its code (atpProdCode); its detail is asked for at once. */
    @Override
    public final void initData() {
        extras = getIntent().getExtras();
        productCode = extras == null ? null : extras.getString("atpProdCode");
        productName = extras == null ? null : extras.getString("atpProdName");
        productView.setValue(productName);
        clearingTypeView.setValue(getString(com.dalvonor.kuaiqian.R.string.invest_clearing_at_end));
        requestProductInfo();
    }

    private void applyPaymentType(PaymentType type) {}

    private void requestProductInfo() {
        sendRequest(com.dalvonor.kuaiqian.data.model.builder.RequestBuilder.createProductRequest(productCode), this);
    }

    @Override
    public final void onRequestFailed(RequestWrapper request) {}

    @Override
    public final void onResponse(com.dalvonor.kuaiqian.framework.protocol.network.request.BaseResponse data) {
        super.onResponse(data);
        if (data instanceof ResponseM139 && ((ResponseM139) data).product != null) {
            fundInfo = (ResponseM139) data;
            productName = fundInfo.product.name;
            productType = fundInfo.product.finProdType;
            minAmount = com.dalvonor.kuaiqian.framework.a.AmountFormatter.toDouble(fundInfo.product.invAmtFrom);
            yieldRate = com.dalvonor.kuaiqian.framework.a.AmountFormatter.toDouble(fundInfo.product.returnRateExp);
            minBuy = formatAmount(minAmount);
            productView.setValue(productName);
            rateText.setText(fundInfo.product.returnRateExp + "%");
            hintText.setText(getString(com.dalvonor.kuaiqian.R.string.invest_min_amount, minBuy));
        } else if (data instanceof ResponseM203) {
            orderNo = ((ResponseM203) data).orderId;
            startPayActivity(this);
        }
    }

    /** The amount must be a number not below the product's least amount. */
    private boolean checkAmount() {
        boolean readable = true;
        try {
            amountValue = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            readable = false;
        }
        if (readable && amountValue >= minAmount) {
            return true;
        }
        showToast(readable ? getString(com.dalvonor.kuaiqian.R.string.invest_below_min, minBuy)
                : getString(com.dalvonor.kuaiqian.R.string.invest_amount_empty));
        return false;
    }

    private void submitOrder() {
        balance = amount;
        sendOrderRequest(this);
    }

    @Override
    public final void onLinkClicked(String link) {}

    private static String formatAmount(double value) {
        return new java.math.BigDecimal(value).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    @Override
    protected final int getLayoutId() {
        return com.dalvonor.kuaiqian.R.layout.activity_financial_invest;
    }

    /**
     * Static helper that takes the activity explicitly so callbacks can call it. The protocol
     * dialog appears only when the sign status equals that exact literal. Null or any other value
     * goes straight to submitOrder.
     */
    static void onAgreementLoaded(FinancialInvestActivity activity, AgreementResponse response) {
        // The protocol has not been accepted yet: ask for it before going on
        if ("Flase".equals(response.getCheckAgreement())) {
            // The loading indicator is hidden first so it does not stay up behind the dialog.
            activity.dismissLoading();
            // Inflated with no parent because the dialog becomes its parent through
            // setContentView.
            View view = LayoutInflater.from(activity)
                    .inflate(com.dalvonor.kuaiqian.R.layout.financial_guide_check_protocal, null);
            // The icon close view is hidden (8 is View.GONE) and the text close view is shown
            // instead (0 is View.VISIBLE).
            view.findViewById(com.dalvonor.kuaiqian.R.id.iv_close).setVisibility(8);
            TextView closeText = (TextView) view.findViewById(com.dalvonor.kuaiqian.R.id.iv_close_to_security_bankcard);
            // The close text and the protocol text both call the activity's onClick, so onClick
            // has to tell them apart by view id.
            view.findViewById(com.dalvonor.kuaiqian.R.id.iv_close_to_security_bankcard).setOnClickListener(activity);
            closeText.setVisibility(0);
            ((TextView) view.findViewById(com.dalvonor.kuaiqian.R.id.tv_title))
                    .setText(com.dalvonor.kuaiqian.R.string.open_current);
            TextView protocolText = (TextView) view.findViewById(com.dalvonor.kuaiqian.R.id.tv_protocol1);
            // Html.fromHtml turns the font tag into a coloured span inside the text.
            protocolText.setText(Html.fromHtml("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f<font color='#51cad8'>\u300a\u670d\u52a1\u534f\u8bae\u300b</font>\uff0c\u613f\u610f\u63a5\u53d7\u8be5\u534f\u8bae\u7684\u7ea6\u675f"));
            protocolText.setOnClickListener(activity);
            Button button = (Button) view.findViewById(com.dalvonor.kuaiqian.R.id.btn_ok);
            button.setText(com.dalvonor.kuaiqian.R.string.dlg_ok);
            button.setOnClickListener(new FinancialInvestActivity$5(activity));
            ((CheckBox) view.findViewById(com.dalvonor.kuaiqian.R.id.cb_incheck))
                    .setOnCheckedChangeListener(new FinancialInvestActivity$6(activity, button));
            // A new dialog is built on every call and replaces whatever protocolDialog held
            // before.
            activity.protocolDialog = new Dialog(activity, com.dalvonor.kuaiqian.R.style.dialog);
            activity.protocolDialog.setContentView(view);
            activity.protocolDialog.show();
        } else {
            activity.submitOrder();
        }
    }

    /**
     * Does nothing once the activity is finishing. In quiet mode the loading indicator is still
     * hidden, but no message is posted.
     */
    static void showRequestError(FinancialInvestActivity activity, RequestWrapper request) {
        if (!activity.isFinishing()) {
            activity.dismissLoading();
            if (!com.dalvonor.kuaiqian.prefs.AppConfig.isQuietMode()) {
                String message = request.message;
                // The message is read on the calling thread and shown later on the UI thread.
                activity.runOnUiThread(new FinancialInvestActivity$4(activity, message));
            }
        }
    }

    /**
     * True for any non-empty text, including text that is only spaces.
     */
    static boolean hasAmountInput(FinancialInvestActivity activity) {
        String text = activity.amountEdit.getText().toString();
        return !TextUtils.isEmpty(text) && text.length() > 0;
    }

    /**
     * The bundle keys must match the ones FinancePayMainActivity reads. The result comes back to
     * onActivityResult with request code 8095.
     */
    static void startPayActivity(FinancialInvestActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("inAppFunction", true);
        bundle.putString("productCode", com.dalvonor.kuaiqian.appmodule.pay.PayType.FINANCE_BUY.code);
        bundle.putString("financial_amount", activity.amount);
        bundle.putString("financial_product_name", activity.productName);
        bundle.putString("financial_product_code", activity.productCode);
        bundle.putString("financial_product_type", activity.productType);
        bundle.putString("financial_atp_clearing_type", activity.clearingType);
        // Requires the clearing-type view to hold a value. The display name is taken from the view
        // at launch time.
        bundle.putString("financial_atp_clearing_name", activity.clearingTypeView.getValue().toString());
        bundle.putString("financial_balance", activity.balance);
        bundle.putString("financial_order_no", activity.orderNo);
        // The transaction id is sent only when hasTxnId is set, so a stale txnId is not passed on.
        if (activity.hasTxnId) {
            bundle.putString("financial_id_txn", activity.txnId);
        }
        // The voucher number, interest amount and pay amount are sent together or not at all.
        if (activity.voucherInfo != null) {
            bundle.putString("financial_voucher_no", activity.voucherInfo.voucherNo);
            bundle.putString("financial_intersts_amt", activity.voucherInfo.interestAmount);
            bundle.putString("financial_pay_amt", activity.voucherInfo.payAmount);
        }
        Intent intent = new Intent();
        intent.setClass(activity, GeneralMposPayMainActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 8095);
    }

    static void sendOrderRequest(FinancialInvestActivity activity) {
        activity.orderRequest = com.dalvonor.kuaiqian.data.model.builder.RequestBuilder.createOrderRequest(
                activity.fundInfo.product.productCode, "1", AmountFormatter.toCents(activity.amount), activity.balance);
        // The request is kept in orderRequest, and its response arrives at requestCallback.
        activity.sendRequest(activity.orderRequest, activity);
    }


    private TextView hintText;
    private TextView tipText;
    private NetworkImageView logoImage;
    private FormInputView productView;
    private LabelEditText amountEdit;
    private FormInputView clearingTypeView;
    private FormInputView bankView;
    private TextView profitText;
    private RelativeLayout protocolLayout;
    private TextView rateText;
    private LabelEditText remarkEdit;
    private ImportantButton confirmButton;

    private Bundle extras;
    private ResponseM139 productInfo;
    private ResponseM139 interestInfo;
    private BankCardInfo accountModel;
    private FinancePayData payHelper;
    private MbpRequest queryRequest;
    private MbpRequest buyRequest;
    private MbpRequest subscribeRequest;
    private com.dalvonor.kuaiqian.framework.business.foundation.mbp.request.SignedRequest orderRequest;
    private MbpRequest statusRequest;
    private MbpRequest checkRequest;
    private String balance;
    private ResponseM139 fundInfo;
    private CftRequest protocolRequest;
    private String errorMessage = null;
    private Dialog protocolDialog;


    private double yieldRate;
    private double minAmount;
    private double maxAmount;
    private String txnId;
    private boolean hasTxnId = false;
    private String productCode;
    private String productType;
    private String productName;
    private String productTitle;
    /**
     * "--" is a placeholder shown until real values are computed.
     */
    private String amount = "--";
    private String income = "--";
    private double amountValue;
    private String minBuy = "0";
    private String bankName;
    private String orderNo;
    private String remark;
    private ProductInfo2 voucherInfo;
    private boolean protocolAgreed = false;
    private String feeAmount = "0";
    /**
     * The default clearing type is sent as financial_atp_clearing_type unless it is changed.
     */
    private String clearingType = "1";

    private SimpleTextWatcher amountWatcher = new SimpleTextWatcher() {
        static {
            ELibrary.getLibrary().i1("Njgw");
        }

        @Override
        public final void afterTextChanged(Editable editable) {}
    };

    /**
     * This shared callback receives the order request sent by sendOrderRequest.
     */
    private ProtoRequest.ResponseCallback requestCallback = new ProtoRequest.ResponseCallback() {
        static {
            ELibrary.getLibrary().i1("Njgx");
        }

        @Override
        public final void onSuccess(RequestWrapper request) {}

        @Override
        public final void onFailure(String message, RequestWrapper request) {}
    };

}
