/*
 * Draws one line of anti-aliased red text on a plain View and runs a ValueAnimator only while the
 * text is wider than the measured width. setText measures the text, builds the animator on first
 * use and requests layout. onMeasure then sizes the height from the font metrics, places the text
 * bounds and baseline, and restarts the animator. onDraw paints the text at the left padding
 * shifted by scrollOffset, and window visibility changes start or stop the animator under the same
 * width test.
 */
package com.dalvonor.kuaiqian.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

public class MarqueeTextView extends View {
    private static String tag = MarqueeTextView.class.getSimpleName();

    private Paint paint;
    private Rect textBounds;
    private int baseline;
    private String text;

    private ValueAnimator animator;
    private int scrollOffset;

    public MarqueeTextView(Context context) {
        super(context);
        initPaint();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    /**
     * Text size comes from the sp_15 dimension resource, which getDimension has already converted
     * to pixels.
     */
    private void initPaint() {
        paint = new Paint();
        paint.setTextSize(getContext().getResources().getDimension(R.dimen.sp_15));
        paint.setColor(Color.RED);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setAntiAlias(true);
    }

    public final void stopMarquee() {
        if (animator != null && textWidth > getMeasuredWidth()) {
            animator.cancel();
        }
    }

    private int textWidth = 0;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null && textBounds != null) {
            textBounds.left = getPaddingLeft() + scrollOffset;
            textBounds.right = textBounds.left + textWidth;
            canvas.drawText(text, textBounds.left, baseline, paint);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (text == null) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }

        Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();

        // 设置控件所需的大小
        setMeasuredDimension(
                widthSpec,
                MeasureSpec.makeMeasureSpec(
                        fontMetrics.bottom - fontMetrics.top + getPaddingBottom() + getPaddingTop(),
                        MeasureSpec.EXACTLY));

        // The bounds span one font height below the top padding. With padding 0, top -40 and
        // bottom 10, they run from 0 to 50, and the baseline below works out to (50 + 0 - 10 + 40)
        // / 2 = 40.
        int top = getPaddingTop();
        int bottom = fontMetrics.bottom + top - fontMetrics.top;
        int left = getPaddingLeft() + scrollOffset;
        int right = left + textWidth;

        if (textBounds == null) {
            textBounds = new Rect();
        }
        textBounds.set(left, top, right, bottom);

        // 保持文字垂直居中
        baseline = (textBounds.bottom + textBounds.top -
                fontMetrics.bottom - fontMetrics.top) / 2;

        // No null check is needed here: text is non-null only after setText, and setText always
        // creates the animator first.
        animator.cancel();
        if (textWidth > getMeasuredWidth()) {
            animator.start();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == VISIBLE) {
            if (animator != null && textWidth > getMeasuredWidth()) {
                animator.start();
            }
        } else {
            stopMarquee();
        }
    }

    public void setText(String text) {
        this.text = text;
        // text must not be null, since its length is read. A measured width of 120.6 becomes 121.
        this.textWidth = (int) (paint.measureText(this.text, 0, this.text.length()) + 1);

        // The animator is built on the first call only, so its 0..textWidth range and its duration
        // stay those of the first text. The duration is textWidth milliseconds, e.g. 121 ms for
        // 121 px, and the animation repeats forever, reversing each pass.
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0, this.textWidth);
            animator.addUpdateListener(
                    new ValueAnimator.AnimatorUpdateListener() {
                        static {
                            ELibrary.getLibrary().i1("Mjc2Mw==");
                        }

                        @Override
                        public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        }
                    });
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setTarget(this);
            animator.setDuration(this.textWidth);
        }
        requestLayout();
        invalidate();
    }
}
