/*
 * A PopupWindow dismiss listener holding one BankBranchInfoActivity; its onDismiss changes
 * nothing.
 */
package com.dalvonor.kuaiqian.appmodule.withdraw.bankbranchinfo;

import android.widget.PopupWindow;

final class BankBranchInfoActivity$2 implements PopupWindow.OnDismissListener {
    final BankBranchInfoActivity activity;

    BankBranchInfoActivity$2(BankBranchInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
    }
}
