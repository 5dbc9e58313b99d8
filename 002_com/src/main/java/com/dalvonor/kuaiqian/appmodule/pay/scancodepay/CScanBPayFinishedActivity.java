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
	 * Parses the compact server time, fourteen digits from year down to second with no separators.
	 * The pattern has no explicit Locale, so the device default is used. SimpleDateFormat is not
	 * thread-safe, so each instance keeps its own copy.
	 */
	private SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
	/**
	 * Display form uses dots between date parts and two spaces before the time.
	 */
	private SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy.MM.dd  HH:mm:ss");

	static {
		// Runs once when the class is loaded, before any instance exists.
		ELibrary.getLibrary().i1("MTE2NA==");
	}

	private String formatTime(String time) {
		return null;
	}
	private void refreshViews() {

	}
	@Override
	public final void initViews() {

	}
	@Override
	public final void initData() {

	}
	@Override
	public final void initListeners() {

	}
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		return false;
	}
	@Override
	public void onClick(View view) {

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {

	}
}
