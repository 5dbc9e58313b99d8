/*
 * Collects items with addItem, and on each show builds a fresh column of text rows inside a
 * focusable PopupWindow. The public style fields are read at that moment, so they must be set
 * before show. A row click dismisses the popup and then passes that row's item to the listener, if
 * one is set.
 */
package com.dalvonor.kuaiqian.widget.menu;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down menu under a page's title bar: its items (icon and text) in a column, width in dp,
 * dropped offsetY pixels from the top at the right edge; a click closes it and tells the listener.
 */
public final class MenuWindow {

    public interface OnItemClickListener {
        void onMenuItemClick(MenuWindowItem item);
    }

    public int width;
    public Drawable background;
    public int textColor;
    public Drawable divider;
    public int gravity = Gravity.CENTER;
    /**
     * In pixels, used as it is, unlike width, which is in dp.
     */
    public int offsetY;
    public OnItemClickListener listener;

    private final Activity activity;
    /**
     * Items are only ever added; each show builds rows for all of them in insertion order.
     */
    private final List<MenuWindowItem> items = new ArrayList<>();

    public MenuWindow(Activity activity) {
        this.activity = activity;
    }

    public void addItem(Drawable icon, int id, int textRes) {
        items.add(new MenuWindowItem(id, icon, textRes));
    }

    public void show(View anchor) {
        // width and the padding of 12 are dp converted to pixels: at density 2, a width of 120
        // gives a 240-pixel popup and 24-pixel padding, with a 12-pixel gap before the icon.
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        if (divider != null) {
            column.setDividerDrawable(divider);
            column.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        }
        final PopupWindow popup = new PopupWindow(column, (int) (width * density), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int padding = (int) (12 * density);
        for (final MenuWindowItem item : items) {
            TextView row = new TextView(activity);
            row.setText(item.textRes);
            row.setTextColor(textColor);
            row.setGravity(gravity);
            row.setPadding(padding, padding, padding, padding);
            row.setCompoundDrawablePadding(padding / 2);
            row.setCompoundDrawablesWithIntrinsicBounds(item.icon, null, null, null);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                    if (listener != null) {
                        listener.onMenuItemClick(item);
                    }
                }
            });
            column.addView(row);
        }
        if (background != null) {
            popup.setBackgroundDrawable(background);
        }
        popup.setOutsideTouchable(true);
        // The anchor supplies only the window; the popup sits at its top right, offsetY pixels
        // down.
        popup.showAtLocation(anchor, Gravity.TOP | Gravity.RIGHT, 0, offsetY);
    }
}
