/*
 * A ViewGroup that overrides onMeasure, onLayout and generateLayoutParams and keeps a list of
 * FlowRect records, each a left, top, right and bottom box. The one- and two-argument constructors
 * chain to the three-argument one, passing null attributes and a default style of 0.
 */
package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    static {
        ELibrary.getLibrary().i1("MjQ2NQ==");
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return null;
    }

    /**
     * Initialised at declaration, so it is an empty list rather than null before any measure or
     * layout pass.
     */
    private List<FlowRect> rects = new ArrayList<FlowRect>();

    /**
     * A mutable box of four edges. As a non-static inner class, each FlowRect also carries a
     * hidden reference to the FlowLayout that made it.
     */
    private final class FlowRect {
        int left;
        int top;
        int right;
        int bottom;

        public FlowRect(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
