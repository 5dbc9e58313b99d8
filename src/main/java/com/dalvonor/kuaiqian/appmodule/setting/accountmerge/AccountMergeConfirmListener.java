/*
 * Click listener that keeps the AccountMergeManager it was created with.
 */
package com.dalvonor.kuaiqian.appmodule.setting.accountmerge;

import android.view.View;

import com.edog.ELibrary;

final class AccountMergeConfirmListener implements View.OnClickListener {
    static {
        ELibrary.getLibrary().i1("MTA2NA==");
    }

    /**
     * Final and set only in the constructor.
     */
    final AccountMergeManager manager;

    AccountMergeConfirmListener(AccountMergeManager accountMergeManager) {
        manager = accountMergeManager;
    }

    @Override
    public final void onClick(View v) {
    }
}
