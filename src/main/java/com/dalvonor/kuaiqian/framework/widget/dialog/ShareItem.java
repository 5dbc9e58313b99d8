package com.dalvonor.kuaiqian.framework.widget.dialog;

import android.graphics.drawable.Drawable;

/**
 * One target of the share grid: its icon and title.
 */
public class ShareItem {
    public Drawable icon;
    public String title;

    /**
     * A live view of menu entries as share items: entries added to menuItems later show up in the
     * view too (icon and text become icon and title).
     */
    public static java.util.List<ShareItem> viewOf(final java.util.List<MenuItem2> menuItems) {
        return new java.util.AbstractList<ShareItem>() {
            @Override
            public ShareItem get(int index) {
                MenuItem2 menuItem = menuItems.get(index);
                ShareItem item = new ShareItem();
                item.icon = menuItem.icon;
                item.title = menuItem.text;
                return item;
            }

            @Override
            public int size() {
                return menuItems.size();
            }
        };
    }
}
