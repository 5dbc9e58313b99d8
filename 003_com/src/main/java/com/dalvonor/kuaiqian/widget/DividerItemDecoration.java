/*
 * Draws a divider, read once from the theme's listDivider drawable, under each visible
 * RecyclerView child and reserves space for it. The constructor sets orientation to 1 and nothing
 * shown changes it, so the horizontal-line branches are the ones taken. onDraw paints each divider
 * and a() sizes the matching gap.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.framework.core.util.LogUtil;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[] {
            android.R.attr.listDivider
    };

    private Drawable divider;
    private int orientation;

    public DividerItemDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        // The TypedArray must be recycled once read; the drawable already taken from it stays
        // usable.
        styledAttributes.recycle();
        orientation = 1;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
        LogUtil.info("onDraw()");
        // With orientation 1 each divider spans the parent's width inside its left and right
        // padding and starts just under the child's bottom margin: a child whose bottom is 200,
        // with bottomMargin 8 and a divider 2 px tall, gets bounds from top 208 to bottom 210.
        if (orientation == 1) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        } else {
            int top = parent.getPaddingTop();
            int bottom = parent.getHeight() - parent.getPaddingBottom();
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int left = child.getRight() + params.rightMargin;
                int right = left + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    @Override
    public final void a(Rect outRect) {
        // The divider's intrinsic height becomes the bottom inset, so the reserved gap matches
        // what onDraw paints.
        if (orientation == 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

}
