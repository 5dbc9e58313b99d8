/*
 * Shows the withdrawal-success screen with a fixed title, the right button hidden and the back
 * icon invisible. It then returns to HomeGroupActivity through startActivityClearTop. That happens
 * on the first of four triggers: the back icon, the next button, the hardware back key, or a
 * one-shot timer five seconds after creation. Every manual exit path cancels the shared timer
 * first, so the scheduled task does not navigate a second time.
 */
package com.dalvonor.kuaiqian.ui.withdraw;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.appmodule.base.HomeGroupActivity;

import java.util.Timer;
import java.util.TimerTask;

public class WithdrawSuccessActivity extends BaseActivity implements View.OnClickListener {
	
	private ImageView backButton;

	private Button rightButton;

	private TextView titleView;

	private Button nextButton;
	
	/**
	 * Created with the activity; it is cancelled on each exit path and in onDestroy.
	 */
	private Timer timer = new Timer();

	@Override
	public final void initViews() {
		backButton = (ImageView) findViewById(R.id.leftButtonId);
		rightButton = (Button) findViewById(R.id.rightButtonId);
		titleView = (TextView) findViewById(R.id.centerTitleId);
		nextButton = (Button) findViewById(R.id.nextButtonId);

	}

	@Override
	public final void initListeners() {
		backButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);

	}

	@Override
	public final void refreshData() {
		rightButton.setVisibility(View.GONE);
		backButton.setVisibility(View.INVISIBLE);
		// The title text is kept as Unicode escapes and set directly rather than from a string
		// resource.
		titleView.setText("\u63d0\u73b0\u6210\u529f");

	}
	
	

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.leftButtonId:
			if (timer != null) {
				timer.cancel();
			}
			startActivityClearTop(HomeGroupActivity.class, true);
			break;
		case R.id.nextButtonId:
			if (timer != null) {
				timer.cancel();
			}
			startActivityClearTop(HomeGroupActivity.class, true);
			break;
		default:
			break;
		}
		
		

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because its findViewById calls return null
		// without it.
		setContentView(R.layout.withdraw_success_activity);
		initViews();
		initListeners();
		refreshData();
		// Return to the home screen automatically after five seconds
		timer.schedule(new TimerTask() {
			@Override public final void run() {
				startActivityClearTop(HomeGroupActivity.class, true);
			}
		},1000*5);

	}

	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	@Override public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// The back key is consumed (true is returned), so the default finish() does not run and
		// the user goes home instead of back.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (timer != null) {
				timer.cancel();
			}
			startActivityClearTop(HomeGroupActivity.class, true);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
