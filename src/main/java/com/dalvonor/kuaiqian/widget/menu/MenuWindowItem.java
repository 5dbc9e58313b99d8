package com.dalvonor.kuaiqian.widget.menu;

import android.graphics.drawable.Drawable;

/**
 * One entry of a MenuWindow: its id (handed back on a click), icon and text.
 */
public final class MenuWindowItem {
    public final int id;
    public final Drawable icon;
    public final int textRes;

    public MenuWindowItem(int id, Drawable icon, int textRes) {
        this.id = id;
        this.icon = icon;
        this.textRes = textRes;
    }
}
