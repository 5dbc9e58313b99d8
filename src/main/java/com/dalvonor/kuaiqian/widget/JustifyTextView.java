/*
 * A View that draws nothing, whose text setter does nothing, and whose size follows View's default
 * measuring. Loading the class calls ELibrary's library object once, with a fixed string argument.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.edog.ELibrary;

public class JustifyTextView extends View
{

    /**
     * Every constructor calls initView, which sets nothing, so paint, text and bounds stay null.
     */
    public JustifyTextView(Context context)
    {
        super(context);
        initView(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public JustifyTextView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context)
    {
    }

    protected void onDraw(Canvas canvas)
    {
    }

    /**
     * With the default measuring, an AT_MOST or EXACTLY spec gives the spec's size, and
     * UNSPECIFIED gives the suggested minimum size.
     */
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Stores nothing, so the drawn text does not change.
     */
    public void setText(String s)
    {
    }

    private Paint paint;
    private String text;
    private Rect bounds;
    private int lineSpacing;
    private int lineCount;

    /**
     * This block runs once, when the class is first initialised, before any constructor runs.
     */
    static 
    {
        ELibrary.getLibrary().i1("Mjc2MQ==");
    }
}
