/*
 * Turns the item list into a vertical stack of padded rows, each with an optional icon, optional
 * text and the item's click listener, separated by thin dividers. It then wraps the stack in a new
 * PopupWindow and stores it back on the popup. ActionMenuPopup.addItems calls run directly after
 * refilling menuItems, and showAt displays whichever window was stored last. The dismiss listener
 * undoes the dimming that showAt applies.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalvonor.kuaiqian.framework.business.R;
import com.dalvonor.kuaiqian.framework.core.image.ImageUtils;
import com.dalvonor.kuaiqian.framework.util.ConvertUtils;

import java.util.List;

/**
 * Builds popup.popupWindow from popup.menuItems. A null or empty list leaves any existing window
 * untouched.
 */
final class MenuBuilder implements Runnable {
    /**
     * Shared with ActionMenuPopup: run reads its activity and menuItems and writes its
     * popupWindow.
     */
    final ActionMenuPopup popup;

    MenuBuilder(ActionMenuPopup actionMenuPopup) {
        this.popup = actionMenuPopup;
    }

    @Override
    public final void run() {
        if (this.popup.menuItems != null && this.popup.menuItems.size() != 0) {
            List<ActionMenuPopup.MenuItem2> items = this.popup.menuItems;
            // Rows and dividers are added top to bottom in list order, so the order of menuItems
            // is the order on screen.
            LinearLayout rootLayout = new LinearLayout(this.popup.activity);
            rootLayout.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams rootParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin_5 = this.popup.activity.getResources().getDimensionPixelSize(R.dimen.dp_5);
            rootParams.setMargins(0, margin_5, 0, 0);
            // An index loop is used instead of for-each because the divider check below needs the
            // position.
            for (int i = 0; i < items.size(); i++) {
                ActionMenuPopup.MenuItem2 item = items.get(i);
                LinearLayout itemLayout = new LinearLayout(this.popup.activity);
                itemLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                // Every row gets 10dp of padding on all four sides, read from resources for each
                // row.
                int paddingSize = this.popup.activity.getResources().getDimensionPixelSize(R.dimen.dp_10);
                itemLayout.setPadding(paddingSize, paddingSize, paddingSize, paddingSize);
                // Icon and text are each optional. An item with neither still gets a padded,
                // clickable row.
                if (!TextUtils.isEmpty(item.iconUrl)) {
                    ImageView iconView = new ImageView(this.popup.activity);
                    // The icon is a 16dp square, converted to pixels for this activity's screen
                    // density.
                    LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ConvertUtils.dipToPx(this.popup.activity, 16.0f), ConvertUtils.dipToPx(this.popup.activity, 16.0f));
                    // Keeps the 16dp icon level with the text.
                    iconParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                    // A 5dp right margin separates the icon from the text when both are present.
                    iconParams.setMargins(0, 0, this.popup.activity.getResources().getDimensionPixelOffset(R.dimen.dp_5), 0);
                    iconView.setLayoutParams(iconParams);
                    ImageUtils.loadImageDefault(item.iconUrl, iconView);
                    itemLayout.addView(iconView);
                }
                if (!TextUtils.isEmpty(item.text)) {
                    TextView textView = new TextView(this.popup.activity);
                    LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    textView.setLayoutParams(textParams);
                    // Text is a single line at 15, in the guide colour; setTextSize(float) takes
                    // scale-independent pixels.
                    textView.setSingleLine();
                    textView.setTextColor(this.popup.activity.getResources().getColor(R.color.guide_color));
                    textView.setTextSize(15.0f);
                    textView.setText(item.text);
                    itemLayout.addView(textView);
                }
                // addItems sets this listener to a MenuItemClickListener, so a tap anywhere in the
                // padded row, icon or text, triggers the item.
                itemLayout.setOnClickListener(item.clickListener);
                rootLayout.addView(itemLayout);
                // A 1px full-width divider goes between items only, never after the last one.
                if (i < items.size() - 1) {
                    View divider = new View(this.popup.activity);
                    // MATCH_PARENT spans the root layout, whose width wraps the widest row, so
                    // every divider matches that width.
                    divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                    divider.setBackgroundResource(R.color.bg_color);
                    rootLayout.addView(divider);
                }
            }
            // A new window is created on each run and replaces the stored reference, and it sizes
            // itself to wrap the rows.
            this.popup.popupWindow = new PopupWindow(rootLayout, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            this.popup.popupWindow.setBackgroundDrawable(this.popup.activity.getResources().getDrawable(R.drawable.bg_white_more));
            this.popup.popupWindow.setTouchable(true);
            // Focusable plus outside-touchable lets a tap outside or the back key dismiss the
            // menu, which fires the listener below.
            this.popup.popupWindow.setFocusable(true);
            this.popup.popupWindow.setOutsideTouchable(true);
            // The platform dialog animation is used for both showing and hiding.
            this.popup.popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            this.popup.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public final void onDismiss() {
                    // Restore the window brightness once the menu closes
                    if (MenuBuilder.this.popup.activity != null) {
                        // Setting alpha back to 1.0 undoes the 0.7 that ActionMenuPopup.showAt
                        // sets on the same window attributes.
                        WindowManager.LayoutParams params = MenuBuilder.this.popup.activity.getWindow().getAttributes();
                        params.alpha = 1.0f;
                        MenuBuilder.this.popup.activity.getWindow().setAttributes(params);
                    }
                }
            });
        }
    }
}
