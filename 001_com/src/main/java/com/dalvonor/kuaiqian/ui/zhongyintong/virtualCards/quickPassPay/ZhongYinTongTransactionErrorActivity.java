/*
 * Shows the outcome of a failed transaction. The failure message and card number arrive as intent
 * extras and are written straight into two text views. ActivityAreaRenderer fills the card
 * background image, and the finish button closes the screen.
 */
package com.dalvonor.kuaiqian.ui.zhongyintong.virtualCards.quickPassPay;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseToolBarActivity;
import com.dalvonor.kuaiqian.utils.ActivityAreaRenderer;

public class ZhongYinTongTransactionErrorActivity extends BaseToolBarActivity {

    /**
     * start() writes and initViews() reads these keys, so both must stay in step.
     */
    private static final String KEY_MESSAGE = "key_message";
    private static final String KEY_CARD_NO = "key_card_no";
    private ImageView cardBgImage;


    public static void start(Context context, String cardNo, String message) {
        Intent intent = new Intent(context, ZhongYinTongTransactionErrorActivity.class);
        intent.putExtra(KEY_CARD_NO, cardNo);
        intent.putExtra(KEY_MESSAGE, message);
        // FLAG_ACTIVITY_NEW_TASK lets start() be called with a non-Activity Context, where Android
        // requires that flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.transaction_info);
        cardBgImage = (ImageView) pageTracker.findView(R.id.iv_cardBg);
        pageTracker.setText(R.id.tv_trans_tips,getIntent().getStringExtra(KEY_MESSAGE));
        pageTracker.setText(R.id.tv_card_no,getIntent().getStringExtra(KEY_CARD_NO));

        pageTracker.onClick(R.id.btn_finish, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The fixed area code passed here selects what ActivityAreaRenderer draws into the card
        // background image.
        ActivityAreaRenderer.render(this,"BC031P000001",cardBgImage);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_zhongyintong_quick_pass_transaction_error;
    }

}
