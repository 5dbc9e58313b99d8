/*
 * Shows the amount of a just-paid order and then returns the user to HomeGroupActivity. It returns
 * by itself five seconds after onCreate, or at once when the user presses the left button, the
 * next button or Back. onCreate builds the views, reads the order from the launching intent and
 * starts one Timer task. Every manual exit cancels that shared timer before launching the home
 * screen, and onDestroy cancels it too, so the delayed launch does not fire after the user has
 * already left.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountsecurity.paypassword;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.data.model.ProductOrder;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 支付完成后显示支付信息，5s后系统自动跳转到前置页面
 */
public class CardnotPresentCompleteActivity extends BaseActivity implements View.OnClickListener
{
    private ImageView leftButton;

    private Button rightButton;

    private TextView titleView;

    /**
     * 支付金额的提示语
     */
    private TextView tipsView;

    private Button nextButton;

    /**
     * 产品订单信息
     */
    private ProductOrder orderInfo;

    /**
     * Created with the activity and cancelled on every exit path. A cancelled java.util.Timer
     * cannot be scheduled again, so this instance serves exactly one countdown.
     */
    private Timer timer = new Timer();

    /**
     * Formatted amount text; its length also gives the span offsets in initData.
     */
    private String amount;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cardnotpresentcomplete);

        initViews();
        bindListeners();
        initData();

        // 5s后系统自动跳转到前置页面
        timer.schedule(new TimerTask()
        {

            @Override
            public void run()
            {
                launchActivity(HomeGroupActivity.class, false);
            }
        }, 5000);

    }

    @Override
    protected void onDestroy()
    {
        // Cancelling here stops the pending task from launching the home screen after this
        // activity has been destroyed.
        if (timer != null)
        {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public final void initViews()
    {
        leftButton = (ImageView) findViewById(R.id.leftButtonId);
        leftButton.setVisibility(View.INVISIBLE);

        rightButton = (Button) findViewById(R.id.rightButtonId);

        titleView = (TextView) findViewById(R.id.centerTitleId);

        tipsView = (TextView) findViewById(R.id.text_pay_tips);

        nextButton = (Button) findViewById(R.id.nextButtonId);
    }

    @Override
    public final void bindListeners()
    {
        leftButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public final void initData()
    {

        titleView.setText("订单支付");
        rightButton.setVisibility(View.INVISIBLE);

        // With no extras or no "orderInfo" entry, orderInfo stays null and the tip text keeps
        // whatever the layout gives it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            orderInfo = (ProductOrder) bundle.getSerializable("orderInfo");
        }

        if (orderInfo != null)
        {

            amount = AmountFormatter.formatScaled(orderInfo.amount, 2, 100);

            // 支付金额提示信息的设置
            SpannableStringBuilder paySuccess = new SpannableStringBuilder("您已成功支付" + amount + "元");
            ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
            ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.BLACK);

            // Spans are placed by character offset: the six-character prefix is black, the amount
            // red and the trailing 元 black. For an amount string "12.50", black covers 0–6, red
            // 6–11 and black 11–12.
            paySuccess.setSpan(blackSpan, 0, "您已成功支付".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            paySuccess.setSpan(redSpan, "您已成功支付".length(), "您已成功支付".length() + amount.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            paySuccess.setSpan(new ForegroundColorSpan(Color.BLACK), "您已成功支付".length() + amount.length(), "您已成功支付".length() + amount.length() + "元".length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tipsView.setText(paySuccess);
        }

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.leftButtonId:
                // Cancel first so the five-second task cannot launch the home screen a second time
                // after this manual jump.
                if (timer != null)
                {
                    timer.cancel();
                }

                launchActivity(HomeGroupActivity.class, false);
                break;
            case R.id.nextButtonId:
                // Same exit as the left button: stop the countdown, then go home.
                if (timer != null)
                {
                    timer.cancel();
                }

                launchActivity(HomeGroupActivity.class, false);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back never closes this screen the usual way. The key is consumed (true is returned) and
        // replaced by the same cancel-and-go-home exit the buttons use.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {

            if (timer != null)
            {
                timer.cancel();
            }

            launchActivity(HomeGroupActivity.class, false);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
