/*
 * Horizontal LinearLayout that draws vertical separators at equal column boundaries, plus an
 * optional bottom line, on top of its children. dispatchDraw divides the measured width by the
 * child count and calls drawVerticalDivider at each boundary. The outer lines run full height and
 * the inner ones are inset at top and bottom. drawVerticalDivider skips interior lines when
 * showAllDividers is false. Colors, insets and end paddings come from resources in init.
 */
package com.dalvonor.kuaiqian.ui.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.R;

public class SplitLinearLayout extends LinearLayout {

    private int strokeWidth = 1;
    private int dividerColor;
    /**
     * Static, so it is shared by all instances and overwritten by each init.
     */
    private static int borderColor;
    private Paint dividerPaint;
    private int horizontalInset;
    private int verticalInset;
    public int startPadding;
    public int endPadding;

    public boolean showBottomDivider = true;
    public boolean showAllDividers = true;

    public SplitLinearLayout(Context context) {
        super(context);
        init();
    }

    public SplitLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        borderColor = getResources().getColor(R.color.border_color);
        dividerColor = borderColor;

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStrokeWidth(strokeWidth);
        dividerPaint.setColor(dividerColor);

        horizontalInset = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        // The vertical inset takes the same dp_12 size as the horizontal one.
        verticalInset = horizontalInset;
        startPadding = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        endPadding = startPadding;
        setOrientation(LinearLayout.HORIZONTAL);

        setBackgroundColor(getResources().getColor(R.color.finace_light_gray));
    }

    private void drawVerticalDivider(Canvas canvas, int x, boolean withInset) {
        // An x more than 6 px from both edges counts as an interior line and is drawn only when
        // showAllDividers is true; lines at or near the edges are always drawn.
        if (x > 6 && x < getMeasuredWidth() - 6) {
            if (showAllDividers) {

            } else {
                return;
            }
        }

        // With an inset the line runs from verticalInset down to the height minus verticalInset;
        // without one it runs full height.
        int startY = withInset ? verticalInset : 0;
        int stopY = getMeasuredHeight() - startY;
        canvas.drawLine(x, startY, x, stopY, dividerPaint);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int childCount = getChildCount();
        int count_divider = childCount;
        // Width 300 with three children gives a gap of 100, so lines fall at 0, 100 and 200, and
        // the last one at 300 - strokeWidth = 299 so the right edge stays inside the view. With no
        // children, or a width smaller than the child count, the gap is 0 and nothing is drawn.
        int gap = count_divider > 0 ? getMeasuredWidth() / count_divider : 0;
        if (gap > 0) {
            // A single child also gets an inset line at the horizontal center.
            if (childCount == 1) {
                drawVerticalDivider(canvas, getMeasuredWidth() / 2, true);
            }
            for (int i = 0; i <= count_divider; i++) {
                // Only the first and last lines (i == 0 and i == count) run full height.
                boolean withInset = (i > 0 && i < count_divider);
                if (i == count_divider) {
                    drawVerticalDivider(canvas, gap * i - strokeWidth, withInset);
                } else {
                    drawVerticalDivider(canvas, gap * i, withInset);
                }
            }

            // Drawn one stroke width above the bottom, between startPadding and the width minus
            // endPadding.
            if (showBottomDivider) {
                canvas.drawLine(startPadding, getMeasuredHeight() - strokeWidth, getMeasuredWidth()
                        - endPadding, getMeasuredHeight() - strokeWidth, dividerPaint);
            }
        }
    }
}
