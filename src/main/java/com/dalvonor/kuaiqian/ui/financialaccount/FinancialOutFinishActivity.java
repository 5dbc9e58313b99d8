/*
 * Shows the transfer-out success screen with the balance passed in the "balance" extra. It returns
 * to the home screen either when the confirm button is tapped or when a five-second timer posted
 * in onCreate fires. Both paths go through navigateToHome, and finish and onDestroy both cancel
 * the pending timer so it cannot fire after the screen is gone.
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
 * 转出-成功页面
 */
public class FinancialOutFinishActivity extends BaseActivity implements View.OnClickListener {
	private static final String TAG = FinancialOutFinishActivity.class.getSimpleName();
	private String balance;
	// UI References
	private TextView titleView, totalView, balanceView;
	private ImageView leftButton;
	private Button rightButton;
	private Button confirmButton;

	// for auto redirect back to home
	private long redirectDelay = 5000;
	/**
	 * The Handler is created while the activity is constructed on the main thread, so the runnable
	 * runs on the UI thread.
	 */
	private Handler redirectHandler = new Handler();

	/**
	 * runnable to go back to home
	 */
	private Runnable redirectRunnable = new Runnable() {
		@Override
		public void run() {
			navigateToHome();
		}
	};

	@Override
	public void initViews() {
		titleView = (TextView) findViewById(R.id.centerTitleId);
		leftButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		totalView = (TextView) findViewById(R.id.tv_outfinishtotal);
		balanceView = (TextView) findViewById(R.id.tv_outfinishbalance);
		confirmButton = (Button) findViewById(R.id.bt_outfinish);
	}

	@Override
	public void initListeners() {
		confirmButton.setOnClickListener(this);
	}

	@Override
	public void refreshData() {
		titleView.setText("支付完成");
		// Both title-bar buttons are hidden, which leaves the confirm button and the timer to move
		// on from this screen.
		leftButton.setVisibility(View.INVISIBLE);
		rightButton.setVisibility(View.INVISIBLE);
		Bundle intentData = getIntent().getExtras();
		balance = intentData.getString("balance");
		balanceView.setText(balance);
	}

	/**
	 * removes the pending redirect when the screen finishes
	 */
	@Override
	public void finish() {
		super.finish();
		// Cancelling here covers the tap path: navigateToHome calls finish, so the timer cannot
		// start the home screen a second time five seconds later.
		redirectHandler.removeCallbacks(redirectRunnable);
	}

	@Override
	protected void onDestroy() {
		redirectHandler.removeCallbacks(redirectRunnable);
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_outfinish:
			navigateToHome();
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_financial_outfinish);
		initViews();
		initListeners();
		refreshData();
		// redirect back to home after some seconds
		redirectHandler.postDelayed(redirectRunnable, redirectDelay);
	}

	/**
	 * navigate to Home screen
	 */
	private void navigateToHome() {
		Intent intent = new Intent(this, HomeGroupActivity.class);
		// FLAG_ACTIVITY_CLEAR_TOP reuses a home activity already in the task and removes the
		// activities above it, instead of stacking a new copy.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}
}
