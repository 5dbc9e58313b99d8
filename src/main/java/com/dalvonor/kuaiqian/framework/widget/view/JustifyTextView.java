package com.dalvonor.kuaiqian.framework.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.R;

/**
 * Single-line text view that draws only the leading characters that fit the width, centred, with a
 * fixed size and colour.
 */
public class JustifyTextView extends View {

    private Paint paint;
    private String text;
    private Rect textBounds;
    private int baseline;
    private int fitLength;

    public JustifyTextView(Context context) {
        super(context);
        initPaint(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    private void initPaint(Context context) {

        paint = new Paint();
        paint.setTextSize(getContext().getResources().getDimension(R.dimen.sp_14));
        paint.setColor(context.getResources().getColor(R.color.color52));
        paint.setTextAlign(Paint.Align.CENTER);

        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (text != null && textBounds != null) {
            // Draws chars [0, fitLength) horizontally centred, because the paint uses
            // Align.CENTER.
            canvas.drawText(text, 0, fitLength, textBounds.centerX(), baseline, paint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With null text it measures like a plain View and draws nothing.
        if (text != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();

            /*
            * calculate the height and width of the view:
            *  1. height = font height + padding
            *  2. width = parentWidth (ignore padding)
            */
            setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(fontMetrics.bottom - fontMetrics.top + getPaddingBottom() + getPaddingTop(), MeasureSpec.EXACTLY));


            /*
            * detect how much characters can fit current line.
            */
            boolean lastFits = true;
            // ignore the paddings when measure max characters in a line
            int maxTextWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
            // Prefixes of length i are measured with a 1 px allowance. Example: width 30, 10 px
            // per char, "abcd": i=3 gives 31 > 30, so fitLength is 2. Empty text gives 0.
            for (int i = 1; i <= text.length(); i++) {
                if ((int) (paint.measureText(text, 0, i) + 1) > maxTextWidth) {
                    // you can not fit this character, so you have to treat the previous character as the last one
                    lastFits = false;
                    fitLength = i - 1;
                    break;
                }
            }
            if (lastFits) {
                fitLength = text.length();
            }

            /*
            * calculate the bounds of text
            *  1. top and bottom: equal, and should consider the padding top and padding bottom
            *  2. left and right: equal, and should consider the padding left and padding right
            * */
            int top = getPaddingTop();
            int bottom = top + fontMetrics.bottom - fontMetrics.top;
            int left = getPaddingLeft();
            int right = getMeasuredWidth() - getPaddingRight();

            if (textBounds == null) {
                textBounds = new Rect();
            }
            textBounds.set(left, top, right, bottom);

            /*
            * calculate the base line on which the text will be drawn
            *  1. begin from the top of the text
            *  2. minus the font bottom(the gap between the text bottom and the base line, usually be a negative value)
            *  3. minus font top(the gap between the display top and the text top)
            */
            baseline = (textBounds.bottom + textBounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setText(String text) {
        this.text = text;
        // onMeasure recomputes fitLength and baseline, so drawing uses them only after the new
        // layout.
        requestLayout(); //not care about the size, so simply use request layout to force onMeasure call.
        invalidate(); // a layout that keeps the size draws nothing, so the new text is drawn on request
    }
}
