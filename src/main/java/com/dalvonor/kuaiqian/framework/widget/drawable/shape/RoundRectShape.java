/*
 * Draws a rectangle, optionally with rounded corners and an inner cut-out. onResize builds one
 * Path and draw fills and/or strokes it. The public fields are set from outside before use: path
 * must be non-null before onResize runs, and the hole is added only when innerRect is non-null.
 */
package com.dalvonor.kuaiqian.framework.widget.drawable.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RectShape;

/**
 * 圆角多边形框架 画一个可填充边框色的空心多边形
 */
public final class RoundRectShape extends RectShape implements Cloneable {

    public float[] outerRadii;
    public RectF innerBounds;
    public float[] innerRadii;

    public RectF innerRect;
    public int inset;

    public int strokeColor = Color.TRANSPARENT;
    public int fillColor = Color.TRANSPARENT;

    public Path path;

    /**
     * Draws the shape to the supplied canvas. The method uses the given paint object for all
     * operations.
     *
     * @param canvas The canvas used to draw the shape.
     * @param paint The paint used for drawing.
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Each pass is skipped when its color is transparent. The passed paint has its style and
        // color changed. Fill is drawn before stroke, so the stroke ends up on top.
        if (fillColor != Color.TRANSPARENT) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(path, paint);
        }

        if (strokeColor != Color.TRANSPARENT) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * 缩放
     */
    @Override
    protected void onResize(float width, float height) {
        super.onResize(width, height);
        RectF r = rect();

        RectF originRect = new RectF();
        originRect.set(r);
        // Shrinks the bounds by inset on every side. For example, a 100x50 shape with inset 1
        // draws inside (1,1)-(99,49).
        originRect.set(originRect.left + this.inset, originRect.top + this.inset, originRect.right - this.inset,
                originRect.bottom - this.inset);

        path.reset();
        if (outerRadii != null) {
            path.addRoundRect(originRect, outerRadii, Path.Direction.CW);
        } else {
            path.addRect(originRect, Path.Direction.CW);
        }
        // The inner rectangle is offset inward from the shrunk bounds by innerBounds. It is added
        // counter-clockwise, opposite to the clockwise outline, so under the path's default
        // winding fill it becomes a hole. For example, innerBounds of 10 on each side turns
        // (1,1)-(99,49) into (11,11)-(89,39).
        if (innerRect != null) {
            this.innerRect.set(originRect.left + this.innerBounds.left, originRect.top + this.innerBounds.top,
                    originRect.right - this.innerBounds.right, originRect.bottom - this.innerBounds.bottom);
            if (innerRect.width() < width && innerRect.height() < height) {
                if (this.innerRadii != null) {
                    path.addRoundRect(this.innerRect, this.innerRadii, Path.Direction.CCW);
                } else {
                    path.addRect(this.innerRect, Path.Direction.CCW);
                }
            }
        }

    }
}
