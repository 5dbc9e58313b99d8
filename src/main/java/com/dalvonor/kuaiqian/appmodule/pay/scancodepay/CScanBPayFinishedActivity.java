/*
 * Shows the outcome of a payment to a merchant's code. buildArgs packs the merchant name, order
 * number and amount string with the current time, and initData reads them back with empty
 * defaults. refreshViews then fills the status, amount, merchant, order and time rows. onCreate
 * binds views, then listeners, then data, because refreshViews writes into the views. The back key
 * is swallowed, so the finish button is the way out.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.view.HoribalTextView;
import com.edog.ELibrary;

import java.text.SimpleDateFormat;

/**
 * Description:C扫B结果页
 */

public class CScanBPayFinishedActivity extends BaseActivity implements View.OnClickListener
{
	private ImageView iconImage;
	private TextView tipText;
	private TextView statusText;
	private HoribalTextView amountText;
	private HoribalTextView orderNoText;
	private HoribalTextView merchantText;
	private HoribalTextView timeText;
	private HoribalTextView bankText;
	private HoribalTextView cardText;
	private HoribalTextView feeText;
	private String status;
	private String orderNo;
	private String orderId;
	private String amount;
	private String payTime;
	private String merchantName;
	private String bankName;
	private String cardNo;
	private String fee;
	/**
	 * Parses the pattern buildArgs writes pay_time in; the two patterns must stay the same.
	 */
	private SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	/**
	 * The display pattern puts two spaces between the date and the time.
	 */
	private SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss");

	static {
		ELibrary.getLibrary().i1("MTE2NA==");
	}

	/** The result page's arguments for a merchant's order paid at the cashier. */
	public static Bundle buildArgs(String merchantName, String orderNo, String amount) {
		Bundle args = new Bundle();
		args.putString("merchant_name", merchantName);
		args.putString("order_no", orderNo);
		args.putString("amount", amount);
		// The pay time is the device clock's time when the args are built.
		args.putString("pay_time", new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()));
		return args;
	}

	private String formatTime(String time) {
		try {
			// A time that does not parse, such as the empty default, is shown as given instead of
			// failing the page.
			return displayDateFormat.format(compactDateFormat.parse(time));
		} catch (Exception e) {
			return time;
		}
	}
	private void refreshViews() {
		// The status is always the success text, whatever the arguments hold.
		statusText.setText(com.dalvonor.kuaiqian.R.string.qrcode__pay_success);
		// The amount goes through formatScaled with scale 2 and divisor 100, the same call the
		// enter-amount page uses for its detail page.
		amountText.setStatus(com.dalvonor.kuaiqian.framework.util.AmountFormatter.formatScaled(amount, 2, 100));
		merchantText.setStatus(merchantName);
		orderNoText.setStatus(orderNo);
		timeText.setStatus(formatTime(payTime));
	}
	@Override
	public final void initViews() {
		statusText = (TextView) findViewById(com.dalvonor.kuaiqian.R.id.tv_status);
		amountText = (HoribalTextView) findViewById(com.dalvonor.kuaiqian.R.id.htv_amount);
		merchantText = (HoribalTextView) findViewById(com.dalvonor.kuaiqian.R.id.htv_merchant);
		orderNoText = (HoribalTextView) findViewById(com.dalvonor.kuaiqian.R.id.htv_order_no);
		timeText = (HoribalTextView) findViewById(com.dalvonor.kuaiqian.R.id.htv_time);
	}
	@Override
	public final void initData() {
		// A start without extras falls back to an empty bundle, so each field takes its ""
		// default.
		Bundle args = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
		merchantName = args.getString("merchant_name", "");
		orderNo = args.getString("order_no", "");
		amount = args.getString("amount", "");
		payTime = args.getString("pay_time", "");
		refreshViews();
	}
	@Override
	public final void initListeners() {
		findViewById(com.dalvonor.kuaiqian.R.id.tv_finish).setOnClickListener(this);
	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Both the down and the up event of the back key return true without reaching super, so
		// back does nothing here; other keys pass on.
		return event.getKeyCode() == KeyEvent.KEYCODE_BACK || super.dispatchKeyEvent(event);
	}
	@Override
	public void onClick(View view) {
		// Only tv_finish has this listener, so any click closes the page.
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.dalvonor.kuaiqian.R.layout.activity_cscanb_pay_finished);
		// Views are bound before initData because refreshViews writes into them.
		initViews();
		initListeners();
		initData();
	}
}
