/*
 * Quick-pass result screen that first shows the expected amount in a loading layout, then switches
 * to the result layout when the presenter reports order status "1". The presenter, an
 * OrderStatusPoller, is created once and given the card number, amount and time from the intent;
 * showResult is its path back to the screen. When a new intent reaches the same instance, the
 * extras are read again, the loading state is restored and a fresh load starts.
 */
package com.dalvonor.kuaiqian.appmodule.zhongyintong.virtualCards.quickPassPay;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.data.model.response.ResponseM349;
import com.dalvonor.kuaiqian.data.service.card.CardService;
import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.core.scan.feedback.BeepPlayer;
import com.dalvonor.kuaiqian.framework.util.AmountFormatter;
import com.dalvonor.kuaiqian.framework.widget.view.HoribalTextView;

public class ZhongyintongTransactionResultActivity extends BaseActivity implements TransactionContract.TransactionView {
	private TransactionContract.TransactionPresenter presenter;

	private LinearLayout loadingLayout;
	private RelativeLayout resultLayout;
	private TextView infoAmountView;
	private TextView payAmountView;
	private TextView orderAmountView;
	private HoribalTextView paymentView;
	private HoribalTextView merchantView;

	private String cardNo;
	private String amount;
	private String time;

	private BeepPlayer soundPlayer;

	public static void start(Context context, String amount, String maskCardNo, String date) {
		Intent intent = new Intent(context, ZhongyintongTransactionResultActivity.class);
		intent.putExtra("key_mount", amount);
		intent.putExtra("key_card_no", maskCardNo);
		intent.putExtra("key_time", date);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	protected void initViews() {
		super.initViews();
		loadingLayout = (LinearLayout) findViewById(R.id.ll_transaction_info);
		resultLayout = (RelativeLayout) findViewById(R.id.ll_transaction_result);
		paymentView = (HoribalTextView) findViewById(R.id.htv_payment);
		merchantView = (HoribalTextView) findViewById(R.id.htv_merchant_info);
		infoAmountView = (TextView) findViewById(R.id.tv_info_amount);
		payAmountView = (TextView) findViewById(R.id.tv_pay_amount);
		orderAmountView = (TextView) findViewById(R.id.tv_order_amount);
		orderAmountView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

		// This step needs amount to be set already, which is why onCreate calls initData before
		// initViews.
		onSendClicked();
	}

	@Override
	protected void initListeners() {
		super.initListeners();
	}

	@Override
	protected void initData() {
		super.initData();
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			cardNo = bundle.getString("key_card_no");
			amount = bundle.getString("key_mount");
			time = bundle.getString("key_time");
		}
		// Every call to initData beeps, so a new intent beeps again.
		playBeep();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// presenter.start() is called only here, after super.onDestroy().
		presenter.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zhongyintong_quick_pass_transaction_reuslt);
		initData();
		initViews();
		initListeners();
		// The null check keeps a single presenter for the life of the activity; onNewIntent uses
		// the same guard.
		if (presenter == null) {
			presenter = new OrderStatusPoller(this, CardService.getInstance());
		}
		presenter.load(cardNo, amount, time);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent must come first so that initData reads the new extras rather than the original
		// ones.
		setIntent(intent);
		initData();
		onSendClicked();

		if (presenter == null) {
			presenter = new OrderStatusPoller(this, CardService.getInstance());
		}
		presenter.load(cardNo, amount, time);
	}

	private void onSendClicked() {
		loadingLayout.setVisibility(View.VISIBLE);
		resultLayout.setVisibility(View.GONE);
		// While loading, the screen shows the intent's amount formatted to two digits.
		infoAmountView.setText(AmountFormatter.formatWithDigits(amount, 2));
	}

	private void playBeep() {
		if (soundPlayer == null) {
			soundPlayer = new BeepPlayer(this, R.raw.zxing_beep);
		}
		soundPlayer.vibrateEnabled = true;
		soundPlayer.playFeedback();
	}


	@Override
	public void showResult(final ResponseM349 response) {
		// Only order status "1" changes the screen; any other status leaves the loading layout in
		// place. View updates go through runOnUiThread, so this method may be called off the main
		// thread.
		if (response.getOrderStatus().equals("1")) {
			playBeep();
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					resultLayout.setVisibility(View.VISIBLE);
					loadingLayout.setVisibility(View.GONE);
					paymentView.setStatus(response.getPayDisplay());
					// Response amounts are formatted with formatScaled(…, 2, 100), while the
					// intent amount shown during loading uses formatWithDigits.
					orderAmountView.setText(AmountFormatter.formatScaled(response.getOrderAmount(), 2, 100));
					payAmountView.setText(AmountFormatter.formatScaled(response.getPayAmount(), 2, 100));
					merchantView.setStatus(response.getMerchantName());
				}
			});
		}
	}
}
