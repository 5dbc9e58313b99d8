/*
 * Receives the confirm callback of an AddressPickerWindow, holding the BindCardSecondFragment it
 * was created for.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import com.dalvonor.kuaiqian.framework.widget.view.AddressPickerWindow;
import com.edog.ELibrary;

final class BindCardSecondFragment$11 implements AddressPickerWindow.OnConfirmListener {
    final BindCardSecondFragment fragment;

    static {
        // Runs once when the class is initialized, before any listener exists.
        ELibrary.getLibrary().i1("MjY2Nw==");
    }

    BindCardSecondFragment$11(BindCardSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
    }
}
