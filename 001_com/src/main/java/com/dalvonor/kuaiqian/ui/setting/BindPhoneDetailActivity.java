/*
 * Shows the bound phone number passed under "bindPhone" in masked form, and closes at once when
 * the Intent has no extras. onCreate sets the layout, binds the views, fills in the data and only
 * then attaches the back listener.
 */
package com.dalvonor.kuaiqian.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.widget.HoribalTextView;

public class BindPhoneDetailActivity extends BaseActivity implements View.OnClickListener {

    private HoribalTextView phoneText;

    @Override
    public void initViews() {
        findViewById(R.id.rightButtonId).setVisibility(View.GONE);
        phoneText = (HoribalTextView) findViewById(R.id.ht_phone);

    }

    @Override
    public void initListeners() {
        findViewById(R.id.leftButtonId).setOnClickListener(this);
    }

    @Override
    public void refreshData() {
        ((TextView) findViewById(R.id.centerTitleId)).setText(R.string.settings_account_bind_phone);
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            // With no extras there is nothing to show, so the screen finishes right away.
            BindPhoneDetailActivity.this.finish();
        } else {
            String bindPhone = bundle.getString("bindPhone");
            // Needs more than 8 characters. The first 3 and everything from index 7 onward are
            // kept, so "13812345678" shows as "138****5678". Shorter or empty values leave the
            // layout's default text.
            if (!TextUtils.isEmpty(bindPhone) && bindPhone.length() > 8) {
                phoneText.setStatus(R.string.settings_account_has_bind);
                phoneText
                        .setName(bindPhone.substring(0, 3)
                                + "****"
                                + bindPhone
                                .substring(7, bindPhone.length()));
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftButtonId:
                BindPhoneDetailActivity.this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_bind_phone_detail);
        initViews();
        refreshData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
