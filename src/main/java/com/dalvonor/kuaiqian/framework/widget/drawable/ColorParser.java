package com.dalvonor.kuaiqian.framework.widget.drawable;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * An alternative to Android's Color#parseColor(String) that returns white instead of throwing
 * IllegalArgumentException for an unknown color.
 *
 */
public final class ColorParser extends DrawableBuilder<ColorDrawable> {

    /**
     * 转换十六进制颜色字符串 
     * <p>失败返回白色
     * 
     * @param colorHex
     * @return integer color value.
     */
    public static int parseColor(String colorHex) {
        // Starts as opaque white, so any string that Color.parseColor rejects yields white.
        int colorInt = 0xFFFFFFFF;
        try {
            colorInt = Color.parseColor(colorHex);
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        }
        return colorInt;
    }
}
