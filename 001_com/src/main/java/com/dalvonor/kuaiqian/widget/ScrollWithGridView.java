/*
 * Makes a GridView report the full height of all its rows, so it can sit inside a scrolling parent
 * without scrolling itself.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ScrollWithGridView extends GridView {

	public ScrollWithGridView(Context context) {
		super(context);
		
	}

	/**
	 * 自定义属性构造方法
	 */
	public ScrollWithGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 自定义属性，带有样式的构造方法
	 */
	public ScrollWithGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// AT_MOST with a bound near the largest size a spec can hold lets the grid measure every
		// row instead of being limited to the parent's height.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
