/*
 * Error screen for a failed quick-pass attempt: it beeps and vibrates on open, then shows a tip
 * and a solution chosen by the fail type given to start.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.scan.feedback.BeepPlayer;

public class ZhongyintongSenseErrorActicity extends BaseActivity {
	private TextView tipView;
	private TextView solutionView;

	private BeepPlayer beeper;
	private String failType;

	public static void start(Context context, String failType) {
		Intent intent = new Intent(context, ZhongyintongSenseErrorActicity.class);
		intent.putExtra("fail_type", failType);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected void initViews() {
		super.initViews();
		tipView = (TextView) findViewById(R.id.tv_fail_tip);
		solutionView = (TextView) findViewById(R.id.tv_fail_solution);
	}

	@Override
	protected void initListeners() {
		super.initListeners();
	}

	@Override
	protected void initData() {
		super.initData();
		// getExtras() is expected to be non-null because start always puts "fail_type". Type "1"
		// selects the NFC texts; any other value, including null, selects the distance texts.
		failType = getIntent().getExtras().getString("fail_type");
		if ("1".equals(failType)) {
			tipView.setText(getString(R.string.zhongyintong_fail_nfc_tip));
			solutionView.setText(getString(R.string.zhongyintong_fail_nfc_solution));
		} else {
			tipView.setText(getString(R.string.zhongyintong_fail_distance_tip));
			solutionView.setText(getString(R.string.zhongyintong_fail_distance_solution));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is set before initViews, and initViews runs before initData, because initData
		// writes into the views found there.
		setContentView(R.layout.activity_zhongyintong_quick_pass_sense_error);
		beeper = new BeepPlayer(this, R.raw.zxing_beep);
		// vibrateEnabled is set before playFeedback so that the single feedback also vibrates.
		beeper.vibrateEnabled = true;
		beeper.playFeedback();
		initViews();
		initData();
	}
}
