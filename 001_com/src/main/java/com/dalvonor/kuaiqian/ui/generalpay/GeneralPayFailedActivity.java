/*
 * Shows a failed payment, using details read from the shared GeneralPayManager instance. The rows
 * are the failure reason, payment type, order amount, a non-zero voucher amount and the pay time,
 * plus a banner chosen by the order's bizType. The main button has two modes. Normally it closes
 * the page with RESULT_CANCELED and "repay" true. When the launching intent's errorCode appears in
 * the "errCodesChangeCardInfoInPay" config list, it first opens the bank-card screen and repays
 * only after that screen returns RESULT_OK. The back button and back key instead return RESULT_OK
 * with a "5003" result bundle and "payResult" false.
 */
package com.dalvonor.kuaiqian.ui.generalpay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.core.config.ConfigManager;
import com.dalvonor.kuaiqian.model.BankInfo2;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.binding.BindBankCardFirstActivity;
import com.dalvonor.kuaiqian.ui.generalpay.manager.GeneralPayManager;
import com.dalvonor.kuaiqian.ui.generalpay.model.PaymentType;
import com.dalvonor.kuaiqian.ui.generalpay.util.InstallmentFormatter;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.BannerController;
import com.dalvonor.kuaiqian.utils.DateUtils;
import com.dalvonor.kuaiqian.widget.ImportantButton;
import com.dalvonor.kuaiqian.widget.TradeInfoContainer;
import com.dalvonor.kuaiqian.widget.TradeInfoHead;

/**
 *
 * 支付失败页面
 */
public class GeneralPayFailedActivity extends BaseToolBarActivity  {

    private TradeInfoHead headView;

    private TradeInfoContainer tradeInfoContainer;

    private ImportantButton repayButton;

    private GeneralPayManager payResult;

    /**
     * True only when the intent's errorCode is in the configured list; it switches the button from
     * an immediate repay to the card-editing flow.
     */
    private boolean canRepay = false;
    @Override
    public void initViews() {
        setTitleRes(R.string.trade_failed);
        headView = (TradeInfoHead) findViewById(R.id.failed_header);
        tradeInfoContainer = (TradeInfoContainer) findViewById(R.id.trade_info);
        repayButton = (ImportantButton) findViewById(R.id.btn_repay);

        headView.setSuccess(false);
        headView.setTitle(getString(R.string.qrcode__pay_failed));
        headView.setDescription(getString(R.string.tip_pay_failed_detail));
    }

    @Override
    public void initListeners() {
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                returnResult();
            }
        });
        repayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canRepay) {
                    // Stays null when no paymentType is set, so the "mbankinfo" extra then carries
                    // null.
                    BankInfo2 bankInfo = null;
                    PaymentType payMethod = GeneralPayManager.getInstance().paymentType;
                    if (payMethod != null) {
                        bankInfo = new BankInfo2();
                        bankInfo.bankName = payMethod.bankName;
                        bankInfo.bankId = payMethod.bankId;
                        bankInfo.cardType = payMethod.cardType;
                        bankInfo.cardNo = payMethod.cardNo;
                        bankInfo.cardNoDigits = payMethod.cardNoDigits;
                    }
                    Intent intent = new Intent(GeneralPayFailedActivity.this, BindBankCardFirstActivity.class);
                    Bundle extras = new Bundle();
                    extras.putSerializable("mbankinfo", bankInfo);
                    // Request code 1001 must match the check in onActivityResult, which repays
                    // after this screen succeeds.
                    extras.putInt("businessType", 4);
                    intent.putExtras(extras);
                    startActivityForResult(intent, 1001);
                } else {
                    repay();
                }
            }
        });
    }

    @Override
    public void refreshData() {
        payResult = GeneralPayManager.getInstance();
        // Without manager data there is nothing to show, so the page closes at once with the
        // failure result.
        if (payResult == null) {
            returnResult();
            return;
        }
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String errorCode = bundle.getString("errorCode");
                if (InputValidator.isNotEmpty(errorCode)) {
                    // The errorCode must be non-empty and listed in the config; otherwise the
                    // button keeps its default text and calls repay() directly.
                    if (ConfigManager.containsValue("errCodesChangeCardInfoInPay", errorCode)) {
                        repayButton.setText(R.string.modify_bank_card_info);
                        canRepay = true;
                    }

                }
            }
        }

        if (!TextUtils.isEmpty(payResult.failedStatus)) {
            tradeInfoContainer.addItem(getString(R.string.tip_pay_failed_reason), payResult.failedStatus, -1);
        }
        //支付方式
        PaymentType paymentType = payResult.paymentType;
        if (paymentType != null && !TextUtils.isEmpty(paymentType.payTypeDesc)) {
            tradeInfoContainer.addItem(getString(R.string.name_pay_type_pay_sdk), paymentType.payTypeDesc, -1);
        }

        if (InputValidator.isNotEmpty(payResult.orderAmount)) {
            tradeInfoContainer.addItem(getString(R.string.name_order_amount_name), payResult.orderAmount, -1);
        }

        // Only the exact string "0.00" counts as no voucher. A value such as "0" or "0.0" still
        // adds the row, in the highlight colour.
        if (InputValidator.isNotEmpty(payResult.voucherAmount) && !"0.00".equals(payResult.voucherAmount)) {
            tradeInfoContainer.addItem(getString(R.string.name_voucher_amount_name), payResult.voucherAmount, getResources().getColor(R.color.important_color));
        }
        if (!TextUtils.isEmpty(payResult.payTime)) {
            tradeInfoContainer.addItem(getString(R.string.pay_time), DateUtils.formatDateTime(payResult.payTime), -1);
        }

        if (payResult.orderInfo != null) {
            // The banner content is looked up in the config by the order's bizType, and only when
            // order info exists.
            BannerController.show(this,ConfigManager.getValue(payResult.orderInfo.bizType));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_pay_third_failed;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the card screen triggers repay. Any other result leaves
        // this page open.
        if ( 1001 == requestCode && RESULT_OK == resultCode) {
            repay();
        }
    }

    private void returnResult() {
        // Each optional field is added only when present and non-empty, so the caller must treat
        // "orderId", "payTypeDesc" and "failedStatus" as optional.
        Bundle bundle = InstallmentFormatter.createResultBundle("5003");
        bundle.putBoolean("payResult", false);
        if (payResult != null) {
            if (payResult.orderInfo != null) {
                bundle.putString("orderId", payResult.orderInfo.orderId);
            }

            if (payResult.paymentType != null && !TextUtils.isEmpty(payResult.paymentType.payTypeDesc)) {
                bundle.putString("payTypeDesc", payResult.paymentType.payTypeDesc);
            }

            if (!TextUtils.isEmpty(payResult.failedStatus)) {
                bundle.putString("failedStatus", payResult.failedStatus);
            }
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        // Cleared after finishing, so a later onResume sees null and routes through returnResult
        // again.
        payResult = null;
    }

    private void repay() {
        Intent intent = new Intent();
        intent.putExtra("repay", true);
        // RESULT_CANCELED with "repay" true lets the caller tell a retry apart from returnResult's
        // RESULT_OK failure bundle.
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key is routed to returnResult, so the caller gets the failure bundle
        // instead of a plain cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnResult();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (payResult == null) {
            returnResult();
        }
    }
}
