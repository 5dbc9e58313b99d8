/*
 * Remeasures a horizontal row so the first child takes the width that the other children and the
 * margins leave over, within limits. After the normal LinearLayout pass, onMeasure computes that
 * leftover width. When the leftover is larger than the first child, the surplus goes to the
 * lowest-index later child. When it falls to 70% of the first child or less, a later child is
 * shrunk so the first child keeps 70% of its width. Otherwise the first child simply takes the
 * leftover, and addWidthToView applies each change by remeasuring a child at an exact size.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 第一个子View宽度按剩余空间自适应的LinearLayout.
 */
public class CustomLinearLayout extends LinearLayout {

	public CustomLinearLayout(Context context) {
		super(context);
	}

	public CustomLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomLinearLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 宽度叠加
	 */
	private final static void addWidthToView(View view, int extraWidth) {
		// Remeasures the view at its current width plus extraWidth and at its current height, both
		// EXACTLY; a negative extraWidth shrinks it. A null view, or a resulting width of zero or
		// less, leaves the view as it is.
		if (view != null && ( view.getMeasuredWidth() + extraWidth ) > 0) {
			view.measure(
					MeasureSpec.makeMeasureSpec(
							view.getMeasuredWidth() + extraWidth,
							MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(
							view.getMeasuredHeight() + 0, // 无需处理
							MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if (getChildCount() > 1) {
			// Remeasures every child against this layout's specs, so the widths subtracted below
			// are fresh.
			this.measureChildren(widthMeasureSpec, heightMeasureSpec);

			// Example: a 500-wide layout with no padding or margins and children 100 and 150 gives
			// a leftover of 500 - 150 = 350.
			int leftotalWidth = getMeasuredWidth();

			View leftView = this.getChildAt(0);
			for (int pos = 1; pos < getChildCount(); pos++) {
				View childView = this.getChildAt(pos);
				leftotalWidth -= childView.getMeasuredWidth();

				LayoutParams param = (LayoutParams) childView
						.getLayoutParams();
				if (param != null) {
					leftotalWidth -= param.leftMargin
							+ param.rightMargin;
				}
			}

			LayoutParams lp = (LayoutParams) leftView
					.getLayoutParams();
			// The layout's horizontal padding is subtracted only inside this check, together with
			// the first child's margins.
			if (lp != null) {
				leftotalWidth -= lp.leftMargin + lp.rightMargin
						+ getPaddingLeft() + getPaddingRight();
			}

			// With the example above, 100 < 350 gives skewValue 250. Child 1 grows from 150 to
			// 400, and the first child stays at 100 because leftotalWidth is reset to its width.
			if (leftView.getMeasuredWidth() < leftotalWidth) {
				int skewValue = leftotalWidth
						- leftView.getMeasuredWidth();

				// 取下标最小的非空子View
				View adjustView = null;
				for (int pos = getChildCount() - 1; pos > 0; pos--) {
					View childView = getChildAt(pos);

					if (childView != null) {
						adjustView = childView;
					}
				}

				addWidthToView(adjustView, skewValue);

				leftotalWidth = leftView.getMeasuredWidth();
			} else if (leftotalWidth <= leftView.getMeasuredWidth() * 0.7) {
				int minLeftWidth = (int) (leftView.getMeasuredWidth() * 0.7);
				int skewValue = minLeftWidth - leftotalWidth;

				View adjustView = null;
				int pos = 1; // 从1开始  
				for (; pos < getChildCount(); pos++) {
					if( getChildAt(pos) == null ){
						continue;
					}
					
					if (getChildAt(pos).getMeasuredWidth() > skewValue) {
						adjustView = getChildAt(pos);
						break;
					}
				}
				
				// When no later child is wider than skewValue, the second-to-last child is shrunk
				// instead, or the last child when there are only two.
				if (adjustView == null) {
					adjustView = getChildAt(
							getChildCount() > 2 ? getChildCount() - 2
									: getChildCount() - 1);
				}

				addWidthToView(adjustView, -skewValue);

				leftotalWidth = minLeftWidth;
			}

			// Sets the first child to leftotalWidth, which changes nothing in the first branch.
			// Otherwise it may shrink the child: a 200-wide child with a leftover of 150 ends at
			// 150, since 150 is above 140.
			addWidthToView(leftView,
					leftotalWidth - leftView.getMeasuredWidth());
		}
	}
}
