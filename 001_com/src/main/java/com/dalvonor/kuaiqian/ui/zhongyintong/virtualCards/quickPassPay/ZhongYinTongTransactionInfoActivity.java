/*
 * Shows the result of a completed transaction. The amount and card number come in as intent
 * extras; the amount is formatted and placed into the creditcard_amount string, and the finish
 * button closes the screen. Launching, extras and background rendering follow the same pattern as
 * the error screen in this package.
 */
package com.dalvonor.kuaiqian.ui.zhongyintong.virtualCards.quickPassPay;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.ui.login.InputValidator;
import com.dalvonor.kuaiqian.utils.ActivityAreaRenderer;

public class ZhongYinTongTransactionInfoActivity extends BaseToolBarActivity {

    private static final String KEY_MOUNT = "key_mount";
    private static final String KEY_CARD_NO = "key_card_no";

    private ImageView cardBgImage;

    /**
     * The amount travels as a String and is not checked here, only formatted when shown.
     * FLAG_ACTIVITY_NEW_TASK allows launching from a non-Activity Context.
     */
    public static void start(Context context, String mount, String cardNo) {
        Intent intent = new Intent(context, ZhongYinTongTransactionInfoActivity.class);
        intent.putExtra(KEY_MOUNT, mount);
        intent.putExtra(KEY_CARD_NO, cardNo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.transaction_info);
        cardBgImage = (ImageView) pageTracker.findView(R.id.iv_cardBg);
        // InputValidator.formatDecimal receives the raw amount and a digit count of 2. Its result
        // fills the placeholder of R.string.creditcard_amount through String.format.
        pageTracker.setText(R.id.tv_amount
                ,String.format(getString(R.string.creditcard_amount)
                        ,InputValidator.formatDecimal(getIntent().getStringExtra(KEY_MOUNT),2)));
        pageTracker.setText(R.id.tv_card_no,getIntent().getStringExtra(KEY_CARD_NO));

        pageTracker.onClick(R.id.btn_finish, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ActivityAreaRenderer.render(this,"BC031P000001",cardBgImage);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyintong_quick_pass_transaction_info;
    }
}
