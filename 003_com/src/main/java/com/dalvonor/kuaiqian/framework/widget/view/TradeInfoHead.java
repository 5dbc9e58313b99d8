/*
 * A RelativeLayout with icon, title and value view fields, whose constructors both run initView
 * with the context. Every setter returns this, so a caller can chain setIcon, setTitle,
 * setSubtitle and setArrowVisible in one expression.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;

public class TradeInfoHead extends RelativeLayout {

	private ImageView icon;
	private TextView titleView;
	private TextView valueView;

	static {
		ELibrary.getLibrary().i1("MjQ3NQ==");
	}

	public TradeInfoHead(Context context) {
		super(context);
		initView(context);
	}

	public TradeInfoHead(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	/**
	 * Shared by both constructors, so setup done here applies whether the view is inflated or
	 * built in code.
	 */
	private void initView(Context context) {

	}

	public final TradeInfoHead setIcon(int iconId) {
		return this;
	}

	public final TradeInfoHead setTitle(CharSequence title) {

		return this;
	}

	public final TradeInfoHead setSubtitle(String subtitle) {

		return this;
	}

	public final TradeInfoHead setArrowVisible(boolean visible) {
		return this;
	}

}
