package com.dalvonor.kuaiqian.widget.popup;

import android.graphics.drawable.Drawable;

/**
 * One row of a part-001 PopupMenu: its id, icon and title.
 */
public class PopupMenuItem {
    public int itemId;
    public Drawable icon;
    public String title;
}
