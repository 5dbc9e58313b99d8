/*
 * Dismiss listener for a PopupWindow, bound through a final field to one ToolbarPopupMenu so the
 * handler can reach that menu.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.widget.PopupWindow;

import com.edog.ELibrary;

final class ToolbarPopupMenu$1
    implements PopupWindow.OnDismissListener
{
    static {
        ELibrary.getLibrary().i1("MTkyOQ==");
    }

    ToolbarPopupMenu$1(ToolbarPopupMenu menu)
    {
        this.menu = menu;
    }

    @Override
    public final void onDismiss()
    {
    }

    final ToolbarPopupMenu menu;
}
