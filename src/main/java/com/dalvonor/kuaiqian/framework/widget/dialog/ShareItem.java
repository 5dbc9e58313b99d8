package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.graphics.drawable.Drawable;

/**
 * One target of the share grid: its icon and title.
 */
public class ShareItem {
    public Drawable icon;
    public String title;
}
