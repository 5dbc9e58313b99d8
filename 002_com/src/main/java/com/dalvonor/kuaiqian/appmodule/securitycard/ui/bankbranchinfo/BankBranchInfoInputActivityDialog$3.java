/*
 * ProvinceCityPopup OK listener tied to one BankBranchInfoInputActivityDialog, which it receives
 * through its constructor and keeps in the final activity field; as in the sibling listeners,
 * ELibrary's i1 runs at class load.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.bankbranchinfo;

import com.dalvonor.kuaiqian.framework.widget.view.ProvinceCityPopup;
import com.edog.ELibrary;

final class BankBranchInfoInputActivityDialog$3 implements ProvinceCityPopup.OkListener {
    final BankBranchInfoInputActivityDialog activity;

    static {
        ELibrary.getLibrary().i1("MTIyMQ==");
    }

    BankBranchInfoInputActivityDialog$3(BankBranchInfoInputActivityDialog bankBranchInfoInputActivityDialog) {
        this.activity = bankBranchInfoInputActivityDialog;
    }

    public final void onOk() {
    }
}
