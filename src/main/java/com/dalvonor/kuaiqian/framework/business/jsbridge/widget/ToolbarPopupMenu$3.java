/*
 * A Runnable bound to one ToolbarPopupMenu, so work on that menu can be posted or run later.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import com.edog.ELibrary;

final class ToolbarPopupMenu$3 implements Runnable
{
    static {
        ELibrary.getLibrary().i1("MTkzMQ==");
    }

    ToolbarPopupMenu$3(ToolbarPopupMenu menu)
    {
        this.menu = menu;
    }

    @Override
    public final void run()
    {
    }

    final ToolbarPopupMenu menu;
}
