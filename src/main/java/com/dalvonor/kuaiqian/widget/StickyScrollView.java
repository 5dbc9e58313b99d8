/*
 * A ScrollView that reads a shadow height and an optional shadow drawable from its XML attributes.
 * It keeps state for sticky views: a candidate list, the current sticky view with its position and
 * offset, and stuck, enabled and padding-clipping flags. The constructors chain down to the
 * three-argument one with scrollViewStyle as the default style. getBottomInContent converts a
 * nested view's bottom into the coordinate space of the scroll view's content child.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

import java.util.ArrayList;

public class StickyScrollView extends ScrollView {
    private final Runnable stickyRunnable = new Runnable() {
        static {
            ELibrary.getLibrary().i1("Mjc3Mg==");
        }

        @Override
        public void run() {
        }
    };

    private View stickyView;
    private int stickyPosition;
    private float stickyOffset;
    private Drawable shadowDrawable;

    private boolean enabled = true;
    private ArrayList<View> stickyViews = new ArrayList<View>();
    private int shadowHeight;
    private boolean hasStickyView;

    private boolean stuck;
    private boolean clippingToPadding;

    static {
        ELibrary.getLibrary().i1("Mjc3Mw==");
    }

    public StickyScrollView(Context context) {
        this(context, null);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.scrollViewStyle);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // attrs is null when the one-argument constructor is used; then only the defaults below
        // apply.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StickyScrollView, defStyle, 0);

        // The default shadow height is 10 dp rounded to pixels: density 2.0 gives 20.5, truncated
        // to 20 px, and density 1.5 gives 15.
        shadowHeight = typedArray.getDimensionPixelSize(0,
                (int) (10 * context.getResources().getDisplayMetrics().density + 0.5f));

        // -1 marks an unset resource, in which case shadowDrawable stays null.
        int shadowRes = typedArray.getResourceId(1,-1);

        if(shadowRes!=-1)
        {
            shadowDrawable = context.getResources().getDrawable(shadowRes);
        }

        typedArray.recycle();
    }

    private int getLeftInContent(View view) {
        return 0;
    }

    private void refreshStickyView() {
    }

    private int getRightInContent(View view) {
        return 0;
    }

    // 累加到第一个子视图为止的各级父视图的 bottom
    private int getBottomInContent(View view) {
        // view must be a descendant of getChildAt(0). For a view with bottom 50 inside P, whose
        // bottom is 300 and whose parent is the content child, one step runs and 350 is returned.
        // A direct child of the content child returns its own bottom.
        int bottom = view.getBottom();
        View parent;
        for (; view.getParent() != getChildAt(0); view = parent) {
            parent = (View) view.getParent();
            bottom += parent.getBottom();
        }
        return bottom;
    }

    private void releaseStickyView() {
    }

    private int getTopInContent(View view) {
        return 0;
    }

    private void scanForStickyViews(View view) {
    }

    private static void hideView(View view) {
    }

    private static void showView(View view) {
    }

    @Override
    public void addView(View child) {
    }

    @Override
    public void addView(View child, int index) {
    }

    @Override
    public void addView(View child, int width, int height) {
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    @Override
    public void setClipToPadding(boolean clipToPadding) {
    }

    public void setShadowHeight(int height) {
    }

}
