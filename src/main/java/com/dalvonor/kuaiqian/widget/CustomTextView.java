package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.a.ScreenUtils;

public class CustomTextView extends TextView
{

    public CustomTextView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        // These are static, so every new instance resets the shared bounds from its own context's
        // 7dp and 15dp values.
        minTextSize = ScreenUtils.dpToPx(context, 7F);
        maxTextSize = ScreenUtils.dpToPx(context, 15F);
        paint = new Paint();
        paint.set(getPaint());
        currentSize = getTextSize();
        // A size at or below the 7dp minimum is replaced by the 15dp maximum.
        if (currentSize <= minTextSize)
        {
            currentSize = maxTextSize;
        }
        minSize = minTextSize;
        // Fitting measures the whole string as one run, which only matches the view on a single
        // line.
        setSingleLine(true);
    }

    /**
     * Starts at the maximum size and drops 1px per step until the text fits or minSize is reached.
     */
    private void fitTextToWidth(String s, int i)
    {
        if (i > 0)
        {
            // For example, a 100px width with 10px padding on each side leaves 80px for text.
            int l = i - getPaddingLeft() - getPaddingRight();
            float f = maxTextSize;
            paint.setTextSize(f);
            // Shrink one step at a time until the text fits or the minimum size is reached
            while (f > minSize && paint.measureText(s) > l)
            {
                f -= 1.0F;
                if (f <= minSize)
                {
                    f = minSize;
                    break;
                }
                paint.setTextSize(f);
            }
            // Only the view's paint gets the result; the scratch paint is used just for measuring.
            getPaint().setTextSize(f);
        }
    }

    protected void onSizeChanged(int i, int j, int k, int l)
    {
        // Only a width change triggers refitting, since height does not affect fit.
        if (i != k)
        {
            fitTextToWidth(getText().toString(), i);
        }
    }

    protected void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        super.onTextChanged(charsequence, i, j, k);
        // getWidth() is 0 before layout, so fitting is skipped here and happens in onSizeChanged.
        fitTextToWidth(charsequence.toString(), getWidth());
    }

    private static float minTextSize = 8F;
    private static float maxTextSize = 30F;
    private Paint paint;
    private float currentSize;
    private float minSize;

}
