/*
 * Shows a payment-complete message with the paid amount in red, then returns to HomeGroupActivity
 * with clear-top. This happens after five seconds, or at once on the Next button, the back icon or
 * the back key. The timer is created with the field and scheduled in onCreate; onPause cancels it
 * and sets it to null, and onResume schedules a fresh five-second timer only when it is null. Each
 * manual exit cancels the timer first, so the delayed task does not launch home again. onCreate
 * sets the layout and calls initViews, initListeners and refreshData itself.
 */
package com.dalvonor.kuaiqian.ui.password;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.model.OrderInfo;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils.InputValidator;

import java.util.Timer;
import java.util.TimerTask;

public class CardnotPresentCompleteActivity extends BaseActivity implements
        View.OnClickListener {

    private ImageView backButton;
    private Button rightButton;
    private TextView titleView;
    private TextView payTipsView;
    private Button nextButton;
    /**
     * A null timer means nothing is scheduled; onPause relies on this so onResume knows to start a
     * new one.
     */
    private Timer timer = new Timer();
    private OrderInfo orderInfo;
    private String amount;

    @Override
    public final void initViews() {
        backButton = (ImageView) findViewById(R.id.leftButtonId);
        backButton.setVisibility(View.INVISIBLE);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        titleView = (TextView) findViewById(R.id.centerTitleId);//"订单支付"
        payTipsView = (TextView) findViewById(R.id.text_pay_tips);
        nextButton = (Button) findViewById(R.id.nextButtonId);
    }

    @Override
    public final void initListeners() {
        backButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        titleView.setText("订单支付");
        rightButton.setVisibility(View.INVISIBLE);
        // Without extras orderInfo stays null and the tips text keeps its layout content.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orderInfo = (OrderInfo) bundle.getSerializable("orderInfo");
        }
        //成功 成功支付价格元
        if (orderInfo != null) {
            // The amount is formatted to 2 decimals and the message is coloured in three spans.
            // For "12.50" that is the 6-character prefix in black at 0..6, the amount in red at
            // 6..11 and 元 in black at 11..12.
            amount = InputValidator.formatAmount(orderInfo.amount, 2);
            String text = "您已成功支付" + amount + "元";
            SpannableStringBuilder fullTextStyle = new SpannableStringBuilder(text);
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(
                    Color.RED);
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(
                    Color.BLACK);
            fullTextStyle.setSpan(colorSpan2, 0, "您已成功支付".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            fullTextStyle.setSpan(colorSpan1, "您已成功支付".length(),
                    "您已成功支付".length() + amount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            fullTextStyle.setSpan(new ForegroundColorSpan(Color.BLACK), "您已成功支付".length() + amount.length(), "您已成功支付".length()
                    + amount.length() + "元".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            payTipsView.setText(fullTextStyle);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nextButtonId:
                // Both exit paths cancel the pending timer before going home.
                if (null != timer) {
                    timer.cancel();
                }
                startActivityClearTop(HomeGroupActivity.class, false);
                break;
            case R.id.leftButtonId:
                if (null != timer) {
                    timer.cancel();
                }
                startActivityClearTop(HomeGroupActivity.class, false);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen sets its own layout and runs the init steps in order, so the views exist
        // before the listeners and data use them.
        setContentView(R.layout.cardnotpresentcomplete);
        initViews();
        initListeners();
        refreshData();
        // return to the home screen automatically after five seconds
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                startActivityClearTop(HomeGroupActivity.class, false);
            }
        };
        // The task fires after 5000 ms on the timer's thread.
        timer.schedule(task, 5000);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume after onCreate the timer is not null, so nothing is scheduled twice.
        // After a pause, a new timer restarts the full five-second delay.
        if (null == timer) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    startActivityClearTop(HomeGroupActivity.class, false);
                }
            }, 5000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so instead of finishing normally the screen
        // goes home.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (null != timer) {
                timer.cancel();
            }
            startActivityClearTop(HomeGroupActivity.class, false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
