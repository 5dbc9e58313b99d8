/*
 * Custom View that builds an anti-aliased fill Paint in the color read from its
 * FinancialArcAnimatorView styled attributes, plus a radius converted from dp. Only the
 * constructors have bodies; onDraw, startArcAnimation, prepareAnimator and setArcWidth are empty,
 * so nothing is drawn or animated, and progress, arcRect and animator keep their initial values.
 */
package com.dalvonor.kuaiqian.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.dalvonor.kuaiqian.framework.a.EncodeUtils;
import com.edog.ELibrary;

public class FinancialArcAnimatorView extends View
{
    public static interface AnimationListener
    {

        public abstract void onStateChanged(boolean flag);
    }


    public FinancialArcAnimatorView(Context context)
    {
        // Passes null attributes, so the styled color falls back to 0, which is fully transparent.
        this(context, null);
    }

    public FinancialArcAnimatorView(Context context, AttributeSet attributeset)
    {
        // Default style attribute 0 means no theme style is applied.
        this(context, attributeset, 0);
    }

    public FinancialArcAnimatorView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        progress = 0;
        radius = 0;
        running = true;
        // obtainStyledAttributes returns a pooled TypedArray that must be recycled after reading,
        // as done below.
        TypedArray typedarray = context.obtainStyledAttributes(attributeset, R.styleable.FinancialArcAnimatorView);
        // Index 0 is the first attribute in the styleable; when it is unset, the color becomes 0.
        color = typedarray.getColor(0, 0);
        // The radius comes from a fixed 30000 dp passed to EncodeUtils.dpToPxInt, not from the
        // attributes.
        radius = EncodeUtils.dpToPxInt(context, 30000F);
        typedarray.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(android.graphics.Paint.Style.FILL);
        paint.setColor(color);
    }

    private void prepareAnimator()
    {
    }

    public final void startArcAnimation()
    {
    }

    protected void onDraw(Canvas canvas)
    {
    }

    public void setArcWidth(int i)
    {
    }

    private int color;
    private int progress;
    private Paint paint;
    private RectF arcRect;
    private int radius;
    private ObjectAnimator animator;
    /**
     * Public; the constructor sets it to true.
     */
    public boolean running;
    /**
     * Public and not assigned here, so it is null unless a caller sets it.
     */
    public AnimationListener listener;

    static 
    {
        ELibrary.getLibrary().i1("MjcxOQ==");
    }
}
