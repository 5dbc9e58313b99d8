/*
 * A LinearLayout that, on creation, adds equal top and bottom padding and measures two sample
 * strings at the sp_15 text size to set the label and value column widths. addInfo returns the
 * container itself so calls can be chained.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.widget.R;
import com.edog.ELibrary;

public class TradeInfoContainer extends LinearLayout {

	/**
	 * Static, so each new instance overwrites the widths shared by all instances, using that
	 * instance's resources.
	 */
	private static int labelWidth;
	private static int valueWidth;
	private Context context;

	static {
		ELibrary.getLibrary().i1("MjQ3NA==");
	}

	public TradeInfoContainer(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public TradeInfoContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		int marginH = (int) getResources().getDimension(R.dimen.dp_14);

		Paint p = new Paint();
		p.setTextSize(getResources().getDimension(R.dimen.sp_15));
		// Pixel width of the sample text, truncated to int by the cast.
		labelWidth = (int)p.measureText("手机号码:");
		valueWidth = (int)p.measureText("1234567890");
		
		setPadding(0, marginH, 0, marginH);
	}
	
	public final TradeInfoContainer addInfo(String label, String value, int valueViewColor){
		
		return this;
	}
}
