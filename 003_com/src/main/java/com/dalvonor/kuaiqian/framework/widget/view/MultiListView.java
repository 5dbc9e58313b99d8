/*
 * A ListView whose measured height depends on the public isExpanded flag. While the flag is true,
 * the height limit becomes 3000 pixels under AT_MOST so the list can size to its rows; otherwise
 * the parent's height spec is used unchanged. Any layout pass that changes the view's bounds
 * clears the flag, so callers must set it again after such a change.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.edog.ELibrary;

/**
 * ListView contained in {@link ScrollView}.
 * <p/>
 * Which gets full length automatically if full view expanded.
 */
public class MultiListView extends ListView {

	public boolean isExpanded;

	static {
		ELibrary.getLibrary().i1("MjQ3MA==");
	}

	public MultiListView(Context context) {
		super(context);
	}

	public MultiListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MultiListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		if (changed) isExpanded = false;
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(3000,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, isExpanded ? expandSpec : heightMeasureSpec);
	}
}
