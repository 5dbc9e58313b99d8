/*
 * Vertical LinearLayout that stacks name/status rows, each a HoribalTextView created in code.
 * Construction applies default top and bottom padding and a fixed background; addInfo appends rows
 * and returns this for chaining.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.framework.widget.R;

/**
 * 交易凭条中零散信息部分的容器
 * 
 */
public class TradeInfoContainer extends LinearLayout{

	private Context context;

	/**
	 * 零散信息容器的上下边距
	 */
	private static int defaultPaddingTop;
	private static int defaultPaddingBottom;

	public TradeInfoContainer(Context context) {
		super(context);

		this.context = context;

		init();
	}

	public TradeInfoContainer(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;

		init();
	}

	private void init() {
		this.setOrientation(LinearLayout.VERTICAL);

		//从资源文件中拉取参数
		defaultPaddingTop  = defaultPaddingBottom = this.getResources().getDimensionPixelSize(R.dimen.dp_15);

		// The dp_15 default replaces top or bottom padding only when that padding is 0, so an
		// explicit 0 from XML also gets it.
		setPadding(getPaddingLeft(), getPaddingTop() == 0 ? defaultPaddingTop : getPaddingTop(),
				getPaddingRight(), getPaddingBottom() == 0 ? defaultPaddingBottom : getPaddingBottom());

        // Set unconditionally, replacing any background from XML.
        setBackgroundResource(R.drawable.white_with_border);

    }

	public final TradeInfoContainer addInfo(String itemTitle, String itemContent, int valueTextColorId) {
		// 有些零散性字段显示的时候,所显示的内容会为空.因此直接从容器中略过
		if(TextUtils.isEmpty(itemTitle) && TextUtils.isEmpty(itemContent))
			return this;
		// Reached when at least one of title or content is non-empty; a row built without attrs
		// keeps the inflated layout's defaults.
		HoribalTextView contentView = new HoribalTextView(context);

		contentView.setName(itemTitle);
		contentView.setStatus(itemContent);
        // -1 keeps the default status color; any other value goes to setTextColor as a color int.
        if(valueTextColorId != -1)
            contentView.setStatusColor(valueTextColorId);
		this.addView(contentView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		return this;

	}
}
