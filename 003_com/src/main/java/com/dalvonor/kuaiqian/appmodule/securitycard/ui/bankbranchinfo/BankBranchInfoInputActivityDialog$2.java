/*
 * Dismiss listener for a PopupWindow that keeps its owning branch-info screen, so a dismiss can be
 * handled against that instance.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.bankbranchinfo;

import android.widget.PopupWindow;

import com.edog.ELibrary;

final class BankBranchInfoInputActivityDialog$2 implements PopupWindow.OnDismissListener {

    @Override
    public final void onDismiss() {
    }

    static {
        ELibrary.getLibrary().i1("OTk3");
    }

    final BankBranchInfoInputActivityDialog dialog;

    BankBranchInfoInputActivityDialog$2(final BankBranchInfoInputActivityDialog dialog) {
        this.dialog = dialog;
    }
}
