/*
 * Variant of the pay-password screen that also shows an amount and a business name. Its start puts
 * both into the extras without key_just_enter, so justEnter is false and the password is checked
 * by request. Its custom layout replaces the card area, and onRefresh2 fills the tip and amount
 * views.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.verify.paypassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.a.AppConfig;
import com.dalvonor.kuaiqian.framework.business.foundation.ui.ToastUtils;
import com.dalvonor.kuaiqian.framework.a.AmountFormatter;
import com.dalvonor.kuaiqian.framework.a.StringUtils;

public class PayPswVerifyWithInfo extends PayPswVerify {

    private static final String TAG = PayPswVerifyWithInfo.class.getSimpleName();

    private String businessName;
    
    private String amount;
    
    private TextView tipView;
    
    private TextView amountView;

    public static void start(Activity activity, String amount, String businessName, String umengEventName) {

        Intent intent = new Intent();
        intent.setClass(activity, PayPswVerifyWithInfo.class);
        Bundle bundle = new Bundle();
        // Stored under AppConfig's amount key and read back with the same key in onRefresh2.
        bundle.putString(AppConfig.getAmountKey(), amount);
        bundle.putString("businessName", businessName);
        if (StringUtils.isNotBlank(umengEventName)) {
            bundle.putString("umeng_event_name", umengEventName);
        }
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 8085);
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Looked up after super.initViews has added the custom layout to the card area.
        tipView = (TextView) findViewById(R.id.tv_tip);
        amountView = (TextView) findViewById(R.id.tv_amt);
    }

    @Override
    public final void onRefresh2() {
        // The base call already handles a null bundle and sets eventName; here eventName is read
        // again from the same extra.
        super.onRefresh2();
        Bundle bundle = getIntent().getExtras();
        if (null == bundle) {
            ToastUtils.showLong(getString(R.string.interface_failure));
            finish();
        } else {
            amount = bundle.getString(AppConfig.getAmountKey());
            businessName = bundle.getString("businessName");
            eventName = bundle.getString("umeng_event_name");
            // A blank amount hides both the amount and the tip.
            if (StringUtils.isBlank(amount)) {
                amountView.setVisibility(View.GONE);
                tipView.setVisibility(View.GONE);
            } else {
                amountView.setVisibility(View.VISIBLE);
                tipView.setVisibility(View.VISIBLE);
                // Commas are stripped before formatting; for example, "1,234.50" becomes "1234.50"
                // and is then passed to AmountFormatter with 2.
                amount = amount.replaceAll(",", "");
                amount = AmountFormatter.format(amount, 2);
                amountView.setText(amount);
                // An empty business name falls back to the qrcode_trade_psw_title string.
                tipView.setText(TextUtils.isEmpty(businessName) ? getString(R.string.qrcode_trade_psw_title) : businessName);
            }
        }
    }

    @Override
    public final int getCustomLayoutId() {
        return R.layout.pay_pwd_verify_with_info;
    }
}
