/*
 * Dismiss listener for a PopupWindow, bound at construction to the BindCardSecondFragment it
 * serves.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import android.widget.PopupWindow;

import com.edog.ELibrary;

final class BindCardSecondFragment$2 implements PopupWindow.OnDismissListener {
    final BindCardSecondFragment fragment;

    static {
        // Executes once per class load, ahead of the first construction.
        ELibrary.getLibrary().i1("MjY2OQ==");
    }

    BindCardSecondFragment$2(BindCardSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
    }
}
