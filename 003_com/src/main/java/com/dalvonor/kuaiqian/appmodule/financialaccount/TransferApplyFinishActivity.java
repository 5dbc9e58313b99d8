/*
 * Activity with empty creation, view-binding, refresh and click callbacks; loading the class calls
 * ELibrary's i1 with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.financialaccount;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.foundation.context.BaseActivity;
import com.dalvonor.kuaiqian.framework.widget.view.TradeInfoHead;
import com.edog.ELibrary;

public class TransferApplyFinishActivity extends BaseActivity implements OnClickListener
{
	private TextView titleView;

	/**
	 * Starts at -1 and is not changed in the code shown.
	 */
	private int resultCode = -1;

	private TradeInfoHead tradeInfoHead;

	static {
		ELibrary.getLibrary().i1("NzM0");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	}
	@Override
	public final void initViews() {
	}

	@Override
	public final void bindListeners() {
	}

	public final void onRefresh2() {
	}

	@Override
	public void onClick(View view)
	{
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Returns false for every key without calling the superclass, so this method reports no
		// key as handled.
		return false;
	}
}
