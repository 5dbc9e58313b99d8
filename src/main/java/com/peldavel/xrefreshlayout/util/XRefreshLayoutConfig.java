package com.peldavel.xrefreshlayout.util;

import android.graphics.drawable.Drawable;

/**
 * Settings shared by every XRefreshLayout: a logo set here replaces the header's default logo
 * from the next pull on.
 */
public class XRefreshLayoutConfig {

    private static volatile Drawable logoDrawable;

    public XRefreshLayoutConfig logoDrawable(Drawable drawable) {
        logoDrawable = drawable;
        return this;
    }

    public static Drawable getLogoDrawable() {
        return logoDrawable;
    }
}
