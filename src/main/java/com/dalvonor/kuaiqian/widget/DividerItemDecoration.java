/*
 * Draws the theme's list divider between RecyclerView items and reserves room for it in each
 * item's offsets. The constructor reads the drawable from android.R.attr.listDivider; if the theme
 * has none, onDraw and getItemOffsets do nothing.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.framework.core.util.Logger2;

/**
 * @desc DividerItemDecoration
 */
public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] DIVIDER_ATTRS = {android.R.attr.listDivider};
    private Drawable divider;
    // 1 draws a divider below each child; any other value draws one to the right of each child
    private int orientation;

    public DividerItemDecoration(Context context) {
        // Reads the single requested attribute, then recycles the TypedArray, which must not be
        // used after recycle().
        final TypedArray a = context.obtainStyledAttributes(DIVIDER_ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        // The constructor only ever sets 1, so dividers are horizontal lines below each child.
        orientation = 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        Logger2.info("onDraw()");
        // With no drawable there is nothing to draw, and getItemOffsets returns early in the same
        // way, so no blank gap is reserved.
        if (divider == null) {
            Logger2.info("onDraw","divider is null");
            return;
        }
        if (orientation == 1) {
            final int left = parent.getPaddingLeft();
            final int right = parent.getWidth() - parent.getPaddingRight();
            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Each line spans the parent's padded width just under the child's bottom margin:
                // bottom 100, margin 4 and intrinsic height 2 give a divider from y 104 to 106.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        } else {
            final int top = parent.getPaddingTop();
            final int bottom = parent.getHeight() - parent.getPaddingBottom();

            final int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int left = child.getRight() + params.rightMargin;
                final int right = left + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (divider == null) {
            return;
        }
        // Reserves exactly the divider's intrinsic size below, or to the right of, every item, so
        // drawn dividers sit in that gap rather than under the next item.
        if (orientation == 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
