package com.dalvonor.kuaiqian.framework.widget.view.menu;

import android.graphics.drawable.Drawable;

/**
 * One entry of a PopupMenu: its icon, id and title.
 */
public class MenuItem2 {
    public Drawable icon;
    public int itemId;
    public String title;
}
