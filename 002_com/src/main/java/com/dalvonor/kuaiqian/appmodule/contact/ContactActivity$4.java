/*
 * Listener for letter changes on a SideBar, holding the ContactActivity it belongs to; loading the
 * class calls ELibrary's i1 with a fixed string.
 */
package com.dalvonor.kuaiqian.appmodule.contact;

import com.dalvonor.kuaiqian.framework.widget.view.SideBar;
import com.edog.ELibrary;

final class ContactActivity$4 implements SideBar.OnLetterChangedListener {
    final ContactActivity activity;

    static {
        ELibrary.getLibrary().i1("ODk4");
    }

    ContactActivity$4(ContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLetterChanged(String letter) {
    }
}
