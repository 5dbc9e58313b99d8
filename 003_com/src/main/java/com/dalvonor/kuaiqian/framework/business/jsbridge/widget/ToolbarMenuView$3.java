package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.view.View;

import com.edog.ELibrary;

/**
 * Another click listener tied to a single ToolbarMenuView, whose reference is fixed when the
 * listener is created and never reassigned.
 */
final class ToolbarMenuView$3 implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTkxNw==");
    }
    final ToolbarMenuView menuView;

    ToolbarMenuView$3(ToolbarMenuView menuview) {
        menuView = menuview;
    }

    @Override
    public final void onClick(View view) {
    }
}
