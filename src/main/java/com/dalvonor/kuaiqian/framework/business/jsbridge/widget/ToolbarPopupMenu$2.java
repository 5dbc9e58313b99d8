/*
 * Click listener made per popup entry, holding the owning ToolbarPopupMenu and the
 * ToolbarNavigator that entry came from, so a click can act on that navigator's data within its
 * menu.
 */
package com.dalvonor.kuaiqian.framework.business.jsbridge.widget;

import android.view.View;

import com.dalvonor.kuaiqian.framework.business.jsbridge.model.ToolbarNavigator;
import com.edog.ELibrary;

final class ToolbarPopupMenu$2 implements View.OnClickListener
{
    static {
        ELibrary.getLibrary().i1("MTkzMA==");
    }

    ToolbarPopupMenu$2(ToolbarPopupMenu menu, ToolbarNavigator navigator)
    {
        this.menu = menu;
        this.navigator = navigator;
    }

    @Override
    public final void onClick(View view)
    {
    }

    final ToolbarPopupMenu menu;
    final ToolbarNavigator navigator;
}
