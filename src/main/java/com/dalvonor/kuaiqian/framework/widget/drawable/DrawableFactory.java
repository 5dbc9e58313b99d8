package com.dalvonor.kuaiqian.framework.widget.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Drawable工厂类
 * <br> 可用来创建各种背景Drawable
 *
 */
public final class DrawableFactory {
    private static int defaultColor = 0xffffffff;
    private static int placeholderColor = 0xffffffff;

    /**
     * Creates a drawable with white border.
     *
     * @return a drawable with white border
     */
    public static Drawable createDefaultRounded() {
        // White stroke over a transparent fill with radius 8. The stroke width comes from the
        // builder default of 2.
        return new ShapeBuilder().setStrokeColor(0xffffffff).setFillColor(Color.TRANSPARENT).setCornerRadius(8).build();
    }

    /**
     * Creates a rounded rectangle with the supplied fill color, stroke color and corner radius.
     * 可圆角的背景
     * @param fillColor fill color
     * @param strokeColor stroke color
     * @param cornerRadius corner radius
     * @return rounded rectangle
     */
    public static Drawable createRoundedShape(int fillColor, int strokeColor, int cornerRadius) {
        return new ShapeBuilder()
                .setFillColor(fillColor)
                .setStrokeColor(strokeColor)
                .setCornerRadius(cornerRadius)
                .build();
    }

    /**
     * Creates a StateListDrawable from two bitmaps.
     * <br> bg 用于未选中状态，bgActive 用于pressed、checked、selected状态
     *
     * @return selector
     */
    public static Drawable createBitmapSelector(Bitmap bg, Bitmap bgActive) {

        // Uses the static context set through setContext. When none was set, resolveResources
        // falls back to system resources.
        StateListBuilder b = new StateListBuilder(context);
        Drawable d;

        Drawable inactive = new BitmapDrawable(b.resolveResources(), bg);
        // StateListDrawable uses the first entry whose states all match, so entries are tried in
        // the order they are added here.

        d = new BitmapDrawable(b.resolveResources(), bgActive);
        // One BitmapDrawable instance backs the pressed, checked and selected entries.
        b.addState(new int[]{android.R.attr.state_pressed}, d);
        b.addState(new int[]{android.R.attr.state_checked}, d);
        b.addState(new int[]{android.R.attr.state_selected}, d);
        b.addState(new int[]{-android.R.attr.state_checked}, inactive);

        return b.drawable;
    }

    private static Context context;

    /**
     * Stored statically for every later createBitmapSelector call. Set it first, or bitmaps are
     * created with system resources.
     */
    public static void setContext(Context con) {
        context = con;
    }

    /**
     * Factory method for a drawable with a single flat color.
     * <br> 单一纯色的背景
     *
     * @return drawable with a single color
     */
    public static Drawable createColorDrawable() {
        ColorDrawable cd = new ColorDrawable();
        cd.setColor(Color.WHITE);
        return cd;
    }
}
