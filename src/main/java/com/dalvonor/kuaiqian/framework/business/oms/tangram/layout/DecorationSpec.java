/*
 * Describes how a card is decorated: its background, divider, size, padding, margins and gravity,
 * held in public fields with chained setters that return this. getPaddingRect merges the four
 * paddings with defaultPadding.
 */
package com.dalvonor.kuaiqian.framework.business.oms.tangram.layout;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * 描述类
 */
public final class DecorationSpec {
    /** Background */
    public boolean hasBackground = false;
    public Drawable background = null;

    /** Divider*/
    public boolean hasDivider = false;

    /** size */
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int width = ViewGroup.LayoutParams.MATCH_PARENT;

    /** padding */
    public int defaultPadding = 0;
    public int paddingBottom = 0;
    public int paddingTop = 0;
    public int paddingRight = 0;
    public int paddingLeft = 0;

    /** margin */
    public int marginEnd = 0;
    public int marginTop = 0;
    public int marginStart = 0;

    /** gravity */
    public int gravity = Gravity.START;

    /**
     * 设置宽高
     * 
     * @param width
     * @param height
     */
    public final DecorationSpec setSize(int width, int height) {
        // Ignores values below WRAP_CONTENT (-2), so -3 keeps the current width. MATCH_PARENT
        // (-1), WRAP_CONTENT and pixel sizes are all accepted.
        if (width >= ViewGroup.LayoutParams.WRAP_CONTENT) {
            this.width = width;
        }
        if (height >= ViewGroup.LayoutParams.WRAP_CONTENT) {
            this.height = height;
        }
        return this;
    }

    public final DecorationSpec setPadding(int left, int top, int bottom) {
        // Setting padding also turns the divider on and always resets the right padding to 0.
        hasDivider = true;
        paddingLeft = left;
        paddingTop = top;
        paddingRight = 0;
        paddingBottom = bottom;
        return this;
    }
    
    public final DecorationSpec setBackgroundFlag(int marginTop) {
        // Turns the background on and clears the start and end margins, keeping only the given top
        // margin.
        hasBackground = true;
        marginStart = 0;
        this.marginTop = marginTop;
        marginEnd = 0;
        return this;
    }
    
    public final Rect getPaddingRect() {
        // Any side that is 0 or negative takes defaultPadding instead. For example, left 8, top 0,
        // right 0, bottom 0 with a default of 4 gives Rect(8, 4, 4, 4).
        int paddingLeft = this.paddingLeft > 0 ? this.paddingLeft : defaultPadding;
        int paddingTop = this.paddingTop > 0 ? this.paddingTop : defaultPadding;
        int paddingRight = this.paddingRight > 0 ? this.paddingRight : defaultPadding;
        int paddingBottom = this.paddingBottom > 0 ? this.paddingBottom : defaultPadding;
        return new Rect(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }
}
