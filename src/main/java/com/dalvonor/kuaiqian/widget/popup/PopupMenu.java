/*
 * Wraps the framework PopupMenu: addItem adds to it at once, while show copies the public fields
 * into it just before showing, so changes made after show apply on the next show. Picks come back
 * from the framework as MenuItem2 and are turned into new PopupMenuItem objects.
 */
package com.dalvonor.kuaiqian.widget.popup;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalvonor.kuaiqian.framework.widget.view.menu.MenuItem2;

/**
 * Part 001's drop-down menu, shown by the built framework PopupMenu: the list width (dp), its
 * background and separator, the offset from the top, and the listener told which item was picked.
 */
public class PopupMenu {

    /** Told the item picked; the menu closes afterwards. */
    public interface MenuItemListener {
        void onMenuItemClick(PopupMenuItem item);
    }

    private final com.dalvonor.kuaiqian.framework.widget.view.menu.PopupMenu menu;
    public int width = 100;
    public Drawable background;
    public int highlightColor;
    public Drawable separator;
    public int gravity;
    public int yOffset;
    public MenuItemListener listener;

    public PopupMenu(Context context) {
        menu = new com.dalvonor.kuaiqian.framework.widget.view.menu.PopupMenu(context);
    }

    /**
     * Returns a copy built from the item the framework added, with its title taken from that item;
     * the object later passed to the listener is a different one, so compare picks by itemId.
     */
    public PopupMenuItem addItem(Drawable icon, int itemId, int titleResId) {
        MenuItem2 added = menu.addItem(icon, itemId, titleResId);
        PopupMenuItem item = new PopupMenuItem();
        item.itemId = itemId;
        item.icon = icon;
        item.title = added.title;
        return item;
    }

    public void show(View anchor) {
        // width is handed over as the framework's widthRatio; a null background or separator
        // leaves the framework's own setting.
        menu.widthRatio = width;
        if (background != null) {
            menu.backgroundDrawable = background;
        }
        if (separator != null) {
            menu.dividerDrawable = separator;
        }
        menu.topOffset = yOffset;
        menu.itemClickListener = new com.dalvonor.kuaiqian.framework.widget.view.menu.PopupMenu.OnItemSelectedListener() {
            @Override
            public void onItemSelected(MenuItem2 picked) {
                if (listener != null) {
                    PopupMenuItem item = new PopupMenuItem();
                    item.itemId = picked.itemId;
                    item.icon = picked.icon;
                    item.title = picked.title;
                    listener.onMenuItemClick(item);
                }
            }
        };
        menu.show(anchor);
    }
}
