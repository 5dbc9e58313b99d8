/*
 * Another PopupWindow dismiss listener bound to a BindCardSecondFragment, separate from the
 * fragment's other dismiss listener class.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import android.widget.PopupWindow;

import com.edog.ELibrary;

final class BindCardSecondFragment$9 implements PopupWindow.OnDismissListener {
    final BindCardSecondFragment fragment;

    static {
        // Runs once when the class is initialized.
        ELibrary.getLibrary().i1("MjY3Ng==");
    }

    BindCardSecondFragment$9(BindCardSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
    }
}
