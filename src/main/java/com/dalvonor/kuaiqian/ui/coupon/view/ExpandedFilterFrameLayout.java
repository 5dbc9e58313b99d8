/*
 * Full-screen overlay with a translucent black background that holds one content child at the top,
 * full width and wrap height. Adding a child through the one-argument or index overloads first
 * clears any existing child and replaces the new child's layout params. A touch below the bottom
 * edge of that child hides the overlay by setting it GONE, while touches over the child go to
 * normal handling.
 */
package com.dalvonor.kuaiqian.ui.coupon.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 弹出的全屏过滤筛选
 */
@SuppressLint("ClickableViewAccessibility")
public class ExpandedFilterFrameLayout extends FrameLayout {

    private GoneListener goneListener;

    public void setGoneListener(GoneListener goneListener) {
        this.goneListener = goneListener;
    }

    public ExpandedFilterFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandedFilterFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Alpha 60 of 255 gives roughly 24% opaque black.
        setBackgroundColor(Color.argb(60, 0, 0, 0));
    }

    private FrameLayout.LayoutParams getChildLayoutParams() {
        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        return params;
    }

    @Override
    public void addView(View child) {
        // Clearing first keeps the one child that onTouchEvent reads as getChildAt(0).
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // Any layout params the caller set on the child are discarded here.
        child.setLayoutParams(getChildLayoutParams());
        super.addView(child);
    }

    @Override
    public void addView(View child, int index) {
        if (getChildCount() > 0) {
            removeAllViews();
        }
        child.setLayoutParams(getChildLayoutParams());
        super.addView(child, index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();

        // 点击内容区域下方时隐藏浮层
        View child = getChildAt(0);
        // Y is relative to this layout and the check runs for every action, so the first
        // ACTION_DOWN below the content hides it. With the child bottom at 400 px, a touch at
        // y=600 hides the overlay, but y=300 does not. With no child, nothing is hidden.
        if (child != null && y > child.getBottom()) {
            setVisibility(View.GONE);
            invalidate();
        }

        return super.onTouchEvent(event);
    }

    public interface GoneListener {
    }

}
