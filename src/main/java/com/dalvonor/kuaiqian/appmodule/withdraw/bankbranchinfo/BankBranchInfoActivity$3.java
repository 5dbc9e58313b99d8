/*
 * A confirm listener for AddressPickerWindow, tied to one BankBranchInfoActivity; onConfirm takes
 * no action, so a confirmed pick updates nothing here.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.bankbranchinfo;

import com.dalvonor.kuaiqian.framework.widget.view.AddressPickerWindow;
import com.edog.ELibrary;

final class BankBranchInfoActivity$3 implements AddressPickerWindow.OnConfirmListener {
    final BankBranchInfoActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM2MA==");
    }

    BankBranchInfoActivity$3(BankBranchInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
    }
}
