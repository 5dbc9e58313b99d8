/*
 * Plain holder for one menu entry's icon and label, used as the element type of the grid lists.
 */
package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.graphics.drawable.Drawable;

/**
 * 菜单项, 包括菜单条目的图标和文本
 */
public final class MenuItem2 {
    public Drawable icon;
    public String text;
}
