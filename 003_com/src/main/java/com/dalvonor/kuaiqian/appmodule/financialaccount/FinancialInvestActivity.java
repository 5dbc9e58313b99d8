/*
 * Drives an investment purchase screen that holds the chosen product, amount, balance, clearing
 * type and optional voucher, and turns them into an order request or a payment screen launch. When
 * the agreement state arrives, onAgreementLoaded either shows a protocol dialog, whose OK button
 * and checkbox use the $5 and $6 listeners, or goes straight to submitOrder. Request failures
 * reach showRequestError, which posts a $4 runnable carrying the message. sendOrderRequest and
 * startPayActivity read fields that must already be filled, above all fundInfo, amount and
 * clearingTypeView.
 */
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
import com.dalvonor.kuaiqian.appmodule.financialaccount.financepay.FinancePayMainActivity;
import com.dalvonor.kuaiqian.data.model.ProductInfo2;
import com.dalvonor.kuaiqian.data.model.response.InterestListResponse;
import com.dalvonor.kuaiqian.data.model.response.AgreementResponse;
import com.dalvonor.kuaiqian.data.model.response.ProductDetailResponse;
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

public class FinancialInvestActivity extends BaseToolBarActivity implements View.OnClickListener, TextLinkSpan.SpanClickListener {

    static {
        ELibrary.getLibrary().i1("Njg2");
    }

    public final void refreshData() {}

