/*
 * Shows the order created for a scanned merchant payment and hands it to the cashier screen.
 * Callers build the launch extras with buildArguments, and refreshData reads the same keys back,
 * fills the labels and calls startPayment at once, so the cashier opens as soon as the page loads.
 * startPayment sends a signed-out user to real-name entry and a user without a pay password to the
 * set-password dialog; otherwise it starts PayActivity for result. onActivityResult reads the
 * cashier's answer and, on success or on one specific error code, finishes with RESULT_OK, so the
 * amount entry page that opened this one closes too.
 */
package com.dalvonor.kuaiqian.ui.pay.scancodepay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.pay.qrcodePay.ScanActivity;
import com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword.set.EntryPayPasswordActivity;
import com.dalvonor.kuaiqian.framework.business.model.pay.PayRequest;
import com.dalvonor.kuaiqian.model.UserSession;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.module.pay.paymodule.PayActivity;
import com.dalvonor.kuaiqian.utils.RealNameNavigator;

import lib.analytics.EventTracker;

public class ScanCodeOrderDetailActivity extends BaseToolBarActivity implements
        View.OnClickListener {

    /**
     * Packs the launch arguments under the keys that refreshData reads; the amount is stored as
     * given and formatted to two decimals only when it is read.
     */
    public static Bundle buildArguments(String amount, String billOrderNo,
            String outTradeNo, String productCode, String productDesc, String submerchantName) {
        Bundle result = new Bundle();
        result.putString("key_pay_amount", amount);
        result.putString("key_bill_order_no", billOrderNo);
        result.putString("key_out_trade_no", outTradeNo);
        result.putString("key_product_desc", productDesc);
        result.putString("key_submerchant_name", submerchantName);
        result.putString("key_product_code", productCode);
        return result;
    }

    /**
     * Starts as "0" and keeps that value when the page opens without extras.
     */
    private String amountText = "0";

    private String billOrderNo;

    private String productCode;

    private String outTradeNo;

    private String submerchantName;

    private String productDesc;

    private TextView shopNameView;

    private TextView moneyView;

    private TextView orderMoneyView;

    private TextView productNameView;

    private TextView orderNoView;

    private TextView confirmButton;

    private RelativeLayout errorLayout;

    private TextView errorTipView;

    @Override
    protected final int getLayoutId() {
        return R.layout.scan_code_order_detail;
    }

    @Override
    public final void initViews() {
        shopNameView = (TextView) findViewById(R.id.tv_shopName);
        moneyView = (TextView) findViewById(R.id.tv_money);
        orderMoneyView = (TextView) findViewById(R.id.tv_orderMoney);
        productNameView = (TextView) findViewById(R.id.tv_productName);
        orderNoView = (TextView) findViewById(R.id.tv_orderNo);
        confirmButton = (TextView) findViewById(R.id.btn_confirm);

        errorTipView = (TextView) findViewById(R.id.tv_errorTip);
        errorLayout = (RelativeLayout) findViewById(R.id.rl_errorTip);

        setFeatures(1);
        setTitleRes(R.string.scan_code_detail_title);
    }

    @Override
    public final void initListeners() {
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        super.refreshData();
        // Without extras nothing is filled in and startPayment is not called.
        Bundle data = this.getIntent().getExtras();
        if (data != null) {
            // The amount is formatted to two decimal places before it is shown in both amount
            // labels.
            amountText = InputValidator.formatAmount(data.getString("key_pay_amount"), 2);
            billOrderNo = data.getString("key_bill_order_no");
            outTradeNo = data.getString("key_out_trade_no");
            productCode = data.getString("key_product_code");
            productDesc = data.getString("key_product_desc");
            submerchantName = data.getString("key_submerchant_name");
            shopNameView.setText(submerchantName);
            moneyView.setText(getString(R.string.creditcard_complete_amountl_value, amountText));
            orderMoneyView.setText(getString(R.string.scan_code_order_name,
                    amountText));
            // An empty description hides the product name, its label and the dashed divider
            // together; ScanCodeEnterAmountActivity always passes an empty description.
            if (TextUtils.isEmpty(productDesc)) {// 商品名未传入
                productNameView.setVisibility(View.GONE);
                pageTracker.findView(R.id.tv_productNameTip).setVisibility(View.GONE);
                pageTracker.findView(R.id.dashedline).setVisibility(View.GONE);
            } else {
                productNameView.setText(productDesc);
                productNameView.setVisibility(View.VISIBLE);
                pageTracker.findView(R.id.tv_productNameTip).setVisibility(View.VISIBLE);
                pageTracker.findView(R.id.dashedline).setVisibility(View.VISIBLE);
            }
            orderNoView.setText(outTradeNo);

            // The error area is cleared and the confirm button is reset to its pay state here,
            // because onClick decides its action from the button's text.
            errorLayout.setVisibility(View.GONE);
            errorTipView.setText(null);
            confirmButton.setEnabled(true);
            confirmButton.setTextColor(getResources().getColor(R.color.white));
            confirmButton.setText(R.string.scan_code_pay);
            confirmButton.setTextColor(confirmButton.isEnabled() ? getResources()
                    .getColor(R.color.white) : getResources().getColor(
                            R.color.login_disable));
            // Runs on every refreshData that has extras, so the cashier or login flow opens
            // without the user pressing confirm; the confirm button repeats the call.
            startPayment();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 8095:
                    // The cashier reports through a payResult boolean in the extras, and a missing
                    // flag counts as failure.
                    if (data != null && data.getExtras() != null) {
                        Bundle result = data.getExtras();
                        boolean isSuccess = result.getBoolean("payResult", false);
                        if (isSuccess) {
                            EventTracker.onEvent(ScanCodeOrderDetailActivity.this,
                                        "csaob_zhifuchenggong");
                            // Passes RESULT_OK and the cashier's answer back, so the page that
                            // opened this one closes itself as well.
                            setResult(resultCode, data);
                            finish();
                        } else {
                            String errorCode = result.getString("errorCode");
                            // Among failures, only error code "5003" ends this page, still with
                            // RESULT_OK so the amount entry page closes too; other failures keep
                            // this page open so that confirm can retry the payment.
                            if ("5003".equals(errorCode)) {
                                EventTracker.onEvent(ScanCodeOrderDetailActivity.this,
                                        "csaob_zhifushibai_wancheng");
                                setResult(resultCode);
                                finish();
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 已登录发起支付，未登陆跳转登陆
     */
    private void startPayment() {
        final Intent intent;
        // A signed-out user goes to real-name entry instead of the cashier.
        if (!UserSession.isLoggedIn()) {
            RealNameNavigator.navigate(this, true, false,
                    "shimingrukou_cb_orderpay");
        } else {
            // A logged-in user without a pay password is shown the set-password dialog before any
            // payment.
            if (!UserSession.getInstance().hasPayPassword()) {
                EntryPayPasswordActivity.showSetPayPasswordDialog(this, null);
            } else {
                // The PayRequest carries the merchant name, bill order number and product code
                // from the extras; outTradeNo is only displayed.
                PayRequest.PayRequestBuilder order = new PayRequest.PayRequestBuilder();
                order.merchantName = submerchantName;
                order.billOrderNo = billOrderNo;
                order.productCode = productCode;
                intent = new Intent(this, PayActivity.class);
                intent.putExtra("pay", order.build());
                // 8095 ties this launch to its branch in onActivityResult.
                startActivityForResult(intent, 8095);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                EventTracker.onEvent(this, "csaob_querendingdan1_dingdanxinxi");
                // The action is chosen by comparing the button's current text with string
                // resources: the pay label calls startPayment again, the return label reopens
                // ScanActivity and closes this page, and any other text does nothing.
                if (getString(R.string.scan_code_pay).equals(
                        confirmButton.getText().toString())) {
                    startPayment();
                } else if (getString(R.string.return_operate).equals(
                        confirmButton.getText().toString())) {
                    ScanActivity.start(ScanCodeOrderDetailActivity.this);
                    finish();
                }
                break;
        }
    }

}
