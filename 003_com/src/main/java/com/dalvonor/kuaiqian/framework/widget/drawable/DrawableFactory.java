/*
 * Static helpers that build Drawables: shaped drawables through ShapeBuilder and state-dependent
 * selectors through StateDrawableBuilder. createSelector reads the shared static context, so
 * setContext must be called first.
 */
package com.dalvonor.kuaiqian.framework.widget.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 用于创建自定义的Drawable实体.
 */
public final class DrawableFactory {
    private static Context context;
    private static int fillColor = 0xffffffff;
    private static int strokeColor = 0xffffffff;

    /**
     * 创建默认圆形矩形
     * @return Drawable实体.
     **/
    public static Drawable createDefaultDrawable() {
        // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
        return new ShapeBuilder().setColor(-1).setShape(0).setRadius(8.0F).build();
    }

    /**
     * 创建图形
     */
    public static Drawable createShapeDrawable(int shape, int color, int radius) {
        // The int radius widens to float for setRadius.
        return new ShapeBuilder().setShape(shape).setColor(color).setRadius(radius).build();
    }

    public static Drawable createSelector(Bitmap normal, Bitmap active) {
        // Uses the context from setContext; if it was never set, b.context is null and
        // getResources below throws a NullPointerException.
        final StateDrawableBuilder b = new StateDrawableBuilder(context);
        Drawable d = new BitmapDrawable(b.context.getResources(), normal);
        // A negative attribute id means the state must be absent, so the normal bitmap applies
        // whenever the view is not checked.
        b.addState(new int[]{-android.R.attr.state_checked}, d);
        d = new BitmapDrawable(b.context.getResources(), active);
        // StateListDrawable uses the first matching state set, so a view that is pressed but
        // unchecked still shows the normal bitmap, because the unchecked entry was added first.
        b.addState(new int[]{android.R.attr.state_pressed}, d);
        b.addState(new int[]{android.R.attr.state_checked}, d);
        b.addState(new int[]{android.R.attr.state_selected}, d);
        return b.drawable;
    }

    public static void setContext(Context context) {
        DrawableFactory.context = context;
    }
}
