/*
 * Holds one ToolbarMenuView in a final field set by the constructor, so a StringCallback result
 * can be routed back to that menu view.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import com.dalvonor.kuaiqian.framework.business.jsbridge.callback.StringCallback;
import com.edog.ELibrary;

final class ToolbarMenuView$1 implements StringCallback {
    static {
        ELibrary.getLibrary().i1("MTkxNQ==");
    }
    final ToolbarMenuView menuView;

    ToolbarMenuView$1(ToolbarMenuView menuview) {
        menuView = menuview;
    }

    @Override
    public final void onResult(String result) {
    }
}