    @Override
    public void onClick(View view) {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {}

    private boolean isProtocolChecked() {
        return false;
    }

    private void initInputViews() {}

    private void setupListeners() {}

    private void loadBalance() {}

    @Override
    public final void initViews() {}

    @Override
    public final void bindListeners() {}

    @Override
    public final void initData() {}

    private void applyPaymentType(PaymentType type) {}

    private void requestProductInfo() {}

    @Override
    public final void onRequestFailed(RequestWrapper request) {}

    private boolean checkAmount() {
        return false;
    }

    private void submitOrder() {}

    @Override
    public final void onLinkClicked(String link) {}

    private static String formatAmount(double value) {
        return null;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }

    /**
     * Any sign status other than the exact literal compared below, null included, skips the dialog
     * and calls submitOrder.
     */
    static void onAgreementLoaded(FinancialInvestActivity activity, AgreementResponse response) {
        // The protocol has not been accepted yet: ask for it before going on
        if ("Flase".equals(response.getSignStatus())) {
            // Loading is hidden only on the dialog path; this method does not hide it before
            // calling submitOrder.
            activity.hideLoading();
            View view = LayoutInflater.from(activity)
                    .inflate(com.dalvonor.kuaiqian.R.layout.financial_guide_check_protocal, null);
            // 8 and 0 are View.GONE and View.VISIBLE: the plain close icon is hidden and the
            // alternative close text is shown instead.
            view.findViewById(com.dalvonor.kuaiqian.R.id.iv_close).setVisibility(8);
            TextView closeText = (TextView) view.findViewById(com.dalvonor.kuaiqian.R.id.iv_close_to_security_bankcard);
            // Taps on this text and on the protocol text below go to the activity's own onClick,
            // not to a dedicated listener.
            view.findViewById(com.dalvonor.kuaiqian.R.id.iv_close_to_security_bankcard).setOnClickListener(activity);
            closeText.setVisibility(0);
            ((TextView) view.findViewById(com.dalvonor.kuaiqian.R.id.tv_title))
                    .setText(com.dalvonor.kuaiqian.R.string.open_current);
            TextView protocolText = (TextView) view.findViewById(com.dalvonor.kuaiqian.R.id.tv_protocol1);
            // Html.fromHtml turns the font tag into styled text, so only the bracketed span inside
            // the sentence takes the color.
            protocolText.setText(Html.fromHtml("\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f<font color='#51cad8'>\u300a\u670d\u52a1\u534f\u8bae\u300b</font>\uff0c\u613f\u610f\u63a5\u53d7\u8be5\u534f\u8bae\u7684\u7ea6\u675f"));
            protocolText.setOnClickListener(activity);
            Button button = (Button) view.findViewById(com.dalvonor.kuaiqian.R.id.btn_ok);
            button.setText(com.dalvonor.kuaiqian.R.string.dlg_ok);
            // The OK button gets the $5 listener, and the checkbox listener set on the next line
            // receives this same button.
            button.setOnClickListener(new FinancialInvestActivity$5(activity));
            ((CheckBox) view.findViewById(com.dalvonor.kuaiqian.R.id.cb_incheck))
                    .setOnCheckedChangeListener(new FinancialInvestActivity$6(activity, button));
            // The dialog is kept in a field so other code on the activity can reach it after this
            // method returns.
            activity.protocolDialog = new Dialog(activity, com.dalvonor.kuaiqian.R.style.dialog);
            activity.protocolDialog.setContentView(view);
            activity.protocolDialog.show();
        } else {
            activity.submitOrder();
        }
    }

    /**
     * Does nothing once the activity is finishing, so no UI is touched on a screen that is going
     * away.
     */
    static void showRequestError(FinancialInvestActivity activity, RequestWrapper request) {
        if (!activity.isFinishing()) {
            activity.hideLoading();
            // In quiet mode the loading indicator is still hidden, but no message is shown.
            if (!com.dalvonor.kuaiqian.framework.business.a.AppConfig.isQuietMode()) {
                String message = request.errorMessage;
                // The message is read now and handed to $4, which runs on the UI thread even when
                // this method is called from another thread.
                activity.runOnUiThread(new FinancialInvestActivity$4(activity, message));
            }
        }
    }

    /**
     * True only for text of at least one character, so a field holding only spaces counts as
     * input.
     */
    static boolean hasAmountInput(FinancialInvestActivity activity) {
        String text = activity.amountEdit.getText().toString();
        return !TextUtils.isEmpty(text) && text.length() > 0;
    }

    /**
     * Packs the purchase state into extras for FinancePayMainActivity and starts it for a result,
     * which comes back to onActivityResult with request code 8095.
     */
    static void startPayActivity(FinancialInvestActivity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("inAppFunction", true);
        bundle.putString("productCode", com.dalvonor.kuaiqian.appmodule.pay.PayProduct.FINANCE_BUY.code);
        bundle.putString("financial_amount", activity.amount);
        bundle.putString("financial_product_name", activity.productName);
        bundle.putString("financial_product_code", activity.productCode);
        bundle.putString("financial_product_type", activity.productType);
        bundle.putString("financial_atp_clearing_type", activity.clearingType);
        // The clearing name is the display value of clearingTypeView, while the code next to it is
        // the clearingType field (default "1"). getValue() must return non-null here, or
        // toString() throws.
        bundle.putString("financial_atp_clearing_name", activity.clearingTypeView.getValue().toString());
        bundle.putString("financial_balance", activity.balance);
        // The transaction id is added only when hasTxnId is set, so txnId stays out of the extras
        // while the flag is false.
        if (activity.hasTxnId) {
            bundle.putString("financial_id_txn", activity.txnId);
        }
        // The three voucher keys are added together or not at all, depending on whether a voucher
        // is set.
        if (activity.voucherInfo != null) {
            bundle.putString("financial_voucher_no", activity.voucherInfo.voucherNo);
            bundle.putString("financial_intersts_amt", activity.voucherInfo.interestAmount);
            bundle.putString("financial_pay_amt", activity.voucherInfo.payAmount);
        }
        Intent intent = new Intent();
        intent.setClass(activity, FinancePayMainActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 8095);
    }

    /**
     * Builds the order from the loaded product code, the fixed second argument "1", the amount
     * passed through AmountFormatter.toCents and the balance, then sends it with requestCallback.
     * fundInfo and its product must be loaded first, or this throws NullPointerException.
     */
    static void sendOrderRequest(FinancialInvestActivity activity) {
        // Stored in orderRequest before sending, replacing any earlier order request.
        activity.orderRequest = com.dalvonor.kuaiqian.data.model.builder.RequestBuilder.createOrderRequest(
                activity.fundInfo.product.productCode, "1", AmountFormatter.toCents(activity.amount), activity.balance);
        activity.sendRequest(activity.orderRequest, activity.requestCallback);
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
    private InterestListResponse productInfo;
    private InterestListResponse interestInfo;
    private BankCardInfo accountModel;
    private FinancePayData payHelper;
    private MbpRequest queryRequest;
    private MbpRequest buyRequest;
    private MbpRequest subscribeRequest;
    private MbpRequest orderRequest;
    private MbpRequest statusRequest;
    private MbpRequest checkRequest;
    /**
     * Kept as a string and forwarded unchanged, both in the order request and under
     * financial_balance.
     */
    private String balance;
    private ProductDetailResponse fundInfo;
    private CftRequest protocolRequest;
    private String errorMessage = null;
    /**
     * Set when onAgreementLoaded shows the protocol dialog; null until then.
     */
    private Dialog protocolDialog;


    private double yieldRate;
    private double minAmount;
    private double maxAmount;
    private String txnId;
    /**
     * Starts false, so startPayActivity ignores txnId until this flag is set.
     */
    private boolean hasTxnId = false;
    private String productCode;
    private String productType;
    private String productName;
    private String productTitle;
    /**
     * amount and income start as "--" placeholders. amount is what startPayActivity forwards and
     * sendOrderRequest converts, so it must hold a real value before either runs.
     */
    private String amount = "--";
    private String income = "--";
    private double amountValue;
    private String minBuy = "0";
    private String bankName;
    private String orderNo;
    private String remark;
    /**
     * Optional voucher; null means none, and the voucher extras are left out.
     */
    private ProductInfo2 voucherInfo;
    private boolean protocolAgreed = false;
    private String feeAmount = "0";
    /**
     * Default clearing code, forwarded as financial_atp_clearing_type.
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
     * Shared callback for requests sent from this activity; sendOrderRequest passes it along with
     * the order request.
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
