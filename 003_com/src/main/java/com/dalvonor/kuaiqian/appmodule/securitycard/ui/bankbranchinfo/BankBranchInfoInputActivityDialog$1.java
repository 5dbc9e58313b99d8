/*
 * Focus listener tied to one BankBranchInfoInputActivityDialog instance, which it keeps so focus
 * changes can be routed back to that screen.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.bankbranchinfo;

import android.view.View;

import com.edog.ELibrary;

final class BankBranchInfoInputActivityDialog$1 implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
    }

    static {
        ELibrary.getLibrary().i1("OTk2");
    }

    final BankBranchInfoInputActivityDialog dialog;

    BankBranchInfoInputActivityDialog$1(final BankBranchInfoInputActivityDialog dialog) {
        this.dialog = dialog;
    }
}
