/*
 * A GridView that keeps the width spec it is given but replaces the height spec, so its measured
 * height is not capped by the parent's offer.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.edog.ELibrary;

/**
 * GridView contained in {@link ScrollView}.
 * <p/>
 * Which gets full length automatically.
 */
public class MultiGridView extends GridView {

	static {
		ELibrary.getLibrary().i1("MjQ2OQ==");
	}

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
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because the top two
		// bits hold the mode. Under AT_MOST the grid may grow to the height of all its rows
		// instead of the height the parent offered.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
