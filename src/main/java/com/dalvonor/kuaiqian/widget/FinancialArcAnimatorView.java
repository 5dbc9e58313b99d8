/*
 * Draws a filled arc in arcColor whose radius an ObjectAnimator grows or shrinks through the
 * arcWidth property. Once arcWidth reaches maxArcWidth, the arc is replaced by a filled rectangle.
 * toggle picks the direction from expanded and animates for 300 ms. When the animation ends, it
 * notifies the listener and then flips expanded. setArcWidth is the setter the animator calls; it
 * recomputes the bounds and redraws.
 */
package com.dalvonor.kuaiqian.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.a.ScreenUtils;

/**
 * 弧形展开与收起的动画控件
 */
public class FinancialArcAnimatorView extends View {

    public interface ArcToggleListener {

        void onArcToggled(boolean expanded);
    }

    public ArcToggleListener listener;

    private int               arcColor;
    private int               arcWidth  = 0;
    private int               maxArcWidth   = 0;
    private RectF             arcBounds;
    private Paint             arcPaint;

    /**
     * When true, the next toggle grows arcWidth from 0 to the maximum. The flag flips only after
     * an animation ends.
     */
    public boolean            expanded  = true;
    private ObjectAnimator    arcAnimator;

    public FinancialArcAnimatorView(Context context) {
        this(context, null);
    }

    public FinancialArcAnimatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FinancialArcAnimatorView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FinancialArcAnimatorView);
        // 最外层相匹配的颜色
        arcColor = a.getColor(0, 0x00000);
        // Upper limit for arcWidth, converted from dp to pixels. Reaching it switches onDraw from
        // the arc to a full rectangle.
        maxArcWidth = ScreenUtils.dpToPx(context, 30000);
        a.recycle();

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.FILL);
        arcPaint.setColor(arcColor);
    }

    private void updateArcBounds() {
        float height = getHeight();
        float width = getWidth();
        // The circle touches the bottom middle and passes through both top corners, so r = h/2 +
        // w²/(8h); arcWidth is then added to that radius. Example: w = 400, h = 100 gives r = 50 +
        // 200 = 250 and bounds (-50, -400, 450, 100).
        float arcR = height / 2f + width * width / 8f / height + arcWidth;
        arcBounds = new RectF(width / 2f - arcR, height - 2f * arcR, width / 2f + arcR, height);
    }

    /**
     * Toggles the arc-animation between the expanded and compressed state.
     */
    public final void toggle() {
        // Taps are ignored while an animation runs, so expanded cannot flip in the middle of an
        // animation.
        if (arcAnimator != null && arcAnimator.isRunning()) {
            return;
        }

        if (expanded) {
            // The property name "arcWidth" resolves to setArcWidth, so each animated value
            // recomputes the bounds and invalidates.
            arcAnimator = ObjectAnimator.ofInt(this, "arcWidth", 0, maxArcWidth);
            arcAnimator.setInterpolator(new AccelerateInterpolator(4.f));
        } else {
            arcAnimator = ObjectAnimator.ofInt(this, "arcWidth", maxArcWidth, 0);
            arcAnimator.setInterpolator(new DecelerateInterpolator(4.f));
        }
        arcAnimator.setDuration(300);

        arcAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                if (listener != null) {
                    // The listener receives the value of expanded held before the flip on the next
                    // line.
                    listener.onArcToggled(expanded);
                }
                expanded = !expanded;
            }
        });

        arcAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(arcWidth < maxArcWidth) {
	        // The bounds are built lazily here when no animation has set them yet. Once an
	        // animation runs, setArcWidth keeps them current.
	        if (arcBounds == null) {
	            updateArcBounds();
	        }
	
	        // A start angle of 180 with a sweep of 360 covers the whole oval, and the FILL style
	        // fills it.
	        canvas.drawArc(arcBounds, 180, 360, false, arcPaint);
        } else {
        	// At full width the whole area is filled with arcColor instead of an arc.
        	canvas.drawRect(0, 0, getRight(), getBottom(), arcPaint);
        }
    }

    public void setArcWidth(int w) {
        arcWidth = w;
        updateArcBounds();
        invalidate();
    }
}
