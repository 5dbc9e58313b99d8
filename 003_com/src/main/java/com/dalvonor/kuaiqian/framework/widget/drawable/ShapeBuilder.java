/*
 * Builds ShapeDrawable instances through setters that return ShapeBuilder so calls can chain
 * before build. Shape kind, fill and stroke colors, stroke width, corner radii, bounds, padding,
 * shader and drawing angles are all kept in one PaintConfig. DrawableFactory chains setShape,
 * setColor and setRadius before calling build.
 */
package com.dalvonor.kuaiqian.framework.widget.drawable;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

import com.edog.ELibrary;

/**
 * 图形创建辅助类
 */
public final class ShapeBuilder extends TypedDrawable<ShapeDrawable>{
    /**
     * Each builder has its own PaintConfig, so settings made on one builder do not affect another.
     */
    private PaintConfig attrs = new PaintConfig();

    static {
        ELibrary.getLibrary().i1("MjQ1Nw==");
    }

    public final ShapeDrawable build() {
        return null;
    }

    public final ShapeBuilder setRadius(float radius) {
        return null;
    }

    /**
     * 设置图形颜色
     * @param color 颜色值
     */
    public final ShapeBuilder setColor(int color) {
        return null;
    }

    /**
     * 设置图形类型
     * @param shapeStyle 类型
     */
    public final ShapeBuilder setShape(int shapeStyle) {
        return null;
    }

    /**
     * Integer constants for the shape kinds; values returns a clone so callers cannot change the
     * shared VALUES array.
     */
    public static final class ShapeType {
        public static final int SHAPE_RECTANGLE = 1;
        public static final int SHAPE_OVAL      = 2;
        public static final int SHAPE_LINE      = 3;
        private static final int[] VALUES = {SHAPE_RECTANGLE, SHAPE_OVAL, SHAPE_LINE};

        public static int[] values() {
            return VALUES.clone();
        }

        protected ShapeType() {
        }
    }

    /**
     * Defaults are a filled, opaque white rectangle with stroke width 2, no radii, bounds, padding
     * or shader, and a full 360-degree sweep starting at angle 0.
     */
    final private class PaintConfig {
        protected int shape = ShapeBuilder.ShapeType.SHAPE_RECTANGLE;
        protected float[] radii = null;
        protected RectF bounds = null;
        protected float[] corners = null;
        protected int strokeWidth = 2;
        protected int fillColor = 0xffffffff;
        protected int strokeColor = 0xffffffff;
        protected Paint.Style style = Paint.Style.FILL;
        protected Rect padding = null;
        protected Shader shader = null;
        protected float startAngle = 0;
        protected float sweepAngle = 360;
    }
}
