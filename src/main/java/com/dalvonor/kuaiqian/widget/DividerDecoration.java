/*
 * Draws a grey bar below each visible row of a RecyclerView. getItemOffsets reserves the bar's
 * height under every item, and onDraw paints into that gap, so both must use the same height.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A one-pixel grey line under each row of a vertical list (part 001's lists).
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public DividerDecoration(Context context) {
        paint.setColor(0xFFE5E5E5);
        // The screen density is rounded down, with a floor of 1: a density of 1.5 gives 1px and a
        // density of 3.0 gives 3px.
        height = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The bar runs between the list's left and right padding and reaches from the row's
            // bottom edge down by height.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + height, paint);
        }
    }
}
