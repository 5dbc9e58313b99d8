/*
 * Receives address-change callbacks from an AddressPickerWindow on behalf of the
 * BindCardSecondFragment given at construction.
 */
package com.dalvonor.kuaiqian.module.realname.ui.bindcardstep2;

import com.dalvonor.kuaiqian.framework.widget.view.AddressPickerWindow;
import com.edog.ELibrary;

final class BindCardSecondFragment$10 implements AddressPickerWindow.OnAddressChangeListener {
    final BindCardSecondFragment fragment;

    static {
        // Runs once at class initialization, passing a fixed string to the shared ELibrary
        // instance.
        ELibrary.getLibrary().i1("MjY2Ng==");
    }

    BindCardSecondFragment$10(BindCardSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAddressChange() {
    }
}
