package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ToolbarNavigator;
import com.edog.ELibrary;

/**
 * Click listener made per ToolbarNavigator, pairing that item with its owning ToolbarMenuView in
 * two final fields so a click on the item's view can act on both.
 */
final class ToolbarMenuView$5 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTkxOQ==");
    }
    final ToolbarNavigator navigator;
    final ToolbarMenuView menuView;

    ToolbarMenuView$5(ToolbarMenuView menuView, ToolbarNavigator navigator) {
        this.menuView = menuView;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view) {
    }
}
