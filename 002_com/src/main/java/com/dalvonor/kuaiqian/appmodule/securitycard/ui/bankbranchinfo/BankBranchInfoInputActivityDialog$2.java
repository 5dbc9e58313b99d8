/*
 * PopupWindow dismiss listener tied to one BankBranchInfoInputActivityDialog, which it receives
 * through its constructor and keeps in the final activity field; ELibrary's i1 runs once when the
 * class loads.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.bankbranchinfo;

import android.widget.PopupWindow;

import com.edog.ELibrary;

final class BankBranchInfoInputActivityDialog$2 implements PopupWindow.OnDismissListener {
    final BankBranchInfoInputActivityDialog activity;

    static {
        ELibrary.getLibrary().i1("MTIyMA==");
    }

    BankBranchInfoInputActivityDialog$2(BankBranchInfoInputActivityDialog bankBranchInfoInputActivityDialog) {
        this.activity = bankBranchInfoInputActivityDialog;
    }

    public final void onDismiss() {
    }
}
