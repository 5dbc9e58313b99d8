/*
 * Adds a fixed gap below each RecyclerView item and draws nothing in it.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing = 0;

    static {
        ELibrary.getLibrary().i1("Mjc5OQ==");
    }

    public SpaceItemDecoration(Context context) {
        if (context != null) {
            // getDimensionPixelOffset converts dp_10 to whole pixels; a null context leaves
            // spacing at 0, so items get no gap.
            this.spacing = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
        }
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set; RecyclerView zeroes the rect before each decoration call, so the
        // other sides stay 0.
        outRect.bottom = this.spacing;
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    }

}
