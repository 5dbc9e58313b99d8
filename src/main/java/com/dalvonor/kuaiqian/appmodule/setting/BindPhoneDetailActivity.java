/*
 * Shows the phone number bound to the account, partly masked, on a screen whose only action is a
 * back button that closes it. The number comes from the "bindPhone" extra, and if the intent
 * carries no extras at all the activity finishes at once.
 */
package com.dalvonor.kuaiqian.appmodule.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.view.HoribalTextView;

/**
 * 绑定手机号Activity
 */
public class BindPhoneDetailActivity extends BaseActivity implements View.OnClickListener {

    private HoribalTextView phoneStatusView;

    @Override
    public void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);

        phoneStatusView = (HoribalTextView) findViewById(R.id.ht_phone);
    }

    @Override
    public void bindListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
    }

    @Override
    public void initData() {
        TextView titleId = (TextView) findViewById(R.id.centerTitleId);
        titleId.setText(R.string.settings_account_bind_phone);
        Bundle arg = this.getIntent().getExtras();
        if (arg == null) {
            finish();
            return;
        } else {
            String phone = arg.getString("bindPhone");
            // A missing number, or one of 8 characters or fewer, leaves the row in its default
            // state. For longer numbers the first 3 characters are kept, four stars are added, and
            // the rest is taken from index 7. So "12345678901" becomes "123****8901", while a
            // 9-character number keeps only its last 2 digits.
            if (!TextUtils.isEmpty(phone) && phone.length() > 8) {
                phoneStatusView.setStatus(R.string.settings_account_has_bind);
                String phoneNum_front_3 = phone.substring(0, 3);
                String newPhone = phoneNum_front_3 + "****";
                newPhone = newPhone + phone.substring(7, phone.length());
                phoneStatusView.setName(newPhone);
            }

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_bind_phone_detail);
        // initViews must run before initData, which writes to phoneStatusView.
        initViews();
        initData();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
