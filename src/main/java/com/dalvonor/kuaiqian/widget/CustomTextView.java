/*
 * Single-line TextView that shrinks its text to fit the view's width. When the width or the text
 * changes, fitTextToWidth starts at maxTextSize and steps down by 1 at a time. It measures with a
 * private copy of the view's Paint until the text fits or minSize is reached, then applies that
 * size to the view's own Paint.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.a.ScreenUtils;

public class CustomTextView extends TextView
{

    public CustomTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        // These assign the static fields, so every new instance overwrites the shared minimum and
        // maximum with pixel values for its own context.
        minTextSize = ScreenUtils.dpToPx(context, 7F);
        maxTextSize = ScreenUtils.dpToPx(context, 15F);
        paint = new Paint();
        paint.set(getPaint());
        currentSize = getTextSize();
        // A starting size at or below the minimum is raised to the maximum.
        if (currentSize <= minTextSize)
        {
            currentSize = maxTextSize;
        }
        minSize = minTextSize;
        setSingleLine(true);
    }

    private void fitTextToWidth(String text, int width)
    {
        // The width is 0 before layout, so the text is left as it is until onSizeChanged supplies
        // a real width.
        if (width > 0)
        {
            int availableWidth = width - getPaddingLeft() - getPaddingRight();
            float size = maxTextSize;
            paint.setTextSize(size);
            // Shrink one step at a time until the text fits or the minimum size is reached
            while (size > minSize && paint.measureText(text) > availableWidth)
            {
                size -= 1.0F;
                // Clamps the size so it never drops below minSize. Example: with a minimum of 7, a
                // size of 7.5 that is still too wide becomes 6.5 after one step, and this resets
                // it to 7.
                if (size <= minSize)
                {
                    size = minSize;
                    break;
                }
                paint.setTextSize(size);
            }
            // Sets the size on getPaint() directly, which skips TextView.setTextSize and the
            // relayout it would request.
            getPaint().setTextSize(size);
        }
    }

    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        // Refits only when the width changes; a change in height keeps the current size.
        if (w != oldw)
        {
            fitTextToWidth(getText().toString(), w);
        }
    }

    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // When the TextView constructor calls this, paint is still null, but getWidth is 0, so
        // fitTextToWidth returns before it uses paint.
        fitTextToWidth(text.toString(), getWidth());
    }

    /**
     * Defaults shared by all instances; each constructor replaces them with values converted from
     * dp.
     */
    private static float minTextSize = 8F;
    private static float maxTextSize = 30F;
    private Paint paint;
    private float currentSize;
    private float minSize;

}
