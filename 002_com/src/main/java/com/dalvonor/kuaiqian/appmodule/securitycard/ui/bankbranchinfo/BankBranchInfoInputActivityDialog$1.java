/*
 * Focus-change listener tied to one BankBranchInfoInputActivityDialog, which it receives through
 * its constructor and keeps in the final activity field; ELibrary's i1 runs once when the class
 * loads.
 */
package com.dalvonor.kuaiqian.appmodule.securitycard.ui.bankbranchinfo;

import android.view.View;

import com.edog.ELibrary;

final class BankBranchInfoInputActivityDialog$1 implements View.OnFocusChangeListener {
    final BankBranchInfoInputActivityDialog activity;

    static {
        ELibrary.getLibrary().i1("MTIxOQ==");
    }

    BankBranchInfoInputActivityDialog$1(BankBranchInfoInputActivityDialog bankBranchInfoInputActivityDialog) {
        this.activity = bankBranchInfoInputActivityDialog;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
    }
}
