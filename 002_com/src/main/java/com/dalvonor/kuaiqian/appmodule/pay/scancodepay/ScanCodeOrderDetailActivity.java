/*
 * Declares a toolbar activity for a scan-code order's detail. It has view fields for merchant,
 * order number, amount, time, status, fee and remark, and string fields for the merchant name,
 * order number, amount, pay time and status.
 */
package com.dalvonor.kuaiqian.appmodule.pay.scancodepay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseToolBarActivity;
import com.edog.ELibrary;

/**
 * 扫码付款订单详情
 */
public class ScanCodeOrderDetailActivity extends BaseToolBarActivity implements View.OnClickListener
{
	private RelativeLayout detailContainer;
	private TextView merchantText, orderNoText, amountText, timeText, statusText;
	private TextView feeText, remarkText;
	/**
	 * payType starts as "0".
	 */
	private String payType = "0";
	private String merchantName;
	private String orderNo;
	private String amount;
	private String payTime;
	private String status;

	static {
		// Runs once when the class is loaded, before any instance is created.
		ELibrary.getLibrary().i1("MTE2Nw==");
	}

	public static Bundle buildArgs(String merchantName, String orderNo, String amount, String payTime, String status, String type) {
		return null;
	}
	public void initViews() {

	}
	public final void initWidgets() {

	}
	@Override
	public final void initData() {

	}
	public final void initEvents() {

	}
	@Override
	protected final int getLayoutId() {
		return 0;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

	}
	@Override
	public void onClick(View view) {

	}
}
