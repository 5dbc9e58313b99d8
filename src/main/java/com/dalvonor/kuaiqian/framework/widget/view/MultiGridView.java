/*
 * GridView that always measures with an AT_MOST height spec of Integer.MAX_VALUE >> 2, so it
 * reports the height of all its rows. It sets inMeasure to true when measuring starts and back to
 * false at the next layout pass.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

// 测量时展开全部高度的GridView，可嵌套在其他可滚动控件中
public class MultiGridView extends GridView {

	/**
	 * Public flag, true from onMeasure until the next onLayout.
	 */
	public boolean inMeasure = false;

	public MultiGridView(Context context) {
		super(context);
	}

	public MultiGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MultiGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		inMeasure = false;
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		inMeasure = true;// mark that we are in onMeasure
		/*
		 * 高度使用AT_MOST和一个极大值(Integer.MAX_VALUE >> 2)重新设定，
		 * 使控件展开显示全部内容.
		 */
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

		// The shift keeps the size inside the MeasureSpec size bits, since the top two bits hold
		// the mode.
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

}
