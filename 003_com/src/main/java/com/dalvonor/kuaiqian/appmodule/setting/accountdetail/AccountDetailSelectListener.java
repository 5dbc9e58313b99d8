/*
 * Receives confirm and cancel from a BottomDialog and keeps the AccountDetailActivity it was
 * created with.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountdetail;

import com.dalvonor.kuaiqian.framework.widget.dialog.BottomDialog;
import com.edog.ELibrary;

final class AccountDetailSelectListener implements BottomDialog.Listener {
    static {
        ELibrary.getLibrary().i1("MTA1OA==");
    }

    /**
     * Final and set only in the constructor.
     */
    final AccountDetailActivity activity;

    AccountDetailSelectListener(AccountDetailActivity accountDetailActivity) {
        activity = accountDetailActivity;
    }

    public final void onConfirm() {
    }

    public final void onCancel() {
    }
}
