/*
 * Grid layout manager that works out its own content size by measuring every adapter item, and
 * refuses vertical scrolling. onMeasure adds up item sizes row by row, or column by column when
 * the orientation is not vertical. It then fits the total to the parent's measure spec, so the
 * grid can report a size that holds all its rows.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.submit;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public final class OldCardLayoutManager extends GridLayoutManager {

    /**
     * Scratch pair for the last measured child's width and height, including margins and item
     * decorations; it is reused for every item.
     */
    private int[] childSize = new int[2];

    public OldCardLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;

        int maxSize = getSpanCount();
        int maxWidth = 0;
        int maxHeight = 0;

        for(int i = 0; i < state.getItemCount(); ++i) {
            // Children are measured with UNSPECIFIED parent specs, so each reports its own
            // preferred size rather than a share of the grid.
            widthSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            heightSpec = View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED);
            int[] childSize = this.childSize;
            View view = recycler.getViewForPosition(i);
            // The view is taken from the recycler only for measuring and is handed back right
            // after, so normal layout can reuse it.
            if(view != null) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
                view.measure(ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), layoutParams.width),
                        ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), layoutParams.height));
                childSize[0] = view.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
                childSize[1] = view.getMeasuredHeight() + layoutParams.bottomMargin + layoutParams.topMargin;
                Rect decorRect = new Rect();
                calculateItemDecorationsForChild(view, decorRect);
                childSize[0] += decorRect.left;
                childSize[0] += decorRect.right;
                childSize[1] += decorRect.top;
                childSize[1] += decorRect.bottom;
                recycler.recycleView(view);
            }

            // Each item whose index is a multiple of the span count starts a new row. In a
            // vertical grid (orientation 1), later items in the row add their width and raise the
            // row height to the tallest. Otherwise the roles swap. Example: with 3 spans and
            // 100x120 cells, items 0–2 build a row 300 wide and 120 high.
            if(i % maxSize == 0) {
                maxWidth = this.childSize[0];
                maxHeight = this.childSize[1];
            } else if(getOrientation() == 1) {
                maxWidth += this.childSize[0];
                maxHeight = Math.max(maxHeight, this.childSize[1]);
            } else {
                maxWidth = Math.max(maxWidth, this.childSize[0]);
                maxHeight += this.childSize[1];
            }

            // At the last item of a row, or at the final item, the finished row is folded into the
            // total: vertical grids keep the widest row and stack the heights. Example: 4 such
            // items in 3 spans give 300x240.
            if(i % maxSize == maxSize - 1 || i == state.getItemCount() - 1) {
                if(getOrientation() == 1) {
                    width = Math.max(width, maxWidth);
                    height += maxHeight;
                } else {
                    width += maxWidth;
                    height = Math.max(height, maxHeight);
                }
            }
        }

        // EXACTLY and unknown modes take the parent's size. AT_MOST clips the summed size and
        // falls through to keep it. UNSPECIFIED keeps the sum.
        switch(widthMode) {
            case View.MeasureSpec.EXACTLY:
            default:
                width = widthSize;
                break;
            case View.MeasureSpec.AT_MOST:
                width = Math.min(widthSize, width);
            case View.MeasureSpec.UNSPECIFIED:
                break;
        }

        switch(heightMode) {
            case View.MeasureSpec.EXACTLY:
            default:
                height = heightSize;
                break;
            case View.MeasureSpec.AT_MOST:
                height = Math.min(heightSize, height);
            case View.MeasureSpec.UNSPECIFIED:
                break;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
