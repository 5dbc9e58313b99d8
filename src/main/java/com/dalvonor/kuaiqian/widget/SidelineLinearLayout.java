/*
 * A LinearLayout that reads side-line settings from its XML attributes: which of the four edges
 * have a line, the line width, a length ratio and a color. The color and width go into a shared
 * Paint at construction, and onDraw defers to LinearLayout.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dalvonor.kuaiqian.R;
import com.edog.ELibrary;

public class SidelineLinearLayout extends LinearLayout {

    //绘制边线的画笔
    final private Paint paint = new Paint();

    /**
     * Per-edge flags, each false unless the matching attribute is set.
     */
    Boolean leftLine, topLine, rightLine, bottomLine;
    int lineWidth;
    float lineRatio = 0.5f;

    static {
        ELibrary.getLibrary().i1("Mjc3MA==");
    }

    public SidelineLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    public SidelineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs,
                R.styleable.SidelineLinearLayout);

        leftLine = typedArray.getBoolean(R.styleable.SidelineLinearLayout_left, false);
        topLine = typedArray.getBoolean(R.styleable.SidelineLinearLayout_top, false);
        rightLine = typedArray.getBoolean(R.styleable.SidelineLinearLayout_right, false);
        bottomLine = typedArray.getBoolean(R.styleable.SidelineLinearLayout_bottom, false);

        // Width defaults to 2 px and also becomes the paint's stroke width.
        lineWidth = typedArray.getDimensionPixelSize(R.styleable.SidelineLinearLayout_lineWidth, 2);
        // With base and parent base both 1, "25%" and "25%p" both read as 0.25; the default is
        // 0.5.
        lineRatio = typedArray.getFraction(R.styleable.SidelineLinearLayout_lineRatio, 1, 1, 0.5f);
        int lineColor = typedArray.getColor(R.styleable.SidelineLinearLayout_lineColor, Color.WHITE);
        typedArray.recycle();

        paint.setColor(lineColor);
        paint.setStrokeWidth(lineWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
