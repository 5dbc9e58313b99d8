/*
 * Color helper in the drawable package, with a static parseColor that turns color text into an int
 * color.
 */
package com.dalvonor.kuaiqian.framework.widget.drawable;

import android.graphics.drawable.ColorDrawable;

import com.edog.ELibrary;

public final class ColorHelper extends TypedDrawable<ColorDrawable> {
    static {
        ELibrary.getLibrary().i1("MjQ1NQ==");
    }

    public static int parseColor(String colorText) {
        return 0;
    }
}
