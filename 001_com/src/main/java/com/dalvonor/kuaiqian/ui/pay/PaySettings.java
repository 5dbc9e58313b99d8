/*
 * Shows the password-free payment settings of one FinanceProduct: an on/off switch and the amount
 * allowed per payment. The switch state comes from the product's noPwdFlag, and the amount row is
 * visible only while the switch is on. Tapping the switch starts password verification, and a
 * successful result under code 8085 sends a pay-setting request with the new state. A failed
 * verification or request flips the switch back. Tapping the amount row opens
 * NoPwdPayAmountActivity for result code 1000, and the amount it returns replaces selectedAmount
 * and the label.
 */
package com.dalvonor.kuaiqian.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.config.PayConfig;
import com.dalvonor.kuaiqian.model.FinanceProduct;
import com.dalvonor.kuaiqian.model.request.ApiRequest;
import com.dalvonor.kuaiqian.model.request.RequestFactory;
import com.dalvonor.kuaiqian.model.response.BaseResponse;
import com.dalvonor.kuaiqian.model.response.PaySettingsResponse;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.ui.password.PayPswVerify;
import com.dalvonor.kuaiqian.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 支付设置
 */
public class PaySettings extends BaseActivity implements View.OnClickListener {

    /**
     * 产品
     */
    private FinanceProduct financeProduct;

    /**
     * 默认支付方
     */
    private RelativeLayout defaultPayLayout;

    /**
     * 一笔免密金额布局
     */
    private RelativeLayout oneTradeNoPwdLayout;

    /**
     * 免密支付开关
     */
    private ToggleButton switchButton;

    /**
     * 一笔免密金额
     */
    private TextView oneTradeAmountText;

    /**
     * 标题
     */
    private TextView titleText;

    /**
     * 请求
     */
    private ApiRequest pendingRequest;

    /**
     * 产品
     *
     * @param context context
     */
    public static void start(Context context, FinanceProduct product, String amount) {
        // The product travels as a Serializable extra and the amount as a String. The screen is
        // started with no result expected.
        Intent intent = new Intent();
        intent.setClass(context, PaySettings.class);
        intent.putExtra("key_financeProduct", product);
        intent.putExtra("keySelectAmount", amount);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pay_settings);

        Bundle bundle = getIntent().getExtras();

        // With no extras, views are never looked up and no listeners are set, so the screen stays
        // inert.
        if (bundle != null) {

            financeProduct = (FinanceProduct) getIntent().getSerializableExtra("key_financeProduct");
            selectedAmount = getIntent().getStringExtra("keySelectAmount");

            initViews();
            refreshData();
            initListeners();
        }
    }

    /**
     * 所选金额
     */
    private String selectedAmount;

    /**
     * 刷新金额
     */
    private void refreshAmountText() {
        // 选定金额为空时默认选中第一个
        if (InputValidator.isEmpty(selectedAmount) || "-1".equals(selectedAmount)) {
            // An empty or "-1" amount falls back to the first configured amount. If none are
            // configured, the label is cleared and selectedAmount becomes null, which
            // NoPwdPayAmountActivity then treats as empty.
            ArrayList<String> amountList = PayConfig.getNoPwdAmounts();
            if (amountList == null || amountList.size() <= 0) {
                oneTradeAmountText.setText("");
                selectedAmount = null;
                return;
            } else {
                selectedAmount = InputValidator.formatAmount(amountList.get(0), 0);
            }
        }
        oneTradeAmountText.setText(getString(R.string.unit_amount_one_trade,
                InputValidator.formatAmount(selectedAmount, 0)));
    }

    @Override
    public final void initViews() {
        defaultPayLayout = (RelativeLayout) findViewById(R.id.default_pay_layout);
        oneTradeNoPwdLayout = (RelativeLayout) findViewById(R.id.one_trade_amount_no_pwd_layout);
        oneTradeAmountText = (TextView) findViewById(R.id.tv_amount_one_trade);
        switchButton = (ToggleButton) findViewById(R.id.switch_btn);
        titleText = (TextView) pageTracker.findView(R.id.centerTitleId);
    }

    @Override
    public final void initListeners() {
        defaultPayLayout.setOnClickListener(this);
        oneTradeNoPwdLayout.setOnClickListener(this);

        View leftButton = pageTracker.findView(R.id.leftButtonId);
        leftButton.setOnClickListener(this);

        switchButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        titleText.setText(R.string.pay_settings_label);

        View rightButton = pageTracker.findView(R.id.rightButtonId);
        rightButton.setVisibility(View.GONE);

        // A null flag counts as "0". Only "1" turns the switch on; any other value leaves it off.
        String isnopwd = financeProduct.noPwdFlag == null ? "0" : financeProduct.noPwdFlag;
        boolean isOn = "1".equals(isnopwd);

        switchButton.setChecked(isOn);

        refreshAmountText();

        oneTradeNoPwdLayout.setVisibility(isOn ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 1000:
                // NoPwdPayAmountActivity returns "" when no amount applies. refreshAmountText then
                // shows the first configured amount instead.
                if (RESULT_OK == resultCode && data != null) {
                    selectedAmount = data.getStringExtra("keySelectAmount");
                    refreshAmountText();
                }
                break;
            case 8085:
                if (RESULT_OK == resultCode) {
                    // The request carries the switch state already shown ("1" or "0") and the
                    // product's limit, which defaults to "2000" when null. The amount argument is
                    // null here.
                    pendingRequest = RequestFactory.createPaySettingRequest("2", "10", "11",
                            switchButton.isChecked() ? "1" : "0",
                    financeProduct.noPwdLimit == null ? "2000" : financeProduct.noPwdLimit, null);

                    sendRequestWithLoadingId(pendingRequest, this, R.string.waiting_load);

                } else {
                    // A ToggleButton changes its checked state as soon as it is tapped, so
                    // negating it here restores the state from before the tap.
                    switchButton.setChecked(!switchButton.isChecked());
                    oneTradeNoPwdLayout.setVisibility(switchButton.isChecked() ? View.VISIBLE : View.GONE);

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            case R.id.default_pay_layout:
        		startActivity(new Intent(this, DefaultPayment.class));
                break;
            case R.id.switch_btn:
                // The switch already shows the new state at this point. The password result under
                // code 8085 either confirms it or reverts it.
                PayPswVerify.start(this, "");

                break;
            case R.id.one_trade_amount_no_pwd_layout:
                NoPwdPayAmountActivity.start(this, selectedAmount);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskError(String methodName, BaseResponse response) {
        super.onTaskError(methodName, response);

        // Only a failure of this screen's request reverts the switch and the amount row. Any other
        // failed request leaves them alone.
        if (isResponseMatch(pendingRequest, response)) {
            switchButton.setChecked(!switchButton.isChecked());
            oneTradeNoPwdLayout.setVisibility(switchButton.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onTaskSuccess(BaseResponse response) {
        super.onTaskSuccess(response);

        if (isResponseMatch(pendingRequest, response)) {
            if (response instanceof PaySettingsResponse) {
                ToastUtils.showSuccess(R.string.setting_success);
                // The switch already shows the confirmed state, so only the amount row's
                // visibility needs to follow it.
                oneTradeNoPwdLayout.setVisibility(switchButton.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }
}
