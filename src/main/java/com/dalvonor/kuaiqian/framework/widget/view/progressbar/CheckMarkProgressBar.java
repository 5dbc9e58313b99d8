/*
 * Draws a ring centred in the view. While loading, a self-reposting runnable turns a 270-degree
 * arc. showResult stops that loop, draws a full circle with a check or a cross, and notifies the
 * listener after a fixed delay. The loading flag decides whether the spin runnable reposts itself.
 * A null result selects arc mode in onDraw. startLoading clears the result, so a view can go from
 * result back to spinning.
 */
package com.dalvonor.kuaiqian.framework.widget.view.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spinning ring while a payment is checked, then a check mark (success) or a cross (failure).
 * The listener hears the result once the mark has been drawn.
 */
public class CheckMarkProgressBar extends View {

    /**
     * At 12 degrees per frame one full turn takes 30 frames, about 480 ms.
     */
    private static final long FRAME_MS = 16L;
    private static final long RESULT_MS = 600L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private OnAnimationFinishListener listener;
    private boolean loading;
    /**
     * Null means the spinning arc is drawn. TRUE draws the check and FALSE the cross.
     */
    private Boolean result;
    private int angle;

    private final Runnable spin = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself only while loading is true, so clearing the flag ends
            // the loop even if a post is already queued.
            if (loading) {
                // The modulo keeps the angle in 0 to 359, so 348 steps to 0.
                angle = (angle + 12) % 360;
                invalidate();
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public CheckMarkProgressBar(Context context) {
        this(context, null);
    }

    public CheckMarkProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.parseColor("#2E8BE6"));
    }

    public void setOnAnimationFinishListener(OnAnimationFinishListener listener) {
        this.listener = listener;
    }

    public void setProgress(int degrees) {
        // For example, 370 becomes 10. A negative value keeps its sign, such as -30, which drawArc
        // takes as a start angle.
        angle = degrees % 360;
        invalidate();
    }

    public void startLoading() {
        result = null;
        loading = true;
        // Any queued spin is removed first, so repeated calls keep one loop running rather than
        // doubling its speed.
        removeCallbacks(spin);
        post(spin);
    }

    public void stopLoading() {
        loading = false;
        result = null;
        removeCallbacks(spin);
        invalidate();
    }

    public boolean isLoading() {
        return loading;
    }

    /** Stops the ring, draws the mark and tells the listener when it is shown. */
    public void showResult(final boolean success) {
        loading = false;
        removeCallbacks(spin);
        result = success;
        invalidate();
        // The runnable captures this call's success value. startLoading does not remove it, so the
        // listener still hears this outcome 600 ms later.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAnimationFinish(success);
                }
            }
        }, RESULT_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(spin);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a 100 x 80 view with a 6 px stroke gives size 68, and the square starts at
        // left 16, top 6.
        float size = Math.min(getWidth(), getHeight()) - paint.getStrokeWidth() * 2;
        // A view too small to fit the stroke draws nothing.
        if (size <= 0) {
            return;
        }
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        if (result == null) {
            // The 270-degree sweep leaves a quarter gap that moves with angle.
            canvas.drawArc(oval, angle, 270, false, paint);
            return;
        }
        canvas.drawArc(oval, 0, 360, false, paint);
        if (result) {
            // Points are fractions of the square, so the mark scales with the view. A short stroke
            // runs down to (0.45, 0.68), then a long one runs up to (0.74, 0.36).
            canvas.drawLine(left + size * 0.28f, top + size * 0.52f, left + size * 0.45f, top + size * 0.68f, paint);
            canvas.drawLine(left + size * 0.45f, top + size * 0.68f, left + size * 0.74f, top + size * 0.36f, paint);
        } else {
            // The two diagonals of the cross span 0.32 to 0.68 of the square.
            canvas.drawLine(left + size * 0.32f, top + size * 0.32f, left + size * 0.68f, top + size * 0.68f, paint);
            canvas.drawLine(left + size * 0.68f, top + size * 0.32f, left + size * 0.32f, top + size * 0.68f, paint);
        }
    }
}
