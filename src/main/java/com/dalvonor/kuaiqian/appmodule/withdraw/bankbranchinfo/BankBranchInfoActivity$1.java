/*
 * A focus listener bound to one BankBranchInfoActivity; it stores the activity and gives focus
 * changes no effect.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.bankbranchinfo;

import android.view.View;

import com.edog.ELibrary;

final class BankBranchInfoActivity$1 implements View.OnFocusChangeListener {
    final BankBranchInfoActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM1OQ==");
    }

    BankBranchInfoActivity$1(BankBranchInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
    }
}
