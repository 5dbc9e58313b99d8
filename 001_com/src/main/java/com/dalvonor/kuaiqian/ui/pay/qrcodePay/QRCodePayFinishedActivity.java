/*
 * Shows the result page after a scanned-code payment. Another screen packs the trade fields into a
 * Bundle through buildArguments, and onCreate reads them back under the same keys. initData then
 * fills the title, the TradeInfoHead status lines and the TradeInfoContainer rows from those
 * fields. The left button, the finish view and the back key all lead through returnToHome to the
 * home screen.
 */
package com.dalvonor.kuaiqian.ui.pay.qrcodePay;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.ui.base.BaseActivity;
import com.dalvonor.kuaiqian.ui.base.HomeGroupActivity;
import com.dalvonor.kuaiqian.ui.login.LoginUtils;
import com.dalvonor.kuaiqian.widget.TradeInfoContainer;
import com.dalvonor.kuaiqian.widget.TradeInfoHead;

import java.text.SimpleDateFormat;
import java.util.Date;

public class QRCodePayFinishedActivity extends BaseActivity implements
		View.OnClickListener
{

	/**
	 * Filled from the launching intent's extras in onCreate; each one defaults to an empty string
	 * when its key is missing.
	 */
	private String optionType, statusSet, remark, payType, orderAmount,
			ripAmount, tradeTime;
	private CharSequence payStatus;

	/**
	 * Parses the compact 14-digit server trade time; outputFormat renders it with dots in the date
	 * and two spaces before the time.
	 */
	private SimpleDateFormat inputFormat = new SimpleDateFormat(
			"yyyyMMddHHmmss");
	private SimpleDateFormat outputFormat = new SimpleDateFormat(
			"yyyy.MM.dd  HH:mm:ss");

	private TradeInfoHead tradeInfoHead;
	private TradeInfoContainer tradeInfoContainer;

	/**
	 * The keys written here must match the ones onCreate reads; changing one side alone leaves
	 * that field empty on the result page.
	 */
	public static Bundle buildArguments(String optionType,
			String statusSet, String payStatus, String remark, String payType,
			String orderAmount, String ripAmount, String tradeTime)
	{
		Bundle args = new Bundle();
		args.putString("option_type", optionType);
		args.putString("status_set", statusSet);
		args.putString("pay_status", payStatus);
		args.putString("remark", remark);
		args.putString("payType", payType);
		args.putString("order_amt", orderAmount);
		args.putString("rip_amt", ripAmount);
		args.putString("trade_time", tradeTime);
		return args;
	}

	private String formatTradeTime(String originTime)
	{
		String result;
		// Empty input yields an empty row value rather than the current time.
		if (TextUtils.isEmpty(originTime))
		{
			result = "";
		}
		else
		{
			try
			{
				Date tradeDate = inputFormat.parse(originTime);
				result = outputFormat.format(tradeDate);
			}
			catch (Exception e)
			{
				// A non-empty value that fails to parse is replaced by the device's current time,
				// so the row is not blank.
				Date date = new Date();
				result = outputFormat.format(date);
			}
		}
		return result;
	}

	private void returnToHome()
	{
		Intent intent = new Intent(QRCodePayFinishedActivity.this,
				HomeGroupActivity.class);
		// CLEAR_TOP reuses a home activity already in the task and removes the activities stacked
		// above it.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.pay_qr_code_pay_complete);

		Bundle extras = getIntent().getExtras();
		// Without extras the activity finishes, but the init calls below still run with every
		// field null; initData then shows the failure title and no rip row.
		if (extras == null)
		{
			finish();
		}
		else
		{
			optionType = extras.getString("option_type", "");
			statusSet = extras.getString("status_set", "");
			payStatus = extras.getString("pay_status", "");
			remark = extras.getString("remark", "");
			payType = extras.getString("payType", "");
			orderAmount = extras.getString("order_amt", "");
			ripAmount = extras.getString("rip_amt", "");
			tradeTime = extras.getString("trade_time", "");
		}

		initViews();
		initListeners();
		initData();
	}

	/*
	 * (non-Javadoc)
	 * @see com.dalvonor.kuaiqian.ui.base.BaseActivity#initViews()
	 */
	@Override
	public final void initViews()
	{
		findViewById(R.id.rightButtonId).setVisibility(View.GONE);
		tradeInfoHead = (TradeInfoHead) findViewById(R.id.tradeinfo_head);
		tradeInfoContainer = (TradeInfoContainer) findViewById(R.id.tradeinfo_container);
	}

	/*
	 * (non-Javadoc)
	 * @see com.dalvonor.kuaiqian.ui.base.BaseActivity#initListeners()
	 */
	@Override
	public final void initListeners()
	{
		findViewById(R.id.leftButtonId).setOnClickListener(this);
		findViewById(R.id.tv_finish).setOnClickListener(this);
	}

	/*
	 * (non-Javadoc)
	 * @see com.dalvonor.kuaiqian.ui.base.BaseActivity#initData()
	 */
	@Override
	public final void initData()
	{
		// Only the exact status "2" counts as success; any other value, including empty or null,
		// shows the failure title.
		final boolean success = "2".equals(statusSet);
		((TextView) findViewById(R.id.centerTitleId)).setText(success ? R.string.upload_success : R.string.trade_failed);

		// A server-supplied status text wins; the localized success or failure text is used only
		// when none was passed.
		if (TextUtils.isEmpty(payStatus))
		{
			payStatus = getText(success ? R.string.upload_success : R.string.trade_failed);
		}

		tradeInfoHead.setSuccess(success).addText(payStatus).addText(remark);

		// optionType "0" selects the second payment-method label and is also the only case that
		// can show the rip row.
		int labelId = "0".equals(optionType) ? R.string.payment_method_label_2
				: R.string.payment_method_label_1;
		// Thousands separators are stripped before parsing. For example, "1,200.50" becomes
		// "1200.50", parses to 1200.5 and enables the row, while "0.00" does not.
		boolean hasRip = !TextUtils.isEmpty(ripAmount)
				&& LoginUtils.InputValidator.parseAmount(ripAmount.replaceAll(",", ""))
						.doubleValue() > 0;

		tradeInfoContainer.addItem(getString(labelId), payType, -1).addItem(getString(R.string.payment_bill_order_amt), orderAmount, -1);
		if (hasRip && "0".equals(optionType))
		{
			tradeInfoContainer.addItem(getString(R.string.payment_bill_rip_label), ripAmount, getResources().getColor(R.color.important_color));
		}
		tradeInfoContainer.addItem(getString(R.string.transaction_time), formatTradeTime(tradeTime), -1);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Goes home on key release only; the event is still passed on to the default handling
		// afterwards.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_UP)
		{
			returnToHome();
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.leftButtonId:
			finish();
			returnToHome();
			break;
		case R.id.tv_finish:
			finish();
			returnToHome();
			break;
		default:
			break;
		}
	}
}
