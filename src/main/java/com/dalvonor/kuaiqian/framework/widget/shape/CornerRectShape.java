/*
 * A final RectShape that overrides draw and onResize and exposes public fields. These are the x
 * and y offsets, the outer and inner corner radii, the outer and inner bounds, a Path and a stroke
 * style. Because every field is public, callers configure a shape by assigning them directly.
 */
package com.dalvonor.kuaiqian.framework.widget.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.shapes.RectShape;

import com.edog.ELibrary;

public final class CornerRectShape extends RectShape implements Cloneable {
    static {
        ELibrary.getLibrary().i1("MjQ1NA==");
    }

    @Override
    public final void draw(final Canvas canvas, final Paint paint) {
    }

    @Override
    protected final void onResize(final float w, final float h) {
    }

    /**
     * Both offsets start at 0 until a caller assigns them.
     */
    public int offsetX = 0;
    public int offsetY = 0;

    public float radii[];
    public float[] innerRadii;
    public RectF bounds;
    public RectF innerBounds;
    public Path path;

    public int strokeStyle;

}
