/*
 * Shows two choices for resetting a card's payment password and forwards the card type and virtual
 * card number to the chosen screen. start packs both values into Intent extras. initViews copies
 * the card number into a field, while onClick reads the card type from the Intent on each click.
 * The child screens launch themselves for a result with codes 8106 and 8107, so their results come
 * back here. onActivityResult closes this screen only when one of them reports RESULT_OK.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.password;

import android.content.Intent;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.password.modifyPassword.ZhongYinTongModifyPasswordActivity;
import com.dalvonor.kuaiqian.appmodule.zhongyintong.password.retrievePassword.ZhongYinTongRetrievePasswordActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;

public class ZhongYinTongPasswordActivity extends BaseToolBarActivity implements View.OnClickListener {

    private String virtualCardNo;

    /**
     * Uses startActivity rather than startActivityForResult, so the caller receives no result from
     * this screen.
     */
    public static void start(BaseActivity activity, String cardType, String virtualCardNo) {
        Intent intent = new Intent(activity, ZhongYinTongPasswordActivity.class);
        intent.putExtra("key_zyt_card_type", cardType);
        intent.putExtra("key_zyt_virtual_card_no", virtualCardNo);
        activity.startActivity(intent);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyintong_password;
    }

    @Override
    public final void initViews() {
        super.initViews();
        virtualCardNo = getIntent().getExtras().getString("key_zyt_virtual_card_no");
        setBackIcon(1);
        setTitleRes(R.string.reset_pay_password);
        // Both rows route to onClick, which tells them apart by view id.
        viewBinder.onClick(R.id.fi_remember_payment_password, this);
        viewBinder.onClick(R.id.fi_forgot_payment_password, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 8106: modify password page, 8107: retrieve password page
            case 8106:
            case 8107:
                // Backing out of a child screen returns a non-OK code, which leaves this menu
                // open.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fi_remember_payment_password:
                ZhongYinTongModifyPasswordActivity.start(this,
                        getIntent().getStringExtra("key_zyt_card_type"),
                        virtualCardNo);
                break;
            case R.id.fi_forgot_payment_password:
                ZhongYinTongRetrievePasswordActivity.start(this,
                        getIntent().getStringExtra("key_zyt_card_type"),
                        virtualCardNo);
                break;
        }
    }

}
