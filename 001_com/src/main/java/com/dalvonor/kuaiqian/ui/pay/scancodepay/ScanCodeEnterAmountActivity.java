/*
 * Collects the amount a customer wants to pay to a scanned merchant, checks it against a
 * configured upper limit and places the order. refreshData reads the scanned auth code and the
 * merchant info from the Intent extras and parses the limit from ConfigManager. Pressing next
 * normalizes the typed amount, validates it, builds a GeneralOrderRequest and sends it with a
 * loading dialog. When the matching ScanPayResponse arrives, ScanCodeOrderDetailActivity is opened
 * for result, and a RESULT_OK from it closes this page as well. A text watcher, an input filter
 * and a blocked selection menu control what can be typed into the amount field.
 */
package com.dalvonor.kuaiqian.ui.pay.scancodepay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.shared.ConfigManager;
import com.dalvonor.kuaiqian.config.shared.MessageCatalog;
import com.dalvonor.kuaiqian.model.request.GeneralOrderRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.MerchantInfoResponse;
import com.dalvonor.kuaiqian.model.response.ScanPayResponse;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.coupon.util.AmountInputFormatter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.login.SimpleTextWatcher;
import com.dalvonor.kuaiqian.utils.ToastUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;

import java.math.BigDecimal;

public class ScanCodeEnterAmountActivity extends BaseToolBarActivity implements
        View.OnClickListener {
    /**
     * Holds the normalized amount from the last next press; it is kept in a field because
     * onTaskSuccess passes it on to the order detail page.
     */
    private String amountText;
    private String authCode;

    private EditText amountInput;
    private View amountLabel;
    private TextView merchantNameView;
    private TextView limitTipView;

    private ImportantButton nextButton;

    private ImageView clearButton;

    /**
     * Set from the extras in refreshData; while it is null, the next button does nothing.
     */
    private MerchantInfoResponse merchantInfo;
    /**
     * Held so that onTaskSuccess can tell the response to this request apart from other responses.
     */
    private GeneralOrderRequest orderRequest;

    /**
     * Upper limit in yuan, the same unit as the input. It is -1 when the config value is missing
     * or not a number, which turns the limit check off.
     */
    private BigDecimal maxLimit;

    @Override
    protected final int getLayoutId() {
        return R.layout.scan_code_enter_amount;
    }

    @Override
    public final void initViews() {
        nextButton = (ImportantButton) pageTracker.findView(R.id.btn_next);
        merchantNameView = (TextView) pageTracker.findView(R.id.tv_merchant_name);
        clearButton = (ImageView) findViewById(R.id.iv_amt_clear);
        amountInput = (EditText) pageTracker.findView(R.id.et_amount);
        limitTipView = (TextView) pageTracker.findView(R.id.tv_limit_tips);
        amountLabel = pageTracker.findView(R.id.tv_amount_label);

        setFeatures(1);
        setTitleRes(R.string.title_input_amount);
        AmountInputFormatter.apply(amountInput);
    }

    @Override
    public final void initListeners() {
        clearButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        // Long click is disabled and the selection action mode below refuses to start, so text
        // cannot be pasted into the amount field.
        amountInput.setLongClickable(false);
        amountInput.setCustomSelectionActionModeCallback(new SafeActionModeCallback());
        amountInput.addTextChangedListener(amountWatcher);
        // setFilters replaces the whole filter array, so after this call amountFilter is the only
        // filter on amountInput.
        amountInput.setFilters(new InputFilter[] { amountFilter });
    }

    @Override
    public final void refreshData() {
        Bundle data = getIntent().getExtras();
        if (data == null) {
            ToastUtils.show(R.string.error_params);
        } else {
            authCode = data.getString("key_auth_code");
            merchantInfo = (MerchantInfoResponse) data.getSerializable("key_response_m312");
            if (merchantInfo != null) {
                merchantNameView.setText(merchantInfo.merchantName);
            }
        }
        // new BigDecimal throws on null or on non-numeric text, and the catch turns both cases
        // into -1; a value of "0" also leaves the cap off, since the check below needs a limit
        // above zero.
        String limit = ConfigManager.getValue("cScanBMaximumLimit");
        try {
            maxLimit =  new BigDecimal(limit);
        } catch (Exception e) {
            maxLimit =  new BigDecimal(-1);
        }
        limitTipView.setText(MessageCatalog.getMessage("BC000T000034"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 8019 is the request code used when onTaskSuccess opens the order detail page;
                // RESULT_OK from it means the payment flow ended there, so this page closes as
                // well.
                case 8019:
                    finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_amt_clear:
                // Emptying the text fires amountWatcher, which hides this button and disables
                // next.
                amountInput.setText("");
                break;
            case R.id.btn_next:
                if (merchantInfo != null) {
                    // 格式化金额textview的值
                    amountText = InputValidator
                            .normalizeAmount(amountInput.getText()
                                    .toString());
                    // An empty normalized amount becomes "0" so the BigDecimal below can be built,
                    // and the zero check then rejects it.
                    if (TextUtils.isEmpty(amountText)) {
                        amountText = "0";
                    }
                    String amount = amountText;
                    boolean isCheckSuccess = true;
                    // A result other than -1 means 0 is greater than or equal to the amount, so
                    // zero and negative amounts are refused; for example, "0.00" compares as 0 and
                    // shows the must-be-greater-than-zero toast.
                    if (new BigDecimal(0).compareTo(new BigDecimal(amount)) != -1) {
                        ToastUtils.show(getString(R.string.amount_must_bigger_then_zero));
                        isCheckSuccess = false;
                    } else if (null != maxLimit) {
                        // The upper-limit checks run only when maxLimit is greater than zero.
                        if(new BigDecimal(0).compareTo(maxLimit) == -1){
                            // The check starts as failed and is set back to true only once the
                            // amount is shown to be within the limit.
                            isCheckSuccess = false;
                            BigDecimal inputAmount = new BigDecimal(amount);
                            // Example: a configured limit of 500 allows inputs up to 500, as the
                            // tip shows.
                            BigDecimal allowedMaxAmount = maxLimit;  //单位元，同输入金额
                            if(new BigDecimal(0).compareTo(inputAmount) != -1){
                                ToastUtils.show(getString(R.string.amount_must_bigger_then_zero));
                            }else{
                                // With a limit of 200, an input of 200.01 makes compareTo return
                                // -1 and the toast shows 200; an input of exactly 200 gives 0 and
                                // passes.
                                if (allowedMaxAmount
                                        .compareTo(inputAmount) == -1) {
                                    ToastUtils.show(String
                                            .format(getString(R.string.amount_beyond_limit_tips), maxLimit.toString()));
                                } else {
                                    isCheckSuccess = true;
                                }
                            }
                        }
                    }
                    if (isCheckSuccess) {//符合收款范围开始细节(未设置，或符合限额设置)
                        // The order is built only when validation passed and merchantInfo exists,
                        // and it carries the normalized amountText together with the scanned auth
                        // code.
                        orderRequest = RequestFactory.createGeneralOrder(merchantInfo.merchantId,
                                "1", amountText, merchantInfo.merchantName, authCode, "");
                        // The response is delivered to onTaskSuccess, which dismisses the loading
                        // dialog.
                        sendRequestWithLoading(orderRequest, this,
                                R.string.wait_message, true);
                    }
                }
                break;
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        // Responses that do not belong to orderRequest are ignored here.
        if(matchesRequest(orderRequest, response)) {
            dismissLoading();
            if (response instanceof ScanPayResponse) {
                ScanPayResponse scanResponse = (ScanPayResponse) response;
                // The detail page shows the same amountText that was sent in the order; the
                // product description is passed empty, which hides the product row there.
                Intent intent = new Intent(this, ScanCodeOrderDetailActivity.class);
                intent.putExtras(ScanCodeOrderDetailActivity.buildArguments(
                        amountText, scanResponse.billOrderNo, scanResponse.outTradeNo,
                        scanResponse.productCode, "", merchantInfo.merchantName));
                startActivityForResult(intent, 8019);
            }
        }
    }

    /**
     * Field initializers run at construction, so amountWatcher and amountFilter already exist when
     * initListeners attaches them. The clear button uses INVISIBLE and keeps its space, while the
     * amount label uses GONE; next is enabled only while the field has text.
     */
    private SimpleTextWatcher amountWatcher = new SimpleTextWatcher() {
        @Override
        public final void afterTextChanged(final Editable s) {
            if (s.length() > 0) {
                amountInput.setHint("");
                clearButton.setVisibility(View.VISIBLE);
            } else {
                amountInput.setHint(R.string.input_default_amount);
                clearButton.setVisibility(View.INVISIBLE);
            }
            amountLabel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            nextButton.setEnabled(s.length() > 0);
        }
    };

    private InputFilter amountFilter = new InputValidator.AlertNumberDigitListener();

    /**
     * Returning false from onCreateActionMode stops the selection action mode from starting, so no
     * cut, copy or paste menu appears on the amount field.
     */
    private static final class SafeActionModeCallback
            implements ActionMode.Callback {
        public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        public final void onDestroyActionMode(ActionMode mode) {
        }

        public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }
    }
}
