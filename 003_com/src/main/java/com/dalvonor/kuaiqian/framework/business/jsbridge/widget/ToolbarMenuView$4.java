package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ToolbarNavigator;
import com.edog.ELibrary;

/**
 * Click listener holding both a ToolbarMenuView and the ToolbarNavigator it was built for, so each
 * navigator gets its own instance and a click can reach that item's data and its owning view.
 */
final class ToolbarMenuView$4 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTkxOA==");
    }
    final ToolbarNavigator navigator;
    final ToolbarMenuView menuView;

    ToolbarMenuView$4(ToolbarMenuView menuview, ToolbarNavigator navigator1) {
        menuView = menuview;
        navigator = navigator1;
    }

    @Override
    public final void onClick(View view) {
    }
}
