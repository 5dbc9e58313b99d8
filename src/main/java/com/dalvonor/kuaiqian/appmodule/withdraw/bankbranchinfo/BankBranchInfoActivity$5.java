/*
 * A click listener that holds one BankBranchInfoActivity; onClick takes no action for any view.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.bankbranchinfo;

import android.view.View;

import com.edog.ELibrary;

final class BankBranchInfoActivity$5 implements View.OnClickListener {
    final BankBranchInfoActivity activity;

    static {
        ELibrary.getLibrary().i1("MTM2Mg==");
    }

    BankBranchInfoActivity$5(BankBranchInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
    }
}
