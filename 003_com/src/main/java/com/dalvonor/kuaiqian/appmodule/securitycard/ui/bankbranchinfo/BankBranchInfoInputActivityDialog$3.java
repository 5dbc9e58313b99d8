/*
 * Confirm listener for the AddressPickerWindow that holds the owning branch-info screen, tying the
 * picker's confirm action back to that activity.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.bankbranchinfo;

import com.dalvonor.kuaiqian.framework.widget.view.AddressPickerWindow;
import com.edog.ELibrary;

final class BankBranchInfoInputActivityDialog$3 implements AddressPickerWindow.OnConfirmListener {

    @Override
    public final void onConfirm() {
    }

    static {
        ELibrary.getLibrary().i1("OTk4");
    }

    final BankBranchInfoInputActivityDialog dialog;

    BankBranchInfoInputActivityDialog$3(final BankBranchInfoInputActivityDialog dialog) {
        this.dialog = dialog;
    }
}
