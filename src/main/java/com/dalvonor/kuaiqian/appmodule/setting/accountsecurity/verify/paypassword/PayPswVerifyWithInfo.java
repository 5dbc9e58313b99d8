/*
 * Extends the pay-password screen with an amount and a caption taken from launch extras.
 * onSendClicked supplies the pay_pwd_verify_with_info layout, which the base initViews inflates
 * into its info container; readExtras then fills the tv_amt and tv_tip views found in initViews.
 * start sets no key_just_enter, so a screen opened through it checks the password with the server
 * before returning it.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.config.AppSettings;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtil;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.util.StringUtil;

public class PayPswVerifyWithInfo extends PayPswVerify {

    private static final String TAG = PayPswVerifyWithInfo.class.getSimpleName();
    private String amount;
    private String businessName;
    private TextView amountView;
    private TextView tipView;

    /**
     * amt goes under the amount key and message under businessName; the result comes back with
     * request code 8085, as for the base screen.
     */
    public static void start(Activity activity, String amt, String message, String eventName) {
        Intent intent = new Intent();
        intent.setClass(activity, PayPswVerifyWithInfo.class);
        Bundle bundle = new Bundle();
        bundle.putString(AppSettings.getAmountKey(), amt);
        bundle.putString("businessName", message);
        if (StringUtil.isNotEmpty(eventName))
            bundle.putString("umeng_event_name", eventName);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 8085);
    }

    @Override
    public final void initViews() {
        // super runs first so that the base layout and the inflated info layout exist before the
        // two text views are looked up.
        super.initViews();
        tipView = (TextView) findViewById(R.id.tv_tip);
        amountView = (TextView) findViewById(R.id.tv_amt);
    }


    @Override
    public final void readExtras() {
        // super repeats the extras check and reads eventName; this override reads eventName again,
        // along with amount and businessName.
        super.readExtras();
        Bundle b = getIntent().getExtras();
        if (b == null) {
            ToastUtil.showLongToast(getString(R.string.interface_failure));
            finish();
        } else {
            amount = b.getString(AppSettings.getAmountKey());
            businessName = b.getString("businessName");
            eventName = b.getString("umeng_event_name");
            // An empty amount hides both the amount and the caption.
            if (StringUtil.isEmpty(amount)) {
                amountView.setVisibility(View.GONE);
                tipView.setVisibility(View.GONE);
            } else {
                amountView.setVisibility(View.VISIBLE);
                tipView.setVisibility(View.VISIBLE);
                // Commas are removed before formatting with 2 digits, so an amount such as 1,234.5
                // reaches AmountFormatter as 1234.5.
                amount = AmountFormatter.formatWithDigits(
                        amount.replaceAll(",", ""), 2);
                amountView.setText(amount);
                // An empty businessName falls back to the qrcode_trade_psw_title string.
                tipView.setText(TextUtils.isEmpty(businessName) ? getString(R.string.qrcode_trade_psw_title)
                        : businessName);
            }

        }
    }

    @Override
    public final int onSendClicked() {
        return R.layout.pay_pwd_verify_with_info;
    }
}
