/*
 * Entry screen for resetting a card's payment password: the card type extra it was started with is
 * forwarded unchanged to either the modify screen (password remembered) or the retrieve screen
 * (password forgotten). Those screens are started for result with codes 8106 and 8107, and when
 * either returns RESULT_OK this screen finishes as well, so the user goes straight back to
 * whatever opened it.
 */
package com.dalvonor.kuaiqian.ui.zhongyintong.password;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.zhongyintong.password.modifyPassword.ZhongYinTongModifyPasswordActivity;
import com.dalvonor.kuaiqian.ui.zhongyintong.password.retrievePassword.ZhongYinTongRetrievePasswordActivity;

/**
 * 卡管家，终银通重置密码
 */
public class ZhongYinTongPasswordActivity extends BaseToolBarActivity implements View.OnClickListener {

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyintong_password;
    }

    @Override
    public final void initViews() {
        super.initViews();
        setFeatures(1);
        setTitleRes(R.string.reset_pay_password);
        // Both rows share this activity as their click listener; onClick tells them apart by view
        // id.
        pageTracker.onClick(R.id.fi_remember_payment_password, this);
        pageTracker.onClick(R.id.fi_forgot_payment_password, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 8106 is the request code ZhongYinTongModifyPasswordActivity.start uses; any other
            // result code, such as a back press, keeps this menu open.
            case 8106:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            // 8107 is the request code of ZhongYinTongRetrievePasswordActivity.start.
            case 8107:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    public static void start(BaseActivity activity, String cardType) {
        Intent intent = new Intent(activity, ZhongYinTongPasswordActivity.class);
        intent.putExtra("key_zyt_card_type", cardType);
        // Started with plain startActivity, so no result is delivered back to the caller from this
        // screen.
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fi_remember_payment_password:  //记得支付密码
                ZhongYinTongModifyPasswordActivity.start(this, getIntent().getStringExtra("key_zyt_card_type"));
                break;
            case R.id.fi_forgot_payment_password: //忘记支付密码
                ZhongYinTongRetrievePasswordActivity.start(this, getIntent().getStringExtra("key_zyt_card_type"));
                break;
        }
    }


}
