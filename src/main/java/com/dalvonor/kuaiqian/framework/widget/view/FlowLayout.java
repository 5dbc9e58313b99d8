/*
 * Arranges children left to right in rows and starts a new row when the next child, margins
 * included, would pass the content width. onMeasure measures each child, works out its rectangle
 * and stores it in childBounds, and adds up row widths and heights to get the container's own
 * size. onLayout only replays those stored rectangles. onMeasure must therefore run before
 * onLayout with the same children, because onLayout reads one stored entry per child index.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * Holds one entry per child, in child order, and is rebuilt on each measure pass; coordinates
     * are relative to this layout and already include padding and margins.
     */
    private List<ChildBounds> childBounds = new ArrayList<ChildBounds>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Both overrides return MarginLayoutParams, which onMeasure casts each visible child's params
     * to.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = this.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            // Index i matches the child index because onMeasure adds exactly one entry per child,
            // GONE children included.
            ChildBounds bounds = childBounds.get(i);
            child.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With EXACTLY the given size is reported as is; any other mode reports padding plus the
        // widest row and the summed row heights. Wrapping always uses the spec size, so under
        // UNSPECIFIED with size 0 every child lands on its own row.
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int selfWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);
        int selfHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        // persistentWidth is the widest finished row; persistentHeight is the summed height of
        // finished rows, which is also the top of the current row.
        int persistentWidth = 0;
        int persistentHeight = 0;

        int childCount = this.getChildCount();

        // clear bounds collection
        childBounds.clear();

        // measure children and calculate self dimensions
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() == GONE) {
                // keep one entry per child for onLayout, but take no row space
                childBounds.add(new ChildBounds(0, 0, 0, 0));
                // A GONE child that is last must still close the open row, or that row's height
                // would be left out of the measured size.
                if (i == childCount - 1) {
                    persistentWidth = Math.max(lineWidth, persistentWidth);
                    persistentHeight += lineHeight;
                }
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            // child dimensions
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            // Space this child takes in a row: measured width 100 with margins 8 and 8 gives 116.
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;

            // whether the child goes beyond the right edge
            if (lineWidth + childWidth > (selfWidth - getPaddingLeft() - getPaddingRight())) {
                // does not fit, just go to next line
                persistentWidth = Math.max(persistentWidth, lineWidth);
                // The finished row's height is added before the bounds below are computed, so this
                // child's top sits at the start of the new row. Example: content width 300 and
                // children 116 wide; two fit (232), the third gives 348 > 300 and starts a new row
                // at the left padding. A first child wider than the content also takes this
                // branch, after an empty row of height 0.
                persistentHeight += lineHeight;

                // persist bounds
                childBounds.add(new ChildBounds(getPaddingLeft() + params.leftMargin, getPaddingTop() + persistentHeight + params.topMargin, getPaddingLeft()
                        + childWidth - params.rightMargin, getPaddingTop() + persistentHeight + childHeight - params.bottomMargin));

                // start the new line with this child
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                // go before right edge, keep on the same row
                // persist bounds
                childBounds.add(new ChildBounds(getPaddingLeft() + lineWidth + params.leftMargin, getPaddingTop() + persistentHeight + params.topMargin, getPaddingLeft() + lineWidth + childWidth
                        - params.rightMargin, getPaddingTop() + persistentHeight + childHeight - params.bottomMargin));

                lineWidth += childWidth;
                // A row is as tall as its tallest child.
                lineHeight = Math.max(lineHeight, childHeight);
            }

            // for last child, add its line to the persistent width and height
            if (i == childCount - 1) {
                // The open row is added to the totals only here, at the last child.
                persistentWidth = Math.max(lineWidth, persistentWidth);
                persistentHeight += lineHeight;
            }
        }

        // store self dimensions
        setMeasuredDimension(selfWidthMode == MeasureSpec.EXACTLY ? selfWidth : getPaddingLeft() + persistentWidth + getPaddingRight(),
                selfHeightMode == MeasureSpec.EXACTLY ? selfHeight : getPaddingTop() + persistentHeight + getPaddingBottom());
    }

    /**
     * Holds one child's left, top, right and bottom edges, exactly as later passed to View.layout.
     */
    private final class ChildBounds {
        int left, top, right, bottom;

        public ChildBounds(int left, int top, int right, int bottom) {
            super();
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
