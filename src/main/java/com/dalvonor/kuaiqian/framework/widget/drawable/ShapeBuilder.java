package com.dalvonor.kuaiqian.framework.widget.drawable;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;

import com.dalvonor.kuaiqian.framework.widget.drawable.shape.RoundRectShape;

/**
 *页面所有形状背景基础Builder类
 *
 */
@SuppressWarnings("WeakerAccess")
public final class ShapeBuilder extends DrawableBuilder<ShapeDrawable> {

    /**
     * Convenience method to apply strokes that are 1 pixel in width.
     */
    public final ShapeBuilder setHairlineStroke() {
        params.strokeWidth = 1;
        return this;
    }

    /**
     * Add rounded corners to the enclosed shape.
     * <br> 给多边形添加圆角
     *
     * @param radius float corner radius
     * @return this builder
     */
    public final ShapeBuilder setCornerRadius(final float radius) {
        // Eight values, an x and y radius for each corner starting top-left and going clockwise,
        // as Path.addRoundRect expects.
        params.outerRadii = new float[] { radius, radius, radius, radius, radius, radius, radius, radius };
        return this;
    }

    /**
     * Set the type of shape. This method expects a value defined in {@link
     * ShapeType}.
     *
     * @param rectangle int shape type, e.g. {@link ShapeType#RECTANGLE}.
     * @return this builder
     */
    public final ShapeBuilder setShapeType(int rectangle) {
        // build only handles the ShapeType values; any other value leaves the drawable's shape
        // null.
        params.shapeType = rectangle;
        return this;
    }

    /** Set the padding (inset) of the enclosed shape. */
    public final ShapeBuilder setPadding(int left, int top, int right, int bottom) {
        params.padding = new Rect(left, top, right, bottom);
        return this;
    }

    /** Set the drawing style, which can be one of: FILL, FILL_AND_STROKE, and STROKE. */
    public final ShapeBuilder setStyle(Paint.Style fill) {
        params.style = fill;
        return this;
    }

    /**
     * Builds a new drawable and shape from the current params on every call, so one builder can
     * produce several drawables.
     */
    public final ShapeDrawable build() {
        ShapeDrawable shapeDrawable = new ShapeDrawable();
        RectShape shape = null;

        Paint paint = shapeDrawable.getPaint();
        paint.setStyle(params.style);
        // The paint takes the stroke color here, but RoundRectShape.draw overwrites its style and
        // color on each pass.
        paint.setColor(params.strokeColor);
        paint.setStrokeWidth(params.strokeWidth);
        paint.setShader(params.shader);

        switch (params.shapeType) {
            case ShapeType.RECTANGLE:
                // Inset is ceil(strokeWidth / 2), so the stroke centered on the path stays inside
                // the bounds. Width 2 gives 1, width 1 gives 1, width 3 gives 2.
                shape = new RoundRectShape();

                ((RoundRectShape) shape).inset = (int) Math.ceil(params.strokeWidth / 2D);
                ((RoundRectShape) shape).fillColor = params.fillColor;
                ((RoundRectShape) shape).strokeColor = params.strokeColor;

                RoundRectShape rcs = (RoundRectShape) shape;
                float[] outer = params.outerRadii;
                RectF inset = params.innerBounds;
                float[] inner = params.innerRadii;

                // Path.addRoundRect needs at least 8 radii, so short arrays fail at build time
                // rather than on the first resize.
                if (outer != null && outer.length < 8) {
                    throw new ArrayIndexOutOfBoundsException("outer radii must have >= 8 values");
                }
                if (inner != null && inner.length < 8) {
                    throw new ArrayIndexOutOfBoundsException("inner radii must have >= 8 values");
                }

                rcs.outerRadii = outer;
                rcs.innerBounds = inset;
                rcs.innerRadii = inner;

                // innerRect is only allocated when inner bounds exist. onResize treats a null
                // innerRect as having no inner contour.
                if (rcs.innerBounds != null) {
                    rcs.innerRect = new RectF();
                }
                // onResize resets and refills this path, so it must exist before the shape is
                // first resized.
                rcs.path = new Path();
                break;

            case ShapeType.OVAL:
                shape = new OvalShape();
                break;
            case ShapeType.ARC:
                // With the defaults, 0 start and 360 sweep, the arc is a full circle.
                shape = new ArcShape(params.arcStart, params.arcSweep);
                break;
        }

        if (params.padding != null) {
            shapeDrawable.setPadding(params.padding);
        }

        shapeDrawable.setShape(shape);
        return shapeDrawable;
    }

    private final class ShapeConfig {
        protected int shapeType = ShapeType.RECTANGLE;
        protected float[] outerRadii = null;

        protected RectF innerBounds = null;
        protected float[] innerRadii = null;
        /**
         * Default width 2 gives a rectangle inset of 1.
         */
        protected int strokeWidth = 2;

        protected int fillColor = Color.TRANSPARENT;
        protected int strokeColor = Color.WHITE;
        protected Paint.Style style = Paint.Style.FILL;
        protected Rect padding = null;
        protected Shader shader = null;

        protected float arcStart = 0f;
        protected float arcSweep = 360f;
    }

    private ShapeConfig params = new ShapeConfig();

    public final ShapeBuilder setStrokeColor(int color) {
        params.strokeColor = color;
        return this;
    }

    public final ShapeBuilder setFillColor(int fillColor) {
        params.fillColor = fillColor;
        return this;
    }

    /**
     * Add the same amount of padding to all sides of the shape. Negative values are ignored.
     *
     * @param padding integer padding
     * @return this builder
     */
    public final ShapeBuilder setUniformPadding(int padding) {
        // A negative value leaves any earlier padding unchanged.
        if (padding >= 0) {
            setPadding(padding, padding, padding, padding);
        }
        return this;
    }

    /**
     * The shape types available to {@link ShapeBuilder#setShapeType(int)}. You should only pass the
     * values defined here.
     *
     */
    @SuppressWarnings("WeakerAccess")
    public static final class ShapeType {

        /** Rectangle shape. Default. Currently supports rounded corners. */
        public static final int RECTANGLE = 0x01;
        /** Oval shape. */
        public static final int OVAL = 0x02;
        /** Arc shape. */
        public static final int ARC = 0x03;

        private static final int[] ALL = new int[]{RECTANGLE, OVAL, ARC};

        public static int[] values() {
            // Returns a copy so callers cannot change ALL.
            return (int[]) ALL.clone();
        }

        protected ShapeType() {
        }
    }
}
