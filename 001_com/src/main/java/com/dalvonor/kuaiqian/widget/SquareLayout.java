/*
 * Makes a relative layout square by measuring its height against the width's own spec.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 正方形容器
 * 
 */
public class SquareLayout extends RelativeLayout {
	public SquareLayout(Context context) {
		super(context);
	}

	public SquareLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 此处设置后子view中的widthMeasureSpec  heightMeasureSpec都是widthMeasureSpec值
		super.onMeasure(widthMeasureSpec, widthMeasureSpec); // 注意此处参数为widthMeasureSpec
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		// Stores the size produced from the width spec, so an EXACTLY width of 300 px gives a 300
		// × 300 layout.
		setMeasuredDimension(width, height);
	}

}
