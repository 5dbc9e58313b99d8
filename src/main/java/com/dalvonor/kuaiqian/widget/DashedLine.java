/*
 * View that prepares a dashed stroke along a vertical path at x = 1 running from y = 0 to 600.
 * onDraw has an empty body, so the path is never drawn.
 */
package com.dalvonor.kuaiqian.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.edog.ELibrary;

public class DashedLine extends View
{

    public DashedLine(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        paint = new Paint();
        paint.setStyle(android.graphics.Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#d7d7d7"));
        path = new Path();
        path.moveTo(1.0F, 0.0F);
        path.lineTo(1.0F, 600F);
        // Alternates 5 units drawn and 5 units skipped; the phase of 1 shifts the start of the
        // pattern by one unit.
        paint.setPathEffect(new DashPathEffect(new float[] {
            5F, 5F, 5F, 5F
        }, 1.0F));
    }

    protected void onDraw(Canvas canvas)
    {
    }

    private final Paint paint;
    private final Path path;

    static 
    {
        ELibrary.getLibrary().i1("MjcxNw==");
    }
}
