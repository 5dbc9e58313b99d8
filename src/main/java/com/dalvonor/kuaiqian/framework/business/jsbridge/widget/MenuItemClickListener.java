/*
 * Handles a tap on one menu row: it runs the row's model through showActionSheet, then closes the
 * menu.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.jsbridge.model.JsMenuModel;

final class MenuItemClickListener implements View.OnClickListener {
    final JsMenuModel menuModel;
    final ActionMenuPopup popup;

    MenuItemClickListener(ActionMenuPopup actionMenuPopup, JsMenuModel jsMenuModel) {
        this.popup = actionMenuPopup;
        this.menuModel = jsMenuModel;
    }

    @Override
    public final void onClick(View v) {
        this.popup.showActionSheet(this.menuModel);
        // Dismissing fires MenuBuilder's listener, which restores full window brightness.
        this.popup.popupWindow.dismiss();
    }
}
