/*
 * Payment-finished screen that shows the balance passed in the intent, then returns to
 * HomeGroupActivity on a 5-second timer, on button press, or on back press. The timer task is
 * posted in onCreate and removed in both finish and onDestroy, so it cannot navigate again after
 * the screen has left.
 */
package com.dalvonor.kuaiqian.ui.financialaccount;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;

/**
 * 投资完成
 */
public class FinancialInFinishActivity extends BaseActivity implements View.OnClickListener {
    private Button confirmButton;
    private TextView titleView;
    private ImageView backButton;
    private Button rightButton;
    private TextView balanceText;
    private String balance;

    @Override
    public final void initViews() {
        titleView = (TextView) findViewById(R.id.centerTitleId);
        backButton = (ImageView) findViewById(R.id.leftButtonId);
        rightButton = (Button) findViewById(R.id.rightButtonId);
        balanceText = (TextView) findViewById(R.id.tv_infinishbalance);
        confirmButton = (Button) findViewById(R.id.bt_infinish);
    }

    @Override
    public final void initListeners() {
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void refreshData() {
        titleView.setText("支付完成");
        backButton.setVisibility(View.INVISIBLE);
        rightButton.setVisibility(View.INVISIBLE);
        // The launching intent must carry extras; if the "balance" key is missing, the text is
        // empty.
        balance = getIntent().getExtras().getString("balance");
        balanceText.setText(balance);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_infinish);
        initViews();
        initListeners();
        refreshData();
        // Posted after the views are bound, so an early tap or back press calls the same return
        // path and finish cancels the timer.
        handler.postDelayed(returnTask, delayMillis);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_infinish:
                returnToHome();
                break;

            default:
                break;
        }
    }

    /**
     * Field initializers run before onCreate, so the handler and task already exist when the timer
     * is posted.
     */
    private long delayMillis = 5000;
    private Handler handler = new Handler();
    private Runnable returnTask = new Runnable() {
        @Override
        public void run() {
            returnToHome();
        }
    };

    private void returnToHome() {
        Intent intent = new Intent(this, HomeGroupActivity.class);
        // CLEAR_TOP removes any activities above an existing home instance, so the payment screens
        // do not stay on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Cancels the pending return so that a manual return before 5 seconds does not start home
        // a second time.
        handler.removeCallbacks(returnTask);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(returnTask);
        super.onDestroy();
    }

    /**
     * Back does not just close this screen; it takes the same return-to-home path.
     */
    @Override
    public void onBackPressed() {
        returnToHome();
    }
}
