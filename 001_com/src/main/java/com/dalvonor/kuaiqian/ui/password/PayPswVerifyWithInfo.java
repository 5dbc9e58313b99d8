/*
 * Shows the payment-password screen with an extra panel holding the amount and a title, reusing
 * the verification flow of its base class. It hooks in through three overrides. getLayoutResId
 * supplies the info layout that the base initViews inflates into its container, initViews then
 * finds the two text views, and refreshData fills them from the extras put by start.
 */
package com.dalvonor.kuaiqian.ui.password;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.config.AppConfig;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ToastUtils;

public class PayPswVerifyWithInfo extends PayPswVerify {

    private static final String INFO_TAG = PayPswVerifyWithInfo.class.getSimpleName();

    private TextView tvTip;
    private TextView tvAmount;
    private String amount;
    private String businessName;

    /**
     * Never sets justEnter, so the password is always verified with the server before it is
     * returned under request code 8085.
     */
    public static void start(Activity activity, String amount, String businessName, String umengEventName) {
        Intent intent = new Intent();
        intent.setClass(activity, PayPswVerifyWithInfo.class);
        Bundle bundle = new Bundle();
        bundle.putString(AppConfig.getAmountKey(), amount);
        bundle.putString("businessName", businessName);
        if (InputValidator.isNotEmpty(umengEventName)) {
            bundle.putString("umeng_event_name", umengEventName);
        }
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 8085);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.pay_pwd_verify_with_info;
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Looked up after super.initViews(), which has already added the info layout to the
        // container.
        tvTip = (TextView) findViewById(R.id.tv_tip);
        tvAmount = (TextView) findViewById(R.id.tv_amt);
    }

    @Override
    public final void refreshData() {
        super.refreshData();
        final Bundle bundle = getIntent().getExtras();
        // super.refreshData has already called finish on a null bundle; this branch stops the rest
        // of the method from reading it.
        if (bundle == null) {
            ToastUtils.show(getString(R.string.interface_failure));
            finish();
            return;
        } else {
            amount = bundle.getString(AppConfig.getAmountKey());
            businessName = bundle.getString("businessName");
            umengEventName = bundle.getString("umeng_event_name");
            // With no amount, both the amount and the tip views are hidden, whatever businessName
            // holds.
            if (InputValidator.isEmpty(amount)) {
                tvAmount.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
            } else {
                tvAmount.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
                // Commas are stripped before formatting to two decimals, for example "1,234.5"
                // becomes "1234.5" first.
                amount = amount.replaceAll(",", "");
                amount = InputValidator.formatDecimal(amount, 2);
                tvAmount.setText(amount);
                tvTip.setText(TextUtils.isEmpty(businessName) ? getString(R.string.qrcode_trade_psw_title)
                        : businessName);
            }
        }
    }
}
