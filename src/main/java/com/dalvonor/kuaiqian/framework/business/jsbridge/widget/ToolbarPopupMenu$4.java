/*
 * An EmptyCallback subclass bound to a ToolbarPopupMenu and one ToolbarNavigator that overrides
 * only onStart. Because this class is final and concrete, EmptyCallback must already implement
 * every other abstract method of its type.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import com.dalvonor.kuaiqian.framework.business.foundation.chain.EmptyCallback;
import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ToolbarNavigator;
import com.edog.ELibrary;

final class ToolbarPopupMenu$4 extends EmptyCallback
{
    static {
        ELibrary.getLibrary().i1("MTkzMg==");
    }

    ToolbarPopupMenu$4(ToolbarPopupMenu menu, ToolbarNavigator navigator)
    {
        this.menu = menu;
        this.navigator = navigator;
    }

    @Override
    public final void onStart()
    {
    }

    final ToolbarPopupMenu menu;
    final ToolbarNavigator navigator;
}
